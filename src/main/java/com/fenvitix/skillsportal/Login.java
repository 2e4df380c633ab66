/*
 * Signs a user in and routes them to a dashboard chosen by their user group. On open, stored
 * non-zero user and group ids skip straight to the dashboard; otherwise the login button runs
 * validation (username not empty, password at least five characters), and only a passing form
 * reaches login(), which posts the credentials. A successful reply stores the user id, group id
 * and token in preferences, plus the institute id for group 4, which the institute report form
 * reads. The other links open the registration, forgot-password and help desk screens.
 */
package com.fenvitix.skillsportal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.LoginPojo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Login extends AppCompatActivity implements Validator.ValidationListener {
    @BindView(R.id.userNameTV)
    @NotEmpty
    EditText userNameTV;
    @BindView(R.id.passwordTV)
    @Length(min = 5)
    @NotEmpty
    EditText passwordTV;
    @BindView(R.id.loginBT)
    Button loginBT;
    @BindView(R.id.registrationTV)
    TextView registrationTV;
    @BindView(R.id.helpDeskTV)
    TextView helpDeskTV;
    @BindView(R.id.forgotPasswordTV)
    TextView forgotPasswordTV;
    @BindView(R.id.regBT)
    Button regBT;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * Copied from the fields on each successful validation, so a retry after a connection failure
     * resends the same values.
     */
    private String userName;
    private String password;
    private Validator validator;
    private APIInterface apiService;
    private MyProgress myProgress;
    /**
     * The activity itself, used wherever a Context is needed, including inside the network
     * callbacks.
     */
    private Context context = Login.this;
    private int userID;
    private int userGroupID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        getSupportActionBar().setTitle("Login");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0);

        validator = new Validator(this);
        validator.setValidationListener(this);
        apiService = APIClient.getClient();
        myProgress = new MyProgress(this);
        cardView.setBackgroundResource(R.drawable.card_background);

        // Both ids are written together at a successful login; requiring both to be non-zero means
        // a partial record does not count as a session.
        userID = Helper.getIntPref(context, "user_id");
        userGroupID = Helper.getIntPref(context, "user_group_id");
        if (userID != 0 && userGroupID != 0) {
            Helper.gotoDashboard(context, userGroupID);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // finish closes this screen for the toolbar's up arrow; returning true marks the event
        // handled.
        finish();
        return true;
    }

    @Override
    public void onValidationSucceeded() {
        userName = userNameTV.getText().toString();
        password = passwordTV.getText().toString();
        login();
    }

    private void login() {
        // The dialog is closed in each response branch and in onFailure before anything else is
        // shown.
        myProgress.showProgress("Please Wait ...");
        apiService.doLogin(userName, password).enqueue(new Callback<LoginPojo>() {
            @Override
            public void onResponse(Call<LoginPojo> call, Response<LoginPojo> response) {
                if (response.isSuccessful()) {
                    // isSuccessful accepts any 2xx code; this narrows it to 200, so a 204 falls to
                    // the "Something Wrong" toast.
                    if (response.code() == 200) {
                        myProgress.closeProgress();
                        LoginPojo loginPojo = response.body();
                        // The HTTP call can succeed while the server rejects the credentials; only
                        // a status of "success" counts as logged in, and any other status is
                        // reported as a wrong username or password.
                        if (loginPojo.getStatus().equals("success")) {
                            Helper.setIntPref(context, "user_id", loginPojo.getUser().getId());
                            Helper.setIntPref(context, "user_group_id", loginPojo.getUser().getUserGroupId());
                            Helper.setStringPref(context, "token", loginPojo.getToken());
                            // Only group 4 accounts are given an institute; for other groups
                            // institute_id is not written here.
                            if (loginPojo.getUser().getUserGroupId() == 4) {
                                Helper.setIntPref(context, "institute_id", loginPojo.getInstitute().getId());
                            }
                            // The group id from this reply, just stored, decides which dashboard
                            // opens.
                            Helper.gotoDashboard(context, loginPojo.getUser().getUserGroupId());
                        } else {
                            Toast.makeText(Login.this, "Wrong username and/or password", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        myProgress.closeProgress();
                        Toast.makeText(Login.this, "Something Wrong", Toast.LENGTH_LONG).show();
                    }
                } else {
                    myProgress.closeProgress();
                    Toast.makeText(Login.this, "Something Wrong", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<LoginPojo> call, Throwable t) {
                // Skips closing the progress and showing the dialog on a screen that is already
                // going away.
                if (isFinishing()) return;
                myProgress.closeProgress();
                new SweetAlertDialog(Login.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // Calls login() again, which builds a fresh request from the
                                // stored userName and password instead of reusing the spent call.
                                login();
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

    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        // Each failing field gets its collated messages inline; a view that is not an EditText
        // gets a toast instead.
        for (ValidationError error : errors) {
            View view = error.getView();
            String message = error.getCollatedErrorMessage(this);

            // Display error messages
            if (view instanceof EditText) {
                ((EditText) view).setError(message);
            } else {
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
            }
        }
    }

    @OnClick({R.id.regBT, R.id.registrationTV, R.id.forgotPasswordTV, R.id.helpDeskTV, R.id.loginBT})
    public void onViewClicked(View view) {
        // regBT and registrationTV share one case and both open Registration; loginBT only starts
        // validation, which leads to onValidationSucceeded or onValidationFailed.
        switch (view.getId()) {
            case R.id.regBT:
            case R.id.registrationTV:
                startActivity(new Intent(context, Registration.class));
                break;
            case R.id.forgotPasswordTV:
                startActivity(new Intent(context, ForgotPassword.class));
                break;
            case R.id.helpDeskTV:
                startActivity(new Intent(context, HelpDesk.class));
                break;
            case R.id.loginBT:
                validator.validate();
                break;
        }
    }
}
