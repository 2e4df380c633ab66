/*
 * Collects a feedback form and posts it to the server. Views are bound in onCreate, and each
 * radio-button tap stores a coded value in a field. Submit runs the Saripaar validator, whose
 * success callback reads the text boxes and calls sendForm. sendForm enqueues one Retrofit request
 * and reports the reply in a dialog, and on a network failure it offers to send again. The fields
 * are the state shared between the click handler, the validation callbacks and the request.
 */
package com.fenvitix.skillsportal;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.TraineeFormPojo;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerForm extends AppCompatActivity implements Validator.ValidationListener{

    private APIInterface apiService;

    private Validator validator;

    private MyProgress myProgress;

    /**
     * Until a matching radio button is tapped, gender and employment_cooperation stay 0 and
     * satisfied_level stays null; age is set only once validation passes.
     */
    private int institute_id,employment_cooperation,gender,age;
    private String name,mobile,institute_name,knowing_about;
    private String satisfied_level,remarks;

    @BindView(R.id.nameET)
    @NotEmpty
    EditText nameET;

    @BindView(R.id.genderRG)
    RadioGroup genderRG;

    @BindView(R.id.ageET)
    @NotEmpty
    EditText ageET;

    @BindView(R.id.mobileTV)
    EditText mobileTV;

    @BindView(R.id.instituteNameET)
    EditText instituteNameET;

    @BindView(R.id.howKnowET)
    EditText howKnowET;

    @BindView(R.id.satisfiedLevelRG)
    RadioGroup satisfiedLevelRG;

    @BindView(R.id.employmentHelpRG)
    RadioGroup employmentHelpRG;

    @BindView(R.id.remarksET)
    EditText remarksET;

    @BindView(R.id.submitBT)
    Button submitBT;

    @BindView(R.id.tech_partner)
    ImageView techPartner;
    @BindView(R.id.footerLL)
    LinearLayout footerLL;
    @BindView(R.id.footerImage)
    ImageView footerImage;
    @BindView(R.id.footerRL)
    RelativeLayout footerRL;
    @BindView(R.id.femaleRB)
    RadioButton femaleRB;
    @BindView(R.id.maleRB)
    RadioButton maleRB;
    @BindView(R.id.otherRB)
    RadioButton otherRB;
    @BindView(R.id.highRB)
    RadioButton highRB;
    @BindView(R.id.mediumRB)
    RadioButton mediumRB;
    @BindView(R.id.lowRB)
    RadioButton lowRB;
    @BindView(R.id.yesRB)
    RadioButton yesRB;
    @BindView(R.id.noRB)
    RadioButton noRB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_form);
        // Must run before any click can reach onViewClicked, since the bound fields are read there
        // and in the validation callbacks.
        ButterKnife.bind(this);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        initialization();
    }

    private void initialization() {
        // The validator inspects this activity's annotated fields and reports through
        // onValidationSucceeded or onValidationFailed.
        validator = new Validator(this);
        validator.setValidationListener(this);
        apiService= APIClient.getClient();
        myProgress = new MyProgress(this);

        // Falls back to 0 when no institute was stored at login.
        institute_id = Helper.getIntPref(this, "institute_id");

    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Submit and the eight radio buttons all arrive here through the debounced listeners set up in
     * the binding class.
     */
    @OnClick({R.id.submitBT,R.id.femaleRB,R.id.maleRB,R.id.otherRB,R.id.highRB,R.id.mediumRB,R.id.lowRB,R.id.yesRB,
            R.id.noRB})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Nothing is sent from here; the request goes out only through onValidationSucceeded.
            case R.id.submitBT:
                validator.validate();
                break;
            // Gender is coded as 1 for male, 2 for female and 3 for other; this only records the
            // choice and does not change the radio check state.
            case R.id.femaleRB:
                gender=2;
                break;
            case R.id.maleRB:
                gender=1;
                break;
            case R.id.otherRB:
                gender=3;
                break;
            // Satisfaction is sent as the literal strings HIGH, MEDIUM or LOW.
            case R.id.highRB:
                satisfied_level="HIGH";
                break;
            case R.id.mediumRB:
                satisfied_level="MEDIUM";
                break;
            case R.id.lowRB:
                satisfied_level="LOW";
                break;
            // Employment help is coded as 1 for yes and 0 for no.
            case R.id.yesRB:
                employment_cooperation=1;
                break;
            case R.id.noRB:
                employment_cooperation=0;
                break;
        }
    }

    @Override
    public void onValidationSucceeded() {
        // Text is read only after validation passes, so name and age are non-empty here while the
        // other boxes may be empty strings.
        name = nameET.getText().toString();
        // Age is parsed from the box's text, so for example the input 25 gives the int 25.
        age = Integer.parseInt(ageET.getText().toString());
        mobile = mobileTV.getText().toString();
        institute_name = instituteNameET.getText().toString();
        knowing_about = howKnowET.getText().toString();
        remarks = remarksET.getText().toString();
        sendForm();
    }

    private void sendForm() {
        myProgress.showProgress("Please Wait ...");
        // Arguments follow the interface's parameter order: institute_id comes from preferences,
        // and the radio fields hold their last tapped values.
        apiService.doSendTraineeForm(institute_id, name, gender, age, mobile, institute_name, knowing_about,
                satisfied_level, employment_cooperation, remarks).enqueue(new Callback<TraineeFormPojo>() {
            @Override
            public void onResponse(Call<TraineeFormPojo> call, Response<TraineeFormPojo> response) {
                // On Android, Retrofit delivers this callback on the main thread, possibly after
                // the user has left, so returning early avoids showing dialogs on a closing
                // activity.
                if (isFinishing()) return;
                myProgress.closeProgress();
                // isSuccessful already means a 2xx code, and the extra check narrows it to exactly
                // 200. A 201 reply therefore falls through to the toast.
                if (response.isSuccessful() && response.code() == 200) {
                    TraineeFormPojo traineeFormPojo = response.body();
                    // Only a status of exactly "success" counts; any other value shows the
                    // server's message as a failure.
                    if (traineeFormPojo.getStatus().equals("success")) {
                        new SweetAlertDialog(VolunteerForm.this, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success")
                                .setContentText(traineeFormPojo.getMsg()).show();
                    } else {
                        new SweetAlertDialog(VolunteerForm.this, SweetAlertDialog.ERROR_TYPE).setTitleText("failed")
                                .setContentText(traineeFormPojo.getMsg()).show();
                    }
                } else {
                    Toast.makeText(VolunteerForm.this, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TraineeFormPojo> call, Throwable t) {
                // Same guard as in onResponse, so nothing is shown on an activity that is
                // finishing.
                if (isFinishing()) return;
                myProgress.closeProgress();
                new SweetAlertDialog(VolunteerForm.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            // Retrying calls sendForm again without re-reading the text boxes. It
                            // resends the text captured at the last successful validation, along
                            // with the current radio values.
                            sendForm();
                        })
                        .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                        .show();
            }
        });
    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each error belongs to one annotated view, and its collated message joins every rule that
        // view failed.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages ;)
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                // A view that is not an EditText cannot show an inline error, so its message goes
                // to a toast; with the current annotations only EditTexts can fail.
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

}
