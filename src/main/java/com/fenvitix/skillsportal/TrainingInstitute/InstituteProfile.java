/*
 * Shows the signed-in training institute's profile. On creation it binds the views, sets up the
 * action bar and requests the profile using the stored token. The asynchronous response is
 * unpacked into nested profile, institute and location objects held in fields, then written into
 * text views and a Picasso-loaded image. A failed request shows an error dialog whose confirm
 * button calls getData again, so each retry goes through the same progress-then-request path.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.content.Context;
import android.os.Bundle;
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
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.TrainingInstitutionProfilePojo;
import com.fenvitix.skillsportal.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InstituteProfile extends AppCompatActivity {

    /**
     * A field initializer runs at construction, so this holds the activity itself and can be used
     * as the Context inside callbacks.
     */
    private Context context = this;
    private TrainingInstitutionProfilePojo mTrainingInstitutionProfilePojo;
    private TrainingInstitutionProfilePojo.Profile mProfile;
    private TrainingInstitutionProfilePojo.Profile.Institute instituteProfile;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    /**
     * Filled from the institute object of a successful response, then read to fill the division,
     * district, upazila and union views. A null part leaves its view blank.
     */
    private TrainingInstitutionProfilePojo.Profile.Institute.LocUnion union;
    private TrainingInstitutionProfilePojo.Profile.Institute.LocUpazila upazila;
    private TrainingInstitutionProfilePojo.Profile.Institute.LocDistrict district;
    private TrainingInstitutionProfilePojo.Profile.Institute.LocDivision division;
    private TrainingInstitutionProfilePojo.Profile.Institute.InstituteLevel instituteLevelProfile;

    @BindView(R.id.profile_image)
    CircleImageView profileImage;

    @BindView(R.id.profileNameTV)
    TextView profileNameTV;

    @BindView(R.id.designationTV)
    TextView designationTV;

    @BindView(R.id.profileUserNameTV)
    TextView profileUserNameTV;

    @BindView(R.id.profileOfficePhoneTV)
    TextView profileOfficePhoneTV;

    @BindView(R.id.profileEmailTV)
    TextView profileEmailTV;

    @BindView(R.id.profileInstTV)
    TextView profileInstTV;

    @BindView(R.id.profileDivisionTV)
    TextView profileDivisionTV;

    @BindView(R.id.profileDistrictTV)
    TextView profileDistrictTV;

    @BindView(R.id.profileUpazilaTV)
    TextView profileUpazilaTV;

    @BindView(R.id.profileUnionTV)
    TextView profileUnionTV;

    @BindView(R.id.profilePostalTV)
    TextView profilePostalTV;

    @BindView(R.id.profileAddressTV)
    TextView profileAddressTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.institute_profile);

        // Must follow setContentView, because the annotated fields are looked up in the inflated
        // layout and stay null until this call.
        ButterKnife.bind(this);
        setTitle("প্রোফাইল");
        getSupportActionBar().setElevation(0);
        // The up arrow is handled by onSupportNavigateUp, which finishes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        apiInterface = APIClient.getClient();
        myProgress = new MyProgress(context);

        // Runs last because the request path uses both the API client and the progress helper set
        // just above.
        getData();
    }

    private void getData() {
        // Shown before the request goes out. onResponse closes it first, and onFailure closes it
        // unless the activity is finishing.
        myProgress.showProgress("Please Wait");
        // The request carries the token read through Helper under the key "token".
        String token = Helper.getStringPref(context, "token");

        Call<TrainingInstitutionProfilePojo> call = apiInterface.doGetBusinessProfile(token);

        // enqueue runs the request in the background, and Retrofit on Android delivers the
        // callbacks on the main thread, so views are updated directly inside them.
        call.enqueue(new Callback<TrainingInstitutionProfilePojo>() {
            @Override
            public void onResponse(Call<TrainingInstitutionProfilePojo> call, Response<TrainingInstitutionProfilePojo> response) {
                myProgress.closeProgress();
                // isSuccessful accepts any 2xx code, but this also requires exactly 200. Any other
                // code closes progress and leaves the views unchanged, with a toast.
                if (response.isSuccessful() && response.code() == 200) {
                    mTrainingInstitutionProfilePojo = response.body();
                    // Views are filled only when the status string equals "success". Any other
                    // status shows a toast and leaves the views as they were.
                    if (mTrainingInstitutionProfilePojo.getStatus().equals("success")) {
                        mProfile = mTrainingInstitutionProfilePojo.getProfile();
                        instituteProfile = mProfile.getInstitute();
                        // Location parts can be read only when an institute object is present.
                        if (instituteProfile != null) {
                            union = instituteProfile.getLocUnion();
                            upazila = instituteProfile.getLocUpazila();
                            district = instituteProfile.getLocDistrict();
                            division = instituteProfile.getLocDivision();
                        }

                        //Image URL
                        String image = Helper.picBaseUrl+mProfile.getPicture();
                        Picasso.get()
                                .load(image)
                                .placeholder(getResources().getDrawable(R.drawable.ic_user))
                                .error(getResources().getDrawable(R.drawable.ic_user))
                                .into(profileImage);

                        //name
                        if (mProfile.getName()!=null) profileNameTV.setText(mProfile.getName());
                        else profileNameTV.setText("");

                        //username
                        if (mProfile!=null) profileUserNameTV.setText(mProfile.getUsername());
                        else profileUserNameTV.setText("");

                        //institute details
                        if (instituteProfile!=null)
                        {
                            profileOfficePhoneTV.setText(instituteProfile.getOfficePhone());
                            profileInstTV.setText(instituteProfile.getInstituteName());
                            profileEmailTV.setText(instituteProfile.getEmail());
                            // A postal code of zero is treated as absent and the view is not
                            // touched. For example, a code of 1207 is shown as "1207".
                            if (instituteProfile.getPostalCode() != 0)
                                profilePostalTV.setText(String.valueOf(instituteProfile.getPostalCode()));
                            profileAddressTV.setText(instituteProfile.getAddress());
                        }
                        else
                        {
                            profileOfficePhoneTV.setText("");
                            profileInstTV.setText("");
                            profileEmailTV.setText("");
                            profileAddressTV.setText("");
                        }
                        // Each location level shows its title, or clears its view when that level
                        // is missing.
                        if (division!=null) profileDivisionTV.setText(division.getTitle());
                        else profileDivisionTV.setText("");

                        if (district!=null) profileDistrictTV.setText(district.getTitle());
                        else profileDistrictTV.setText("");

                        if (upazila!=null) profileUpazilaTV.setText(upazila.getTitle());
                        else profileUpazilaTV.setText("");

                        if (union!=null) profileUnionTV.setText(union.getTitle());
                        else profileUnionTV.setText("");

                        if (union!=null) profileUnionTV.setText(union.getTitle());
                        else profileUnionTV.setText("");
                    } else {
                        Toast.makeText(context, "something wrong", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(context, "something wrong", Toast.LENGTH_SHORT).show();
            }
            }

            @Override
            public void onFailure(Call<TrainingInstitutionProfilePojo> call, Throwable t) {
                // When the activity is closing, this returns before closing the progress or
                // building a dialog for a window that is going away.
                if (isFinishing()) return;
                myProgress.closeProgress();
                // Confirm dismisses the dialog and calls getData again, which reopens the progress
                // and sends the same request. Cancel only dismisses, so the views keep their
                // earlier content.
                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                getData();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }

        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up closes this screen and reports the event as handled.
        finish();
        return true;
    }
}
