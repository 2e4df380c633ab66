/*
 * On start, a stored user id and user group id that are both nonzero send the user to a dashboard
 * through Helper, and the home screen is still built. The screen fills a horizontal list of
 * partner logos from eighteen drawables and requests the home job circulars through the Retrofit
 * interface, which are shown in jobRV. The job and training buttons swap their colours and reload
 * jobRV from the matching request. Both requests share one MyProgress dialog, which every response
 * branch closes, and a network failure offers a dialog whose retry calls the same request again.
 * Other buttons start the login web view, registration, WantJob and WantTraining activities, and
 * the arrow buttons scroll the partner list by one item.
 */
package com.fenvitix.skillsportal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.navigation.NavigationView;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.Adapter.HomeJobAdapter;
import com.fenvitix.skillsportal.Adapter.HomeTrainingAdapter;
import com.fenvitix.skillsportal.Adapter.OurPartnerAdapter;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.HomeJobPojo;
import com.fenvitix.skillsportal.Pojo.HomeTrainingPojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen: shows partner logos and the job circulars or trainings, and opens login,
 * registration and the job and training screens.
 */
public class MainActivity extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * The callbacks use this field, because inside an anonymous Callback the keyword this would
     * refer to the callback instead of the activity.
     */
    private Context context = this;
    private List<Integer> image;
    private APIInterface apiInterface;
    private MyProgress myProgress;

    @BindView(R.id.registrationBT)
    ImageButton registrationBT;
    @BindView(R.id.loginBT)
    TextView loginBT;
    @BindView(R.id.partnerRightIB)
    ImageButton partnerRightIB;
    @BindView(R.id.partnerBackIB)
    ImageButton partnerBackIB;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.wantJobBT)
    TextView wantJobBT;
    @BindView(R.id.wantTrainingBT)
    TextView wantTrainingBT;

    private LinearLayoutManager layoutManager;
    private OurPartnerAdapter partnerAdapter;

    @BindView(R.id.jobBT)
    Button jobBT;
    @BindView(R.id.trainingBT)
    Button trainingBT;
    @BindView(R.id.jobRV)
    RecyclerView jobRV;

    private HomeJobAdapter jobAdapter;
    private List<HomeJobPojo.JobCircular> jobData;
    private HomeJobPojo homeJobPojo;

    private HomeTrainingPojo homeTrainingPojo;
    private List<HomeTrainingPojo.Training> trainingData;

    /**
     * Both values are read from preferences in onCreate, and a zero in either one counts as no
     * stored session.
     */
    private int userID, userGroupID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("ড্যাশবোর্ড");
        userID = Helper.getIntPref(context, "user_id");
        userGroupID = Helper.getIntPref(context, "user_group_id");
        // Both ids must be nonzero: for example, user_id 12 with user_group_id 0 stays on this
        // screen.
        if(userID!=0 && userGroupID!=0) {
            // onCreate keeps going after this call, so the home screen is still set up and the job
            // request is still sent.
            Helper.gotoDashboard(context, userGroupID);
        }
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The list is horizontal and not reversed, so the first visible position is the leftmost
        // logo, which the arrow buttons rely on.
        layoutManager = new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false);
        recyclerView.setLayoutManager(layoutManager);
        setupPartnetData();
        // The progress dialog and the API client must exist before getHomeJob, which uses both of
        // them right away.
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        getHomeJob();
    }

    /**
     * Shows the progress dialog and fills jobRV from the home job request; each handled outcome
     * closes the dialog, and a failure after the screen has been left is dropped.
     */
    private void getHomeJob(){
        myProgress.showProgress("Please Wait ...");
        Call<HomeJobPojo> call = apiInterface.doGetHomeJob();
        call.enqueue(new Callback<HomeJobPojo>() {
            @Override
            public void onResponse(Call<HomeJobPojo> call, Response<HomeJobPojo> response) {
                if (response.isSuccessful()){
                    // isSuccessful accepts any code from 200 to 299, but only 200 reaches the
                    // data. A 204, for example, shows the generic toast.
                    if(response.code() == 200){
                        myProgress.closeProgress();
                        homeJobPojo = response.body();
                        // Any status other than the literal "success" keeps whatever adapter jobRV
                        // already has and only shows a toast.
                        if (homeJobPojo.getStatus().equals("success")){
                            jobData = homeJobPojo.getJobCirculars();
                            // A new adapter replaces whatever jobRV showed before, including a
                            // training list.
                            jobAdapter = new HomeJobAdapter(jobData, context);
                            jobRV.setAdapter(jobAdapter);
                        }else {
                            Toast.makeText(MainActivity.this, "No Job Found", Toast.LENGTH_LONG).show();
                        }
                    }else {
                        myProgress.closeProgress();
                        Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                    }
                } else {
                    myProgress.closeProgress();
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<HomeJobPojo> call, Throwable t) {
                if (isFinishing()) return;
                myProgress.closeProgress();
                // Confirming calls getHomeJob again, which opens the progress dialog once more.
                // Cancelling only closes the dialog and leaves jobRV as it was.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                getHomeJob();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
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
     * Works like getHomeJob but fills jobRV with trainings. Because both lists share jobRV,
     * whichever response arrives last is the one shown.
     */
    private void getHomeTraining(){
        myProgress.showProgress("Please Wait ...");
        Call<HomeTrainingPojo> call = apiInterface.doGetHomeTraining();
        call.enqueue(new Callback<HomeTrainingPojo>() {
            @Override
            public void onResponse(Call<HomeTrainingPojo> call, Response<HomeTrainingPojo> response) {
                if (response.isSuccessful()){
                    if(response.code() == 200){
                        myProgress.closeProgress();
                        homeTrainingPojo = response.body();
                        if (homeTrainingPojo.getStatus().equals("success")){
                            trainingData = homeTrainingPojo.getTrainings();
                            // The copy compiles only because Training is a subtype of JobCircular.
                            // It gives HomeTrainingAdapter a list typed as job circulars, and the
                            // adapter is not kept in a field.
                            jobRV.setAdapter(new HomeTrainingAdapter(new ArrayList<HomeJobPojo.JobCircular>(trainingData), context));
                        }else {
                            Toast.makeText(MainActivity.this, "No Training Found", Toast.LENGTH_LONG).show();
                        }
                    }else {
                        myProgress.closeProgress();
                        Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                    }
                } else {
                    myProgress.closeProgress();
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Call<HomeTrainingPojo> call, Throwable t) {
                // A failure that arrives while the activity is finishing shows no retry dialog.
                if (isFinishing()) return;
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                getHomeTraining();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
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
     * The list order sets the display order, from ic_partner_1 to ic_partner_18. The layout
     * manager must already be set on recyclerView, which onCreate does before this call.
     */
    public void setupPartnetData() {
        image = new ArrayList<>();
        image.add(R.drawable.ic_partner_1);
        image.add(R.drawable.ic_partner_2);
        image.add(R.drawable.ic_partner_3);
        image.add(R.drawable.ic_partner_4);
        image.add(R.drawable.ic_partner_5);
        image.add(R.drawable.ic_partner_6);
        image.add(R.drawable.ic_partner_7);
        image.add(R.drawable.ic_partner_8);
        image.add(R.drawable.ic_partner_9);
        image.add(R.drawable.ic_partner_10);
        image.add(R.drawable.ic_partner_11);
        image.add(R.drawable.ic_partner_12);
        image.add(R.drawable.ic_partner_13);
        image.add(R.drawable.ic_partner_14);
        image.add(R.drawable.ic_partner_15);
        image.add(R.drawable.ic_partner_16);
        image.add(R.drawable.ic_partner_17);
        image.add(R.drawable.ic_partner_18);
        partnerAdapter = new OurPartnerAdapter(image, context);
        recyclerView.setAdapter(partnerAdapter);
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // An open drawer is closed first, and back leaves the screen only when the drawer is
        // already closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added, so returning true shows an empty options menu.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Every item only closes the drawer, and no item starts anything.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * ButterKnife sends clicks on all eight views here, and the switch picks the action from the
     * view id.
     */
    @OnClick({R.id.jobBT, R.id.loginBT, R.id.partnerBackIB, R.id.partnerRightIB, R.id.registrationBT, R.id.trainingBT,
    R.id.wantJobBT, R.id.wantTrainingBT})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jobBT:
                // The selected tab gets black text on main_clicked_bt, the other tab gets white
                // text on main_not_clicked_bt, and then the jobs are loaded again.
                jobBT.setTextColor(getResources().getColor(R.color.black));
                jobBT.setBackground(getResources().getDrawable(R.drawable.main_clicked_bt));
                trainingBT.setTextColor(getResources().getColor(R.color.white));
                trainingBT.setBackground(getResources().getDrawable(R.drawable.main_not_clicked_bt));
                getHomeJob();
                break;
            case R.id.loginBT:
                startActivity(new Intent(context, LoginWebview.class));
                break;
            case R.id.partnerBackIB:
                // If the first visible item is 5, the list scrolls to 4. At 0, or at -1 when
                // nothing is visible, it scrolls to 0.
                if(layoutManager.findFirstVisibleItemPosition() > 0){
                    recyclerView.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition() - 1);
                }else {
                    recyclerView.smoothScrollToPosition(0);
                }
                break;
            case R.id.partnerRightIB:
                // If items 0 to 3 are visible, this scrolls until item 4 comes into view.
                recyclerView.smoothScrollToPosition(layoutManager.findLastVisibleItemPosition() + 1);
                break;
            case R.id.registrationBT:
                startActivity(new Intent(context, Registration.class));
                break;
            case R.id.trainingBT:
                // This mirrors the job tab: training becomes the selected style and the jobs list
                // is replaced by trainings.
                trainingBT.setTextColor(getResources().getColor(R.color.black));
                trainingBT.setBackground(getResources().getDrawable(R.drawable.main_clicked_bt));
                jobBT.setTextColor(getResources().getColor(R.color.white));
                jobBT.setBackground(getResources().getDrawable(R.drawable.main_not_clicked_bt));
                getHomeTraining();
                break;
            case R.id.wantJobBT:
                startActivity(new Intent(context, WantJob.class));
                break;
            case R.id.wantTrainingBT:
                startActivity(new Intent(context, WantTraining.class));
                break;
        }
    }
}
