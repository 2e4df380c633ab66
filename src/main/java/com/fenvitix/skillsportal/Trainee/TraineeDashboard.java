/*
 * Shows a trainee's dashboard screen: a navigation drawer, three count cards, a seven-bar weekly
 * chart and up to five latest job titles. onCreate binds the views, wires the drawer and the
 * chart's click listener, styles the cards, and then calls getData, which requests the dashboard
 * with the stored token through Retrofit. The response callback writes the counts, stores the
 * seven daily values in the day1 to day7 fields and calls setupWeeklyReport, which reads those
 * fields to build the chart, before it fills the job rows. A failed connection opens a dialog
 * whose confirm button calls getData again. Drawer items open other screens or log out.
 */
package com.fenvitix.skillsportal.Trainee;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.hadiidbouk.charts.OnBarClickedListener;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Login;
import com.fenvitix.skillsportal.Pojo.TraineeModel.TraineeDashboardPojo;
import com.fenvitix.skillsportal.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements both the drawer item listener and the chart's bar click listener itself, so onCreate
 * registers this for each.
 */
public class TraineeDashboard extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener, OnBarClickedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.searchJobET)
    EditText searchJobET;
    @BindView(R.id.searchBT)
    ImageButton searchBT;
    @BindView(R.id.totalJobTV)
    TextView totalJobTV;
    @BindView(R.id.card1)
    CardView card1;
    @BindView(R.id.trainingTradeTV)
    TextView trainingTradeTV;
    @BindView(R.id.card2)
    CardView card2;
    @BindView(R.id.trainingCenterTV)
    TextView trainingCenterTV;
    @BindView(R.id.card3)
    CardView card3;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.firstJobTV)
    TextView firstJobTV;
    @BindView(R.id.textView8)
    TextView textView8;
    @BindView(R.id.ChartProgressBar)
    ChartProgressBar mChart;
    /**
     * Set when the activity is constructed, so it is the same object as this; the anonymous
     * callbacks use it for toasts, dialogs and preferences.
     */
    private Context context = this;
    @BindView(R.id.cardBody)
    CardView cardBody;
    @BindView(R.id.nav_view)
    NavigationView navView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    private APIInterface apiInterface;
    /**
     * The job1 to job4 rows show entries 1 to 4 of the latest jobs list; entry 0 goes to
     * firstJobTV instead.
     */
    @BindView(R.id.job1P)
    ProgressBar job1P;
    @BindView(R.id.job1TV)
    TextView job1TV;
    @BindView(R.id.job1LL)
    LinearLayout job1LL;
    @BindView(R.id.job2P)
    ProgressBar job2P;
    @BindView(R.id.job2TV)
    TextView job2TV;
    @BindView(R.id.job2LL)
    LinearLayout job2LL;
    @BindView(R.id.job3P)
    ProgressBar job3P;
    @BindView(R.id.job3TV)
    TextView job3TV;
    @BindView(R.id.job3LL)
    LinearLayout job3LL;
    @BindView(R.id.job4P)
    ProgressBar job4P;
    @BindView(R.id.job4TV)
    TextView job4TV;
    @BindView(R.id.job4LL)
    LinearLayout job4LL;

    /**
     * Parts of the last successful response, kept in fields once onResponse has parsed it.
     */
    private TraineeDashboardPojo mTraineeDashboardPojo;
    private TraineeDashboardPojo.Trainee mTrainee;
    private TraineeDashboardPojo.JobCircularCharts jobCircularCharts;
    private MyProgress myProgress;
    private List<TraineeDashboardPojo.LatestJob> mLatestJob;
    /**
     * Chart values written by getData's callback and read by setupWeeklyReport, so the callback
     * must set them before calling it; each is 0.0f until then.
     */
    private float day1, day2, day3, day4, day5, day6, day7;
    private TraineeDashboardPojo.Yesterday mYesterday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainee_dashboard);
        // Binding has to come before any use of the @BindView fields, including getContentView and
        // mChart further down.
        ButterKnife.bind(this);

        // Looks the toolbar up again into a local that shadows the bound field; the action bar and
        // the drawer toggle use this local.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = findViewById(R.id.drawer_layout);

        NavigationView navigationView = findViewById(R.id.nav_view);

        // Remove NavigationView Icon Color
        navigationView.setItemIconTintList(null);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState sets the toggle icon to match the drawer's current open or closed state.
        toggle.syncState();
        setTitle("প্রশিক্ষণার্থী ড্যাশবোর্ড");

        navigationView.setNavigationItemSelectedListener(this);

        // The client must be set before getData, which builds its call from it.
        apiInterface = APIClient.getClient();

        // Created before getData, whose first step shows this progress.
        myProgress = new MyProgress(context);

        getContentView();
        mChart.setOnBarClickedListener(this);
        // Called last so the bound views, chart listener and client all exist before the response
        // writes to them.
        getData();
    }

    /**
     * Starts one asynchronous request and returns at once; every view update happens in the
     * callback, which Retrofit on Android runs on the main thread.
     */
    private void getData() {

        myProgress.showProgress("Please Wait");
        // The token saved under the key "token" is the only argument sent with the request.
        String token = Helper.getStringPref(context, "token");

        Call<TraineeDashboardPojo> traineeDashboardPojoCall = apiInterface.doGetTraineeDashboard(token);

        traineeDashboardPojoCall.enqueue(new Callback<TraineeDashboardPojo>() {
            @Override
            public void onResponse(@NonNull Call<TraineeDashboardPojo> call, @NonNull Response<TraineeDashboardPojo> response) {

                // Closed first so the progress is gone on every branch below, including those that
                // only show a toast.
                myProgress.closeProgress();

                // Only HTTP 200 with status "success" fills the views. Another status or a non-2xx
                // response shows a toast. A 2xx code other than 200 shows nothing.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        mTraineeDashboardPojo = response.body();

                        if (mTraineeDashboardPojo.getStatus().equals("success")) {
                            mTrainee = mTraineeDashboardPojo.getTrainee();

                            // The three counts are shown as plain integers in the three cards.
                            int totalJobCirculars = mTrainee.getTotalJobCirculars();
                            int totalTrade = mTrainee.getTotalTrade();
                            int totalInstitute = mTrainee.getTotalInstitute();

                            totalJobTV.setText(String.valueOf(totalJobCirculars));
                            trainingTradeTV.setText(String.valueOf(totalTrade));
                            trainingCenterTV.setText(String.valueOf(totalInstitute));

                            jobCircularCharts = mTrainee.getJobCircularCharts();

                            // With no chart object in the response, all seven bars show 0.0.
                            if (jobCircularCharts == null) {
                                day1 = 0.0f;
                                day2 = 0.0f;
                                day3 = 0.0f;
                                day4 = 0.0f;
                                day5 = 0.0f;
                                day6 = 0.0f;
                                day7 = 0.0f;
                            } else {

                                // These locals share the fields' names and shadow them, so the
                                // fields are written through TraineeDashboard.this.
                                String day1 = jobCircularCharts.get1();
                                String day2 = jobCircularCharts.get2();
                                String day3 = jobCircularCharts.get3();
                                String day4 = jobCircularCharts.get4();
                                String day5 = jobCircularCharts.get5();
                                String day6 = jobCircularCharts.get6();
                                String day7 = jobCircularCharts.get7();

                                // A null day becomes 0.0f, otherwise its text is parsed; "3" gives
                                // 3.0f, which the bar later labels "3.0".
                                if (day1 == null) {
                                    TraineeDashboard.this.day1 = 0.0f;
                                } else {
                                    TraineeDashboard.this.day1 = Float.parseFloat(day1);
                                }
                                if (day2 == null) {
                                    TraineeDashboard.this.day2 = 0.0f;
                                } else {
                                    TraineeDashboard.this.day2 = Float.parseFloat(day2);
                                }
                                if (day3 == null) {
                                    TraineeDashboard.this.day3 = 0.0f;
                                } else {
                                    TraineeDashboard.this.day3 = Float.parseFloat(day3);
                                }
                                if (day4 == null) {
                                    TraineeDashboard.this.day4 = 0.0f;
                                } else {
                                    TraineeDashboard.this.day4 = Float.parseFloat(day4);
                                }
                                if (day5 == null) {
                                    TraineeDashboard.this.day5 = 0.0f;
                                } else {
                                    TraineeDashboard.this.day5 = Float.parseFloat(day5);
                                }
                                if (day6 == null) {
                                    TraineeDashboard.this.day6 = 0.0f;
                                } else {
                                    TraineeDashboard.this.day6 = Float.parseFloat(day6);
                                }
                                if (day7 == null) {
                                    TraineeDashboard.this.day7 = 0.0f;
                                } else {
                                    TraineeDashboard.this.day7 = Float.parseFloat(day7);
                                }
                            }

                            // Runs only after all seven day fields have been set on both branches
                            // above.
                            setupWeeklyReport();

                            mLatestJob = mTraineeDashboardPojo.getTrainee().getLatestJobs();

                            int jobSize = mLatestJob.size();

                            // Entry 0 fills firstJobTV and each further entry up to index 4
                            // reveals one row; with 3 jobs, firstJobTV, job1 and job2 are filled
                            // while job3 and job4 keep their layout visibility, and entries past
                            // index 4 are never shown.
                            if (mLatestJob.size() != 0) {
                                firstJobTV.setText(mLatestJob.get(0).getJobTitle());

                                if (jobSize > 1) {
                                    job1LL.setVisibility(View.VISIBLE);
                                    job1TV.setText(mLatestJob.get(1).getJobTitle());

                                    // The position count is checked for null before it is unboxed
                                    // into setProgress; ProgressBar clamps the value to its range.
                                    if (mLatestJob.get(1).getNumberOfPositions() != null) {
                                        job1P.setProgress(mLatestJob.get(1).getNumberOfPositions());
                                    }
                                }
                                if (jobSize > 2) {
                                    job2LL.setVisibility(View.VISIBLE);
                                    job2TV.setText(mLatestJob.get(2).getJobTitle());

                                    if (mLatestJob.get(2).getNumberOfPositions() != null) {
                                        job2P.setProgress(mLatestJob.get(2).getNumberOfPositions());
                                    }
                                }
                                if (jobSize > 3) {
                                    job3LL.setVisibility(View.VISIBLE);
                                    job3TV.setText(mLatestJob.get(3).getJobTitle());

                                    if (mLatestJob.get(3).getNumberOfPositions() != null) {
                                        job3P.setProgress(mLatestJob.get(3).getNumberOfPositions());
                                    }
                                }
                                if (jobSize > 4) {
                                    job4LL.setVisibility(View.VISIBLE);
                                    job4TV.setText(mLatestJob.get(4).getJobTitle());

                                    if (mLatestJob.get(4).getNumberOfPositions() != null) {
                                        job4P.setProgress(mLatestJob.get(4).getNumberOfPositions());
                                    }
                                }
                            } else {
                                // An empty list shows this text and leaves every job row as the
                                // layout set it.
                                firstJobTV.setText("No Job Available");
                            }
                        } else {
                            Toast.makeText(context, "Something Went Wrong. Please Try Later.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // Any non-2xx response ends here with the same toast as a non-success status.
                    Toast.makeText(context, "Something Went Wrong. Please Try Later.", Toast.LENGTH_LONG).show();
                }
            }

            // Called when no response arrived, such as on a network error.
            @Override
            public void onFailure(@NonNull Call<TraineeDashboardPojo> call, @NonNull Throwable t) {
                // Nothing is shown once the activity is finishing, since opening a dialog on a
                // closing activity can fail.
                if (isFinishing()) return;
                myProgress.closeProgress();

                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            // Retry reruns the whole request, which shows the progress again and
                            // may end in this dialog once more.
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                getData();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            // Cancel only dismisses the dialog, leaving the screen with whatever
                            // it showed before.
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Builds seven bars from day1 to day7 in that order, labeled with day names from Sunday to
     * Saturday, each carrying its value as text.
     */
    private void setupWeeklyReport() {
        ArrayList<BarData> dataList = new ArrayList<>();
        String name1 = "রবিবার";
        String name2 = "সোমবার";
        String name3 = "মঙ্গলবার";
        String name4 = "বুধবার";
        String name5 = "বৃহস্পতি";
        String name6 = "শুক্রবার";
        String name7 = "শনিবার";

        dataList.add(new BarData(name1, day1, String.valueOf(day1)));
        dataList.add(new BarData(name2, day2, String.valueOf(day2)));
        dataList.add(new BarData(name3, day3, String.valueOf(day3)));
        dataList.add(new BarData(name4, day4, String.valueOf(day4)));
        dataList.add(new BarData(name5, day5, String.valueOf(day5)));
        dataList.add(new BarData(name6, day6, String.valueOf(day6)));
        dataList.add(new BarData(name7, day7, String.valueOf(day7)));

        mChart.setDataList(dataList);
        // build draws the list just set, so setDataList must come first.
        mChart.build();
    }

    /**
     * Sets drawable backgrounds on the three count cards and the body card; it uses bound views,
     * so it runs after binding.
     */
    private void getContentView() {
        card1.setBackgroundResource(R.drawable.dashboard_card_style);
        card2.setBackgroundResource(R.drawable.dashboard_card_style);
        card3.setBackgroundResource(R.drawable.dashboard_card_style);
        cardBody.setBackgroundResource(R.drawable.card_radius);
    }

    /**
     * Back closes an open drawer first; only with the drawer closed does it leave the screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Returns true with no items added, so the options menu is allowed but stays empty.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The settings item is consumed with no action.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Home starts a new instance of this screen and finishes the current one, so the dashboard
        // is fetched again.
        if (id == R.id.nav_home) {
            startActivity(new Intent(this, TraineeDashboard.class));
            finish();
        } else if (id == R.id.nav_profile) {
            // Profile and recent jobs open on top, so Back returns to this dashboard.
            startActivity(new Intent(this, TraineeProfile.class));
        } else if (id == R.id.nav_recentJob) {
            startActivity(new Intent(this, TraineeRecentJob.class));
        } else if (id == R.id.nav_logout) {

            // Calls Helper.deleteSP, then opens Login and finishes this screen so Back does not
            // return to it.
            Helper.deleteSP(context);
            startActivity(new Intent(context, Login.class));
            finish();
        }

        // The drawer closes for every item, and returning true marks the item as selected.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Shows the tapped bar's index, 0 for the first bar.
     */
    @Override
    public void onBarClicked(int position) {
        Toast.makeText(this, String.valueOf(position), Toast.LENGTH_SHORT).show();
    }
}
