/*
 * Collects a training batch survey from a form and posts it together with the institute, location,
 * trade and course details that the launching intent carries. Tapping submit runs the Saripaar
 * validator over the eight fields marked @NotEmpty. If they pass, postData parses the counts and
 * sends one asynchronous request. If not, each empty field gets an inline error. The request's
 * callback either returns to the institute dashboard or shows an error. postData and its callbacks
 * share the progress dialog and the response field.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.InstituteSurveyPojo;
import com.fenvitix.skillsportal.R;

import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own validation listener, so the two result methods at the end decide whether
 * anything is sent.
 */
public class InstituteSurvey2 extends AppCompatActivity implements Validator.ValidationListener {

    @BindView(R.id.cardView)
    CardView cardView;
    @NotEmpty
    @BindView(R.id.batchNameET)
    EditText batchNameET;
    @NotEmpty
    @BindView(R.id.numberOfTraineeET)
    EditText numberOfTraineeET;
    @NotEmpty
    @BindView(R.id.availableSeatET)
    EditText availableSeatET;
    @NotEmpty
    @BindView(R.id.applyCourseET)
    EditText applyCourseET;
    @NotEmpty
    @BindView(R.id.studentPreviousBatchET)
    EditText studentPreviousBatchET;
    @NotEmpty
    @BindView(R.id.employmentPreviousBatchET)
    EditText employmentPreviousBatchET;
    @NotEmpty
    @BindView(R.id.menET)
    EditText menET;
    @NotEmpty
    @BindView(R.id.womenET)
    EditText womenET;
    @BindView(R.id.budgetET)
    EditText budgetET;
    @BindView(R.id.loanMenET)
    EditText loanMenET;
    @BindView(R.id.loanWomenET)
    EditText loanWomenET;
    @BindView(R.id.commentET)
    EditText commentET;
    @BindView(R.id.connectedMenET)
    EditText connectedMenET;
    @BindView(R.id.connectedWomenET)
    EditText connectedWomenET;
    @BindView(R.id.submitBT)
    Button submitBT;

