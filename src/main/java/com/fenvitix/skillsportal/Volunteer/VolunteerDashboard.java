/*
 * Shows a volunteer's dashboard. onCreate binds the views, sets up the toolbar and navigation
 * drawer, then fetches the dashboard with the stored token through Retrofit. A successful
 * "success" response fills three count views and the seven daily values, which setupWeeklyReport
 * turns into a bar chart. An error response shows a toast, and a network failure offers a dialog
 * whose retry calls getData again. The day1..day7 fields are the state passed from the callback to
 * the chart method, so the chart is built only after all seven are set. The drawer menu opens
 * other volunteer screens or logs out.
 */
package com.fenvitix.skillsportal.Volunteer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.fenvitix.skillsportal.Pojo.VolunteerModel.VolunteerDashboardPojo;
import com.fenvitix.skillsportal.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerDashboard extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Captured once so the anonymous Retrofit and dialog callbacks can reach the activity for
     * preferences, toasts, intents and dialogs, where a plain `this` would mean the callback
     * object.
     */
    private Context context = this;
    private APIInterface apiInterface;
    private VolunteerDashboardPojo mVolunteerDashboardPojo;
    private VolunteerDashboardPojo.Volunteer mVolunteer;
    private VolunteerDashboardPojo.Volunteer.JobCircularCharts jobCircularCharts;
    private MyProgress myProgress;

    /**
     * One chart value per bar, written only in onResponse and read by setupWeeklyReport; each is 0
     * when the server sends no value for that day or no chart object at all.
     */
    private float day1;
    private float day2;
    private float day3;
    private float day4;
    private float day5;
    private float day6;
    private float day7;
    /**
     * Filled by ButterKnife.bind in onCreate through VolunteerDashboard_ViewBinding; every one is
     * a required lookup, so a missing id in the layout fails at bind time rather than later.
     */
    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.card2)
    CardView card2;
    @BindView(R.id.card3)
    CardView card3;
    @BindView(R.id.cardBody)
    CardView cardBody;
    @BindView(R.id.ChartProgressBar)
    ChartProgressBar mChart;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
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
    @BindView(R.id.firstJobTV)
    TextView textView7;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.nav_view)
    NavigationView navView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_dashboard);

        // Must follow setContentView, because the binding searches the window's decor view and the
        // required lookups would fail on an empty window.
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("স্বেচ্ছাসেবক ড্যাশবোর্ড");
        myProgress = new MyProgress(this);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        NavigationView navigationView = findViewById(R.id.nav_view);
        // A null tint list leaves each menu icon in its own colors instead of the default tint.
        navigationView.setItemIconTintList(null);
        // The toggle ties the toolbar's drawer icon to the drawer; syncState makes the icon match
        // the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        navigationView.setNavigationItemSelectedListener(this);

        // getData only starts an asynchronous call, so getContentView styles the cards right away
        // without waiting for the data.
        apiInterface = APIClient.getClient();
        getData();
        getContentView();
    }

    private void getData() {

        // Progress is closed in both onResponse and onFailure, so every path that shows it also
        // hides it while the screen is open.
        myProgress.showProgress("Please Wait");
        // The token saved in shared preferences under "token" is passed unchanged to the endpoint.
        String token = Helper.getStringPref(context, "token");

        apiInterface.doGetVolunteerDashboard(token).enqueue(new Callback<VolunteerDashboardPojo>() {
            @Override
            public void onResponse(Call<VolunteerDashboardPojo> call, Response<VolunteerDashboardPojo> response) {
                myProgress.closeProgress();
                // A non-2xx response closes the progress and leaves the screen unchanged, with a
                // toast.
                if (response.isSuccessful() && response.code() == 200) {
                    mVolunteerDashboardPojo = response.body();
                    // A 200 reply whose status is anything other than "success" gets the same
                    // toast as an HTTP error, and the views keep their previous text.
                    if (mVolunteerDashboardPojo.getStatus().equals("success")) {
                        mVolunteer = mVolunteerDashboardPojo.getVolunteer();
                        totalJobTV.setText(String.valueOf(mVolunteer.getTotalJobCirculars()));
                        trainingTradeTV.setText(String.valueOf(mVolunteer.getTotalTrade()));
                        trainingCenterTV.setText(String.valueOf(mVolunteer.getTotalInstitute()));
                        jobCircularCharts = mVolunteer.getJobCircularCharts();
                        // With no chart object, all seven bars are set to 0 and the chart is still
                        // built, so the chart is never left without data.
                        if (jobCircularCharts == null) {
                            day1 = 0;
                            day2 = 0;
                            day3 = 0;
                            day4 = 0;
                            day5 = 0;
                            day6 = 0;
                            day7 = 0;
                        } else {
                            // Each getter returns the day's value as a string or null; null gives
                            // 0, otherwise it is parsed, so "3" becomes 3.0f and later shows as
                            // the label "3.0".
                            String item1 = jobCircularCharts.get1();
                            String item2 = jobCircularCharts.get2();
                            String item3 = jobCircularCharts.get3();
                            String item4 = jobCircularCharts.get4();
                            String item5 = jobCircularCharts.get5();
                            String item6 = jobCircularCharts.get6();
                            String item7 = jobCircularCharts.get7();
                            if (item1 == null) {
                                day1 = 0;
                            } else {
                                day1 = Float.parseFloat(item1);
                            }
                            if (item2 == null) {
                                day2 = 0;
                            } else {
                                day2 = Float.parseFloat(item2);
                            }
                            if (item3 == null) {
                                day3 = 0;
                            } else {
                                day3 = Float.parseFloat(item3);
                            }
                            if (item4 == null) {
                                day4 = 0;
                                Log.e("Test for day null", "null");
                            } else {
                                day4 = Float.parseFloat(item4);
                                Log.e("Test for day", String.valueOf(day4));
                            }
                            if (item5 == null) {
                                day5 = 0;
                            } else {
                                day5 = Float.parseFloat(item5);
                            }
                            if (item6 == null) {
                                day6 = 0;
                            } else {
                                day6 = Float.parseFloat(item6);
                            }
                            if (item7 == null) {
                                day7 = 0;
                            } else {
                                day7 = Float.parseFloat(item7);
                            }
                        }
                        // Reached only on the success path, after all seven day fields are
                        // assigned; on error paths the chart is not rebuilt.
                        setupWeeklyReport();
                    } else {
                        Toast.makeText(context, "Something Went Wrong. Please Try Later.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(context, "Something Went Wrong. Please Try Later.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<VolunteerDashboardPojo> call, Throwable t) {
                // Once the activity is finishing, the callback does nothing, so no dialog is shown
                // over a closing screen.
                if (isFinishing()) return;
                myProgress.closeProgress();
                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                pDialog.setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // Retrying re-enters getData, which shows the progress again and
                                // sends a fresh call; the user can retry as many times as the call
                                // fails.
                                getData();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        }).show();
            }
        });

    }

    private void setupWeeklyReport() {
        // Bars appear in the order added, so label i is always paired with day i; the third
        // argument is the bar's text from String.valueOf, so 2f shows as "2.0".
        ArrayList<BarData> dataList = new ArrayList<>();

        dataList.add(new BarData("রবিবার", day1, String.valueOf(day1)));
        dataList.add(new BarData("সোমবার", day2, String.valueOf(day2)));
        dataList.add(new BarData("মঙ্গলবার", day3, String.valueOf(day3)));
        dataList.add(new BarData("বুধবার", day4, String.valueOf(day4)));
        dataList.add(new BarData("বৃহস্পতি", day5, String.valueOf(day5)));
        dataList.add(new BarData("শুক্রবার", day6, String.valueOf(day6)));
        dataList.add(new BarData("শনিবার", day7, String.valueOf(day7)));

        // build draws from the list just set, so setDataList has to come first.
        mChart.setDataList(dataList);
        mChart.build();
    }


    private void getContentView() {
        card1.setBackgroundResource(R.drawable.dashboard_card_style);
        card2.setBackgroundResource(R.drawable.dashboard_card_style);
        card3.setBackgroundResource(R.drawable.dashboard_card_style);
        cardBody.setBackgroundResource(R.drawable.card_radius);
    }

    @Override
    public void onBackPressed() {
        // Looks the drawer up by id again instead of using the bound field; Back first closes an
        // open drawer and only otherwise leaves the screen.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating anything leaves the options menu with no items.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no action; other ids go to the default handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.nav_home) {
            // Home starts a new dashboard and finishes this one, so the new instance fetches the
            // data again.
            startActivity(new Intent(context, VolunteerDashboard.class));
            finish();
        } else if (id == R.id.nav_newTraining) {
            // Training survey and profile open on top, leaving the dashboard in the back stack to
            // return to.
            startActivity(new Intent(context, VolunteerTraineeSurvey.class));
        } else if (id == R.id.nav_profile) {
            startActivity(new Intent(context, VolunteerProfile.class));
        } else if (id == R.id.nav_logout) {
            // Logout clears the stored preferences, including the token, before opening Login, and
            // finishes this screen so Back cannot return to it.
            Helper.deleteSP(context);
            startActivity(new Intent(context, Login.class));
            finish();
        }
        // The drawer is closed after every selection, and returning true marks the item as
        // selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
