/*
 * Shows the signed-in trainee's profile on one screen. onCreate binds the layout's views, creates
 * the API client and the progress dialog, and then calls getData. getData sends the token stored
 * in preferences with the profile request. Its asynchronous callback saves the nested profile,
 * applicant and location objects in fields and writes their values into the bound views. When the
 * request itself fails, a warning dialog lets the user retry, which calls getData again from the
 * start.
 */
package com.fenvitix.skillsportal.Trainee;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.TraineeModel.TraineeProfileDetailsPojo;
import com.fenvitix.skillsportal.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TraineeProfile extends AppCompatActivity {
    /**
     * ButterKnife fills these view fields in ButterKnife.bind. They are package-private because
     * the generated TraineeProfile_ViewBinding assigns them directly.
     */
    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.profileNameTV)
    TextView profileNameTV;
    @BindView(R.id.designationTV)
    TextView designationTV;
    @BindView(R.id.traineeUserNameTV)
    TextView traineeUserNameTV;
    @BindView(R.id.traineePhoneTV)
    TextView traineePhoneTV;
    @BindView(R.id.traineeEmailTV)
    TextView traineeEmailTV;
    @BindView(R.id.traineeFullNameTV)
    TextView traineeFullNameTV;
    @BindView(R.id.traineeGenderTV)
    TextView traineeGenderTV;
    @BindView(R.id.traineeAgeTV)
    TextView traineeAgeTV;
    @BindView(R.id.religionTV)
    TextView religionTV;
    @BindView(R.id.occupationTV)
    TextView occupationTV;
    @BindView(R.id.jobConditionTV)
    TextView jobConditionTV;
    @BindView(R.id.educationTV)
    TextView educationTV;
    @BindView(R.id.skillTV)
    TextView skillTV;
    @BindView(R.id.extraCurricularTV)
    TextView extraCurricularTV;
    @BindView(R.id.signatureIV)
    ImageView signatureIV;
    @BindView(R.id.traineeDivisionTV)
    TextView traineeDivisionTV;
    @BindView(R.id.traineeDistrictTV)
    TextView traineeDistrictTV;
    @BindView(R.id.traineeUpazilaTV)
    TextView traineeUpazilaTV;
    @BindView(R.id.traineeUnionTV)
    TextView traineeUnionTV;
    @BindView(R.id.traineePostalTV)
    TextView traineePostalTV;
    @BindView(R.id.traineeAddressTV)
    TextView traineeAddressTV;
    /**
     * The activity serves as the context for preferences, toasts, the progress dialog and the
     * alert dialog.
     */
    private Context context=this;
    /**
     * These hold the parts of the last successful response. They are assigned only when the status
     * is "success", and each successful retry replaces them.
     */
    private TraineeProfileDetailsPojo mTraineeProfileDetailsPojo;
    private TraineeProfileDetailsPojo.Profile traineeProfile;
    private TraineeProfileDetailsPojo.Profile.Applicant traineeApplicant;
    private TraineeProfileDetailsPojo.Profile.Applicant.LocUnion traineeUnion;
    private TraineeProfileDetailsPojo.Profile.Applicant.LocUpazila traineeUpazila;
    private TraineeProfileDetailsPojo.Profile.Applicant.LocDistrict traineeDistrict;
    private TraineeProfileDetailsPojo.Profile.Applicant.LocDivision traineeDivision;
    /**
     * Both of these are created in onCreate before getData runs, because getData uses them right
     * away.
     */
    private MyProgress myProgress;
    private APIInterface apiInterface;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trainee_profile);
        // This must come after setContentView, because the binding searches the window's decor
        // view for every required id.
        ButterKnife.bind(this);
        setTitle("প্রোফাইল");
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiInterface= APIClient.getClient();
        myProgress=new MyProgress(context);
        // The request starts only after apiInterface and myProgress exist, because getData needs
        // both.
        getData();
    }

    /**
     * The Up arrow enabled in onCreate just finishes this screen. Returning true marks the event
     * as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Shows the progress dialog, then sends the stored token with the profile request; both
     * callbacks close the dialog first, unless the screen has been left.
     */
    private void getData() {
        // The dialog stays open until a callback closes it.
        myProgress.showProgress("Please Wait");
        // The token is read from preferences under the key "token" and sent unchanged with the
        // request.
        String token=Helper.getStringPref(context,"token");
        // enqueue runs the request in the background. On Android, Retrofit delivers the callbacks
        // on the main thread, so the views can be set directly.
        apiInterface.doGetTraineeProfileDetails(token).enqueue(new Callback<TraineeProfileDetailsPojo>() {
            @Override
            public void onResponse(Call<TraineeProfileDetailsPojo> call, Response<TraineeProfileDetailsPojo> response) {
                // The dialog closes before the result is checked, so every response path dismisses
                // it.
                myProgress.closeProgress();
                if (response.isSuccessful()){
                    // A successful code other than 200 falls through with no toast, and the views
                    // stay as the layout left them.
                    if (response.code()==200){
                        mTraineeProfileDetailsPojo=response.body();
                        // Only a body whose status equals "success" fills the views. Any other
                        // status shows the toast.
                        if (mTraineeProfileDetailsPojo.getStatus().equals("success")){
                            traineeProfile=mTraineeProfileDetailsPojo.getProfile();
                            traineeApplicant=traineeProfile.getApplicant();
                            traineeUnion=traineeApplicant.getLocUnion();
                            traineeUpazila=traineeApplicant.getLocUpazila();
                            traineeDistrict=traineeApplicant.getLocDistrict();
                            traineeDivision=traineeApplicant.getLocDivision();

                            // The URL is the base path followed by the picture value. For example,
                            // a picture of "p.jpg" gives picBaseUrl + "p.jpg".
                            String imagePath= Helper.picBaseUrl + traineeProfile.getPicture();
                            // Picasso loads the image in the background. The user icon shows while
                            // it loads and stays if the load fails.
                            Picasso.get().load(imagePath)
                                    .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                    .error(getResources().getDrawable(R.drawable.ic_user))
                                    .into(profileImage);
                            traineeUserNameTV.setText(traineeProfile.getUsername());
                            // The name fills both the header and the full-name row.
                            profileNameTV.setText(traineeProfile.getName());
                            traineePhoneTV.setText(traineeProfile.getMobile());
                            traineeEmailTV.setText(traineeProfile.getEmail());
                            traineeFullNameTV.setText(traineeProfile.getName());
                            // Gender code 1 and code 2 each get their own label. Every other
                            // value, such as 0 or 3, gets the third label.
                            int genderInt= traineeApplicant.getGender();
                            if (genderInt==1){
                               traineeGenderTV.setText("পুরুষ");
                            }else if (genderInt==2){
                                traineeGenderTV.setText("মহিলা");
                            }else 
                            {
                                traineeGenderTV.setText("অন্যান্য");
                            }
                            // String.valueOf turns the number into text. An int passed straight to
                            // setText would be read as a string resource id.
                            traineeAgeTV.setText(String.valueOf(traineeApplicant.getAge()));
                            occupationTV.setText(traineeApplicant.getOccupation());
                            // Only 0 and 1 set a label. Any other status leaves jobConditionTV's
                            // text as it was.
                            int jobStatus= traineeApplicant.getJobStatus();
                            if (jobStatus==0){
                                jobConditionTV.setText("বেকার");
                            }else if (jobStatus==1){
                                jobConditionTV.setText("কর্মজীবী");
                            }
                            educationTV.setText(traineeApplicant.getEducationStatus());
                            skillTV.setText(traineeApplicant.getAccuiredSkills());
                            extraCurricularTV.setText(traineeApplicant.getExtraCurriculamActivity());
                            // The signature has no placeholder or error image, so a failed load
                            // leaves signatureIV as it was.
                            String ignatureImage=Helper.signatureBaseUrl+ traineeApplicant.getSignature();
                            Picasso.get().load(ignatureImage).into(signatureIV);
                            // Each location title comes from its own nested object on the
                            // applicant.
                            traineeUnionTV.setText(traineeUnion.getTitle());
                            traineeUpazilaTV.setText(traineeUpazila.getTitle());
                            traineeDistrictTV.setText(traineeDistrict.getTitle());
                            traineeDivisionTV.setText(traineeDivision.getTitle());
                            // The postal code is converted to text for the same reason as the age.
                            traineePostalTV.setText(String.valueOf(traineeApplicant.getPostalCode()));
                            traineeAddressTV.setText(traineeApplicant.getAddress());
                        }else {
                            // This covers a response that came back but whose status is not
                            // "success".
                            Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    // This covers a non-2xx HTTP code.
                    Toast.makeText(context, "Something went wrong. Please try again later.", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TraineeProfileDetailsPojo> call, Throwable t) {
                // If the screen is closing, the callback stops here, so no dialog is shown on a
                // finishing activity.
                if (isFinishing()) return;
                myProgress.closeProgress();
                // The warning dialog offers a retry or a cancel.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                // A retry shows the progress dialog again and sends a new request.
                                // There is no limit on retries, but each one needs a tap.
                                getData();
                            }
                        }).setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        // Cancelling only dismisses the dialog, so the profile views stay
                        // unfilled.
                        sweetAlertDialog.dismissWithAnimation();

                    }
                })
                        .show();
            }
        });
    }
}
