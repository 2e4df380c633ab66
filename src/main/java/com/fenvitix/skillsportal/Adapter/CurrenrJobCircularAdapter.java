/*
 * Shows job circulars as expandable rows and lets the user apply to one from its row.
 * onBindViewHolder fills the texts, closes the detail panel and wires three click listeners. The
 * apply button stores the row's id in jobID and starts applyJob. applyJob sends the request with
 * the saved token and reports the outcome through myProgress, dialogs or toasts. The arrow
 * button's rotation is the only record of whether a row's panel is open, and both the arrow and
 * the header flip it through toggleArrow.
 */
package com.fenvitix.skillsportal.Adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.ExtraClass.ViewAnimation;
import com.fenvitix.skillsportal.Pojo.TraineeModel.JobApplyPojo;
import com.fenvitix.skillsportal.Pojo.TraineeModel.TraineeJobCircularPojo;
import com.fenvitix.skillsportal.R;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrenrJobCircularAdapter extends RecyclerView.Adapter<CurrenrJobCircularAdapter.ViewHolder> {
    /**
     * Written by an apply click just before applyJob reads it. It is read again if the user
     * retries after a connection failure.
     */
    private int jobID;
    private List<TraineeJobCircularPojo.Job> data;
    /**
     * The callbacks cast this to Activity, so it must be an Activity or those casts throw
     * ClassCastException.
     */
    private Context context;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private JobApplyPojo jobApplyPojo;

    public CurrenrJobCircularAdapter(Context context,List<TraineeJobCircularPojo.Job> data,MyProgress myProgress,APIInterface apiInterface){
        // Keeps the caller's list itself rather than a copy, so binding and getItemCount see later
        // changes to it.
        this.data=data;
        this.context=context;
        this.myProgress = myProgress;
        this.apiInterface=apiInterface;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_current_circuler,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        String name,title,trade,vacancyAmount,deadline;
        name=data.get(position).getInstituteName();
        title=data.get(position).getJobTitle();
        trade=data.get(position).getTrade();
        // If getNumberOfPositions yields a null object, String.valueOf returns the text "null".
        // That is why the check below compares against that string. A count of 3 becomes "3" and
        // is shown as is.
        vacancyAmount=String.valueOf(data.get(position).getNumberOfPositions());
        deadline=data.get(position).getDeadline();

        if (name == null){
            holder.instituteNameTV.setText("");
        }else {
            holder.instituteNameTV.setText(name);
        }

        if (title == null){
            holder.jobTitleTV.setText("");
        }else {
            holder.jobTitleTV.setText(title);
        }
        if (trade == null){
            holder.tradeTV.setText("");
        }else {
            holder.tradeTV.setText(trade);
        }

        if (vacancyAmount.equals("null")){
            holder.vacancyAmountTV.setText("");
        }else {
            holder.vacancyAmountTV.setText(vacancyAmount);
        }

        if (deadline == null){
            holder.deadlineTV.setText("");
        }else {
            // Needs at least ten characters. The first ten are shown and the rest are dropped.
            holder.deadlineTV.setText(deadline.substring(0,10));
        }

        // Recycled holders may come from an expanded row, so every bind starts with the panel
        // collapsed and the arrow turned back.
        holder.lytExpandText.setVisibility(View.GONE);
        holder.toggleTextBT.setRotation(0);

        // Captures this bind's position and reads the job id from data only when clicked.
        holder.applyJobBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                jobID = data.get(position).getId();
                applyJob();
            }
        });





        holder.toggleTextBT.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An arrow angle of 0 means closed, so toggleArrow turns it to 180 and returns
                // true to expand.
                boolean show = toggleArrow(view);
                if (show) {
                    ViewAnimation.expand(holder.lytExpandText, new ViewAnimation.AnimListener() {
                        @Override
                        public void onFinish() {
                            // Runs once the expand animation reports finishing, so the scroll
                            // targets the opened panel.
                            Helper.nestedScrollTo(holder.nestedScrollView, holder.lytExpandText);
                        }
                    });
                } else {
                    ViewAnimation.collapse(holder.lytExpandText);
                }
            }
        });

        holder.headerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the arrow rather than the header, so header taps and arrow taps flip the
                // same rotation and stay in step.
                boolean show = toggleArrow(holder.toggleTextBT);
                if (show) {
                    ViewAnimation.expand(holder.lytExpandText, new ViewAnimation.AnimListener() {
                        @Override
                        public void onFinish() {
                            Helper.nestedScrollTo(holder.nestedScrollView, holder.lytExpandText);
                        }
                    });
                } else {
                    ViewAnimation.collapse(holder.lytExpandText);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return data.size();
    }
    public boolean toggleArrow(View view) {
        // Any angle other than exactly 0 counts as open, including one caught mid-turn. For
        // example, a second tap 100 ms into the 200 ms turn reads a value between 0 and 180,
        // returns false and sends the arrow back to 0.
        if (view.getRotation() == 0) {
            view.animate().setDuration(200).rotation(180);
            return true;
        } else {
            view.animate().setDuration(200).rotation(0);
            return false;
        }
    }

    /**
     * An inner class, so each holder refers to its adapter. Its fields are package-private so the
     * binding class in this package can assign them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.instituteNameTV)
        TextView instituteNameTV;

        @BindView(R.id.jobTitleTV)
        TextView jobTitleTV;

        @BindView(R.id.tradeTV)
        TextView tradeTV;

        @BindView(R.id.vacancyAmountTV)
        TextView vacancyAmountTV;

        @BindView(R.id.deadlineTV)
        TextView deadlineTV;

        @BindView(R.id.applyJobBT)
        Button applyJobBT;

        @BindView(R.id.toggleTextBT)
        ImageButton toggleTextBT;

        @BindView(R.id.headerView)
        LinearLayout headerView;

        @BindView(R.id.lyt_expand_text)
        LinearLayout lytExpandText;

        @BindView(R.id.nested_scroll_view)
        NestedScrollView nestedScrollView;





        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The @BindView fields stay null until this line runs.
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Applies for the job held in jobID using the stored token. Every result path closes the
     * progress dialog before showing its outcome, unless the screen has been left.
     */
    private void applyJob() {

        // A retry from the failure dialog reaches this line again, after that path has already
        // closed the progress.
        myProgress.showProgress("Please Wait ...");

        // The token is read on every call, so a retry uses whatever value is saved at that moment.
        String token = Helper.getStringPref(context, "token");



        // call retrofit
        Call<JobApplyPojo> call = apiInterface.doApplyJob(token,jobID);
        // Retrofit on Android runs the request in the background and delivers onResponse or
        // onFailure on the main thread, where the dialogs and toasts are shown.
        call.enqueue(new Callback<JobApplyPojo>() {
            @Override
            public void onResponse(Call<JobApplyPojo> call, Response<JobApplyPojo> response) {
                if (((Activity) context).isFinishing()) return;
                if (response.isSuccessful()) {
                    // isSuccessful accepts any 2xx code, but only 200 reaches the body. A 201 or
                    // 204, for example, gets the generic toast.
                    if (response.code() == 200) {
                        myProgress.closeProgress();
                        jobApplyPojo = response.body();
                        String status = jobApplyPojo.getStatus();
                        // Only the exact lowercase text "success" counts. Any other status shows
                        // the server's message in an error dialog.
                        if (status.equals("success")) {
                            new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success").setContentText(jobApplyPojo.getMsg()).show();

                        } else {
                            new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Failed").setContentText(jobApplyPojo.getMsg()).show();

                        }

                    } else {
                        myProgress.closeProgress();
                        Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                    }
                } else {
                    myProgress.closeProgress();
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<JobApplyPojo> call, Throwable t) {
                if (((Activity) context).isFinishing()) return;
                myProgress.closeProgress();
                // Try Again closes the dialog and reruns applyJob with the current jobID. Cancel
                // only closes the dialog.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE).setTitleText("Connection Failed").setContentText("Connection Failed with Server").setConfirmText("Try Again").setCancelText("cancel").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                        applyJob();
                    }
                }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();

                    }
                }).show();
            }
        });
    }





}
