/*
 * Lists the job circulars returned for the signed-in trainee in a RecyclerView. onCreate binds the
 * view, creates the progress dialog and the API client, and then calls getRecentJob. getRecentJob
 * sends the stored token, and on a 200 response it wraps the returned job list in an adapter. That
 * adapter is also given the same progress dialog and API interface. A failed request offers a
 * retry dialog that calls getRecentJob again.
 */
package com.fenvitix.skillsportal.Trainee;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.Adapter.CurrenrJobCircularAdapter;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.TraineeModel.TraineeJobCircularPojo;
import com.fenvitix.skillsportal.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TraineeRecentJob extends AppCompatActivity {

    /**
     * ButterKnife assigns this field through TraineeRecentJob_ViewBinding, so it cannot be
     * private.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private Context context = this;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    /**
     * Both of these are replaced on each 200 response, so a retry builds a fresh adapter.
     */
    private TraineeJobCircularPojo traineeJobCircularPojo;
    private CurrenrJobCircularAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainee_recent_job);
        ButterKnife.bind(this);
        setTitle("সাম্প্রতিক চাকুরীর বিজ্ঞপ্তি");
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myProgress = new MyProgress(context);
        // myProgress and apiInterface must exist before getRecentJob, which uses both at once.
        apiInterface = APIClient.getClient();
        getRecentJob();
    }

    /**
     * The Up arrow enabled in onCreate finishes this screen. Returning true marks the event as
     * handled.
     */
    @Override
    public boolean onSupportNavigateUp() {

        finish();
        return true;
    }

    /**
     * Every path through both callbacks closes the progress dialog, unless the screen has been
     * left, which ends the callback at once.
     */
    private void getRecentJob() {
        myProgress.showProgress("Please Wait ...");
        // The token is read from preferences under the key "token" and passed unchanged to the
        // request.
        String token=Helper.getStringPref(context,"token");
        apiInterface.doGetTraineeJobCircular(token).enqueue(new Callback<TraineeJobCircularPojo>() {
            @Override
            public void onResponse(Call<TraineeJobCircularPojo> call, Response<TraineeJobCircularPojo> response) {
                if (response.isSuccessful()) {
                    // Only a 200 response builds the list. Other codes show the error toast.
                    if (response.code() == 200) {
                        myProgress.closeProgress();
                        traineeJobCircularPojo=response.body();
                        // The list from the body goes straight to the adapter without being copied
                        // here.
                        List<TraineeJobCircularPojo.Job> mJobs =traineeJobCircularPojo.getJobs();
                        // The adapter receives the shared dialog and API interface along with the
                        // jobs and the context.
                        adapter=new CurrenrJobCircularAdapter(context,mJobs,myProgress,apiInterface);
                        // Setting the adapter replaces any earlier list on the screen.
                        recyclerView.setAdapter(adapter);
                    } else {
                        myProgress.closeProgress();
                        Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                    }
                } else {
                    myProgress.closeProgress();
                    // A non-2xx code closes the dialog and shows the same toast as a non-200
                    // success.
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TraineeJobCircularPojo> call, Throwable t) {
                // A closing screen gets no dialog, and the callback returns before closing the
                // progress dialog.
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
                                // A retry reopens the progress dialog and sends the request again.
                                // Each retry needs a tap.
                                getRecentJob();
                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Cancelling only dismisses the dialog, and the list stays empty.
                        sweetAlertDialog.dismissWithAnimation();

                    }
                })
                        .show();
            }
        });
    }
}