    /**
     * The activity itself, used for toasts, dialogs and preferences, including inside the network
     * callbacks.
     */
    private Context context = this;
    private Validator validator;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private InstituteSurveyPojo instituteSurveyPojo;
    /**
     * Filled from the intent extras at each post, not in onCreate.
     */
    private int instituteID, divID, disID, upazilaID, unionID, tradeID, courseID;
    /**
     * The differing initializers do not matter: postData overwrites all thirteen counts before
     * sending, the required eight by parsing and the optional five by the reset.
     */
    private int financialAssistanceMen = 0, financialAssistanceWomen, connectedMen, connectedWomen, targetedWomen = 0,
            targetedMen = 0, employmentPrevBatch = 0, studentPrevBatch = 0, numberOfApplicant = 0, numberOfSeat = 0,
            numberOfTrainee = 0, batchNo = 0, relevantBudget = 0;
    private String trainingName, departmentName, comment, duration;
    private Intent intent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.institute_survey2);

        // Binding must follow setContentView because the views are looked up in the window's decor
        // view; the cardView call and validation need the bound fields.
        ButterKnife.bind(this);
        setTitle("এস.ডি.জি. ডাটা প্রদান");
        getSupportActionBar().setElevation(0.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The validator reads the annotated fields only when validate runs, so they must already
        // be bound by then.
        validator = new Validator(this);
        validator.setValidationListener(this);

        cardView.setBackgroundResource(R.drawable.card_radius);

        // Kept so that postData can read the extras when the user submits.
        intent = getIntent();

        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes the screen without posting anything.
        finish();
        return true;
    }

    @OnClick(R.id.submitBT)
    public void onViewClicked() {
        // The result arrives in onValidationSucceeded or onValidationFailed below.
        validator.validate();
    }

    private void postData() {
        // An int extra that is absent becomes 0 and is posted as 0.
        instituteID = intent.getIntExtra("institute_id", 0);
        divID = intent.getIntExtra("loc_division_id", 0);
        disID = intent.getIntExtra("loc_district_id", 0);
        upazilaID = intent.getIntExtra("loc_upazila_id", 0);
        unionID = intent.getIntExtra("loc_union_id", 0);
        tradeID = intent.getIntExtra("trade_id", 0);
        courseID = intent.getIntExtra("course_id", 0);
        // requireNonNull throws NullPointerException if the intent carries no extras Bundle at
        // all; a missing key alone gives a null string that is passed on.
        duration = Objects.requireNonNull(intent.getExtras()).getString("duration");
        trainingName = Objects.requireNonNull(intent.getExtras()).getString("training_name");
        departmentName = Objects.requireNonNull(intent.getExtras()).getString("department_name");

        // NotEmpty only guarantees text. Text that is not a whole number in int range, e.g. "12a"
        // or "3000000000", stops the post with a message.
        try {
            batchNo = Integer.parseInt(batchNameET.getText().toString());
            numberOfTrainee = Integer.parseInt(numberOfTraineeET.getText().toString());
            numberOfSeat = Integer.parseInt(availableSeatET.getText().toString());
            numberOfApplicant = Integer.parseInt(applyCourseET.getText().toString());
            studentPrevBatch = Integer.parseInt(studentPreviousBatchET.getText().toString());
            employmentPrevBatch = Integer.parseInt(employmentPreviousBatchET.getText().toString());
            targetedMen = Integer.parseInt(menET.getText().toString());
            targetedWomen = Integer.parseInt(womenET.getText().toString());

            // An empty optional count is sent as 0, also after an earlier post that failed.
            relevantBudget = financialAssistanceMen = financialAssistanceWomen = connectedMen = connectedWomen = 0;
            // Only an exactly empty field counts as blank. For example, budget "" sends 0 and
            // "250" sends 250, while "  " reaches parseInt and ends in the whole-number toast.
            if (!budgetET.getText().toString().equals("")) {
                relevantBudget = Integer.parseInt(budgetET.getText().toString());
            }
            if (!loanMenET.getText().toString().equals("")) {
                financialAssistanceMen = Integer.parseInt(loanMenET.getText().toString());
            }
            if (!loanWomenET.getText().toString().equals("")) {
                financialAssistanceWomen = Integer.parseInt(loanWomenET.getText().toString());
            }
            if (!connectedMenET.getText().toString().equals("")) {
                connectedMen = Integer.parseInt(connectedMenET.getText().toString());
            }
            if (!connectedWomenET.getText().toString().equals("")) {
                connectedWomen = Integer.parseInt(connectedWomenET.getText().toString());
            }
        } catch (NumberFormatException e) {
            Toast.makeText(context, "Please Enter Whole Numbers", Toast.LENGTH_SHORT).show();
            return;
        }

        // Sent as typed; an empty comment is allowed.
        comment = commentET.getText().toString();

        // Every callback path closes this progress, including a response that is not 200, unless
        // the screen has been left.
        myProgress.showProgress("Please Wait ...");
        // The token is read again on every post, so the currently stored value is used.
        String token = Helper.getStringPref(context, "token");
        // The arguments must follow the parameter order of doSendInstituteSurvey. enqueue returns
        // at once, and the callback runs on the main thread when the call ends.
        apiInterface.doSendInstituteSurvey(token, instituteID, trainingName, departmentName, divID, disID, upazilaID, unionID, tradeID, courseID, duration, batchNo, numberOfTrainee, numberOfSeat, numberOfApplicant, studentPrevBatch, employmentPrevBatch, targetedMen, targetedWomen, relevantBudget, financialAssistanceMen, financialAssistanceWomen, connectedMen, connectedWomen, comment).enqueue(new Callback<InstituteSurveyPojo>() {
            @Override
            public void onResponse(Call<InstituteSurveyPojo> call, Response<InstituteSurveyPojo> response) {
                if (isFinishing()) return;
                myProgress.closeProgress();
                // Only status 200 is handled. Any other code, 2xx or not, closes the progress and
                // shows a toast.
                if (response.isSuccessful() && response.code() == 200) {
                    instituteSurveyPojo = response.body();
                    // The status must equal "success" exactly. Any other value, such as "error",
                    // shows the server's message in a dialog.
                    if (instituteSurveyPojo.getStatus().equals("success")) {
                        Toast.makeText(context, instituteSurveyPojo.getMsg(), Toast.LENGTH_LONG).show();
                        Intent intent = new Intent(context, InstituteDashboard.class);
                        // CLEAR_TOP removes any screens above an existing dashboard in the task,
                        // and finish removes this one too.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    } else {
                        // The user stays on this screen with their entries kept, so they can
                        // correct them and submit again.
                        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                        sweetAlertDialog.setTitleText("failed");
                        sweetAlertDialog.setContentText(instituteSurveyPojo.getMsg());
                        sweetAlertDialog.show();
                    }

                } else {
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<InstituteSurveyPojo> call, Throwable t) {
                if (isFinishing()) return;
                myProgress.closeProgress();
                // Both buttons only dismiss the dialog. A new attempt must go through the submit
                // button and validation again.
                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE);
                sweetAlertDialog.setTitleText("Connection Failed");
                sweetAlertDialog.setContentText("Connection Failed with Server");
                sweetAlertDialog.setConfirmText("Try Again");
                sweetAlertDialog.setCancelText("cancel");
                sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                });
                sweetAlertDialog.show();
            }
        });
    }


    @Override
    public void onValidationSucceeded() {
        postData();
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // The list has one error per failing view. Since only EditTexts are annotated, the
        // inline-error branch handles each of them.
        for (ValidationError error : errors) {
            View view = error.getView();
            // The collated message joins the messages of all failing rules for that view.
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
