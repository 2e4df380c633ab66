/*
 * Shows a training institute's dashboard: it binds the layout's views, sets up the navigation
 * drawer, then fetches dashboard data with a stored token and fills three counters, two percentage
 * dials and a seven-bar chart. onCreate draws the chart once with every day value still at zero.
 * getData then runs asynchronously and, when the status is "success", writes the day fields and
 * calls setupWeeklyReport again to redraw. The day1 to day7 fields are the state shared between
 * the network callback and the chart builder. Drawer selections open other screens or, for logout,
 * clear stored preferences and return to the login screen.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.hadiidbouk.charts.BarData;
import com.hadiidbouk.charts.ChartProgressBar;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Login;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.TrainingInstituteDashboardPojo;
import com.fenvitix.skillsportal.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the drawer listener so onCreate can register the activity itself as the handler for
 * navigation item clicks.
 */
public class InstituteDashboard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {


    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.card2)
    CardView card2;
    @BindView(R.id.card3)
    CardView card3;
    @BindView(R.id.circleProgressCV)
    CardView circleProgressCV;
    @BindView(R.id.cardDown)
    CardView cardDown;
    /**
     * Value of the first chart bar; it stays 0 until a successful response, so the chart built in
     * onCreate shows all bars at zero.
     */
    private float day1;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.registrationBT)
    ImageButton registrationBT;
    @BindView(R.id.totalJobTV)
    TextView totalJobTV;
    @BindView(R.id.trainingTradeTV)
    TextView trainingTradeTV;
    @BindView(R.id.trainingCenterTV)
    TextView trainingCenterTV;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.textView10)
    TextView textView10;
    @BindView(R.id.progressBoy)
    CircleProgressView progressBoy;
    @BindView(R.id.progressGirl)
    CircleProgressView progressGirl;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.cardBottom)
    CardView cardBottom;
    @BindView(R.id.textView6)
    TextView textView6;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ChartProgressBar)
    ChartProgressBar mChart;

    /**
     * Values of bars two to seven, filled together with day1 in getData and read only by
     * setupWeeklyReport.
     */
    private float day2, day3, day4, day5, day6, day7;
    /**
     * Kept as a field so the anonymous callback in getData can reach the activity, where a bare
     * this would mean the callback object.
     */
    private Context context = this;
    private APIInterface apiInterface;
    private MyProgress myProgress;
    private TrainingInstituteDashboardPojo mTrainingInstituteDashboardPojo;
    private TrainingInstituteDashboardPojo.Yesterday mYesterday;
    private TrainingInstituteDashboardPojo.SevenDaysBefore mSevenDaysBefore;
    private TrainingInstituteDashboardPojo.Business mBusiness;
    private TrainingInstituteDashboardPojo.JobCircularCharts jobCircularCharts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_dashboard);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout; getContentView and setupWeeklyReport below use those fields, so they must come
        // after it.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // A null tint list leaves the menu icons in their own colours instead of tinting them.
        navigationView.setItemIconTintList(null);
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(
                this,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close
        );
        drawer.addDrawerListener(drawerToggle);
        setTitle("প্রতিষ্ঠান ড্যাশবোর্ড");
        // Called after the listener is added so the toolbar's drawer indicator matches the
        // drawer's current state.
        drawerToggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // apiInterface and myProgress must exist before getData runs, as it uses both at once.
        apiInterface = APIClient.getClient();
        myProgress = new MyProgress(context);
        getContentView();
        // Builds the chart before any data arrives, so the screen shows seven zero bars while the
        // request is pending.
        setupWeeklyReport();
        getData();


    }

    @SuppressLint("SetTextI18n")
    private void getData() {
        // The progress dialog is closed in both onResponse and onFailure.
        myProgress.showProgress("Please Wait");
        // The request is authorised with the token saved in preferences under the key "token".
        String token = Helper.getStringPref(context, "token");
        // enqueue sends the request in the background; Retrofit on Android delivers the callbacks
        // on the main thread, so they can update views directly.
        apiInterface.doGetTrainingInstituteDashboard(token).enqueue(new Callback<TrainingInstituteDashboardPojo>() {
            @Override
            public void onResponse(Call<TrainingInstituteDashboardPojo> call, Response<TrainingInstituteDashboardPojo> response) {
                // Closed first so the dialog goes away whatever the response turns out to be.
                myProgress.closeProgress();
                if (response.isSuccessful()) {
                    // Only a 200 proceeds; another 2xx code reaches the toast in this else, and a
                    // 200 whose status is not "success" updates nothing and shows no message.
                    if (response.code() == 200) {
                        mTrainingInstituteDashboardPojo = response.body();
                        if (mTrainingInstituteDashboardPojo.getStatus().equals("success")) {
                            mBusiness = mTrainingInstituteDashboardPojo.getBusiness();


                            // The three counts are shown as plain numbers via String.valueOf.
                            totalJobTV.setText(String.valueOf(mBusiness.getJobCirculars()));
                            trainingTradeTV.setText(String.valueOf(mBusiness.getTrades()));
                            trainingCenterTV.setText(String.valueOf(mBusiness.getTrainings()));

                            // get1 and get2 are counts sent as strings and parsed as ints. The
                            // percentages use float division: 30 and 70 give a total of 100, so
                            // 30.0 and 70.0. With no trainees both dials show 0.
                            int total = Integer.parseInt(mBusiness.getGenderWise().get1()) + Integer.parseInt(mBusiness.getGenderWise().get2());
                            float boy = Integer.parseInt(mBusiness.getGenderWise().get1());
                            float girl = Integer.parseInt(mBusiness.getGenderWise().get2());

                            float boysAverage = total == 0 ? 0 : (boy / total) * 100;
                            float girlAverage = total == 0 ? 0 : (girl / total) * 100;

                            progressBoy.setValue(boysAverage);
                            progressGirl.setValue(girlAverage);

                            jobCircularCharts = mBusiness.getJobCircularCharts();
                            // With no chart object in the response, every day is reset to 0, so a
                            // repeat call also clears bars left over from an earlier response.
                            if (jobCircularCharts ==null){
                                day1 = 0;
                                day2 = 0;
                                day3 = 0;
                                day4 = 0;
                                day5 = 0;
                                day6 = 0;
                                day7 = 0;
                            }else {
                                String day1JobCount = jobCircularCharts.get1();
                                String day2JobCount = jobCircularCharts.get2();
                                String day3JobCount = jobCircularCharts.get3();
                                String day4JobCount = jobCircularCharts.get4();
                                String day5JobCount = jobCircularCharts.get5();
                                String day6JobCount = jobCircularCharts.get6();
                                String day7JobCount = jobCircularCharts.get7();
                                // Each day is handled on its own: a missing count gives 0, and a
                                // string such as "12" gives 12.0.
                                if (day1JobCount==null){ day1 = 0;}else day1 = Float.parseFloat(day1JobCount);
                                if (day2JobCount==null){ day2 = 0;}else day2 = Float.parseFloat(day2JobCount);
                                if (day3JobCount==null){ day3 = 0;}else day3 = Float.parseFloat(day3JobCount);
                                if (day4JobCount==null){ day4 = 0;}else day4 = Float.parseFloat(day4JobCount);
                                if (day5JobCount==null){ day5 = 0;}else day5 = Float.parseFloat(day5JobCount);
                                if (day6JobCount==null){ day6 = 0;}else day6 = Float.parseFloat(day6JobCount);
                                if (day7JobCount==null){ day7 = 0;}else day7 = Float.parseFloat(day7JobCount);
                            }
                            // Rebuilds the chart from the day fields just set, replacing the zero
                            // bars drawn in onCreate.
                            setupWeeklyReport();

                        }
                    } else Toast.makeText(context, "Something Went Wrong. Please Try Later.", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(context, "Something Went Wrong. Please Try Later.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TrainingInstituteDashboardPojo> call, Throwable t) {
                // A dialog needs a live window, so nothing is shown once the activity is
                // finishing.
                if (isFinishing()) return;
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(sweetAlertDialog -> {
                            sweetAlertDialog.dismissWithAnimation();
                            // Retry runs the whole of getData again, which shows the progress
                            // dialog and sends a fresh request; each tap sends one request.
                            getData();
                        })
                        .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                        .show();
            }
        });
    }

    /**
     * Builds seven bars in the fixed order day1 to day7, each with a label, its height and its
     * value text from String.valueOf(float), so 5 shows as "5.0". Each call replaces the whole
     * list and build() redraws the chart.
     */
    private void setupWeeklyReport() {
        ArrayList<BarData> dataList = new ArrayList<>();

        dataList.add(new BarData("\u09b0\u09ac\u09bf\u09ac\u09be\u09b0", day1, String.valueOf(day1)));
        dataList.add(new BarData("\u09b8\u09cb\u09ae\u09ac\u09be\u09b0", day2, String.valueOf(day2)));
        dataList.add(new BarData("\u09ae\u0999\u09cd\u0997\u09b2\u09ac\u09be\u09b0", day3, String.valueOf(day3)));
        dataList.add(new BarData("\u09ac\u09c1\u09a7\u09ac\u09be\u09b0", day4, String.valueOf(day4)));
        dataList.add(new BarData("\u09ac\u09c3\u09b9\u09b8\u09cd\u09aa\u09a4\u09bf", day5, String.valueOf(day5)));
        dataList.add(new BarData("\u09b6\u09c1\u0995\u09cd\u09b0\u09ac\u09be\u09b0", day6, String.valueOf(day6)));
        dataList.add(new BarData("\u09b6\u09a8\u09bf\u09ac\u09be\u09b0", day7, String.valueOf(day7)));

        mChart.setDataList(dataList);
        mChart.build();
    }


    /**
     * Only sets card backgrounds, so it depends on the bound card fields being set.
     */
    private void getContentView() {


        card1.setBackgroundResource(R.drawable.dashboard_card_style);
        card2.setBackgroundResource(R.drawable.dashboard_card_style);
        card3.setBackgroundResource(R.drawable.dashboard_card_style);
        circleProgressCV.setBackgroundResource(R.drawable.institution_dashboard_card_up);
        cardDown.setBackgroundResource(R.drawable.institution_dashboard_card_down);
        cardBottom.setBackgroundResource(R.drawable.card_radius);


    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // Back first closes an open drawer; only with the drawer closed does it leave the screen.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating any menu, so the options menu has no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // action_settings is consumed here without any action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.nav_home) {
            // Home starts a new copy of this dashboard on top of the current one.
            startActivity(new Intent(context, InstituteDashboard.class));
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(context, InstituteProfile.class));
        } else if (id == R.id.nav_newTraining) {
            startActivity(new Intent(context, InstituteNewTraining.class));
        } else if (id == R.id.nav_newJobCircular) {
            startActivity(new Intent(context,InstituteNewJob.class));
        } else if (id == R.id.nav_companySurvey) {
            startActivity(new Intent(context, InstituteSurvey1.class));
        } else if (id == R.id.nav_logout) {
            // Clearing preferences removes the saved token, and finish takes the dashboard off the
            // back stack so back cannot return to it after logout.
            Helper.deleteSP(context);
            startActivity(new Intent(context, Login.class));
            finish();
        }

        // The drawer is closed after every selection, and true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }


}
