/*
 * Shows the logged-in volunteer's profile. onCreate sets up the action bar with an up button, then
 * getData fetches the profile with the stored token. A 200 reply with status "success" fills the
 * name, username, phone, email, photo and office details. Other replies show a toast, and a
 * network failure offers a dialog whose retry calls getData again. Up navigation simply finishes
 * the screen.
 */
package com.fenvitix.skillsportal.Volunteer;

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
import com.fenvitix.skillsportal.Pojo.VolunteerModel.VolunteerProfileDetailPojo;
import com.fenvitix.skillsportal.R;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerProfile extends AppCompatActivity {

    /**
     * Kept so the anonymous callbacks can use the activity for preferences, toasts and dialogs.
     */
    private Context context = this;
    private APIInterface apiInterface;
    private VolunteerProfileDetailPojo mVolunteerProfileDetailPojo;
    private VolunteerProfileDetailPojo.Profile mProfile;
    private MyProgress myProgress;

    @BindView(R.id.profile_image)
    CircleImageView profileImage;
    @BindView(R.id.designationTV)
    TextView designationTV;
    @BindView(R.id.profileNameTV)
    TextView profileNameTV;
    @BindView(R.id.profileUserNameTV)
    TextView profileUserNameTV;
    @BindView(R.id.profileAddressTV)
    TextView profileAddressTV;
    @BindView(R.id.profileOfficePhoneTV)
    TextView profileOfficePhoneTV;
    @BindView(R.id.profileEmailTV)
    TextView profileEmailTV;
    @BindView(R.id.profilePostalTV)
    TextView profilePostalTV;
    @BindView(R.id.profileInstTV)
    TextView profileInstTV;
    @BindView(R.id.profileUpazilaTV)
    TextView profileUpazilaTV;
    @BindView(R.id.profileDistrictTV)
    TextView profileDistrictTV;
    @BindView(R.id.profileDivisionTV)
    TextView profileDivisionTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volunteer_profile);

        ButterKnife.bind(this);
        setTitle("প্রোফাইল");
        // requireNonNull throws at once if the theme provides no action bar, and the next call
        // relies on that check having passed.
        Objects.requireNonNull(getSupportActionBar()).setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        apiInterface = APIClient.getClient();
        // Created before getData, which shows it as its first step.
        myProgress = new MyProgress(context);
        getData();
    }

    private void getData() {

        // The progress is closed in both callbacks while the screen is open.
        myProgress.showProgress("Please Wait");
        // The same "token" preference the dashboard uses authorizes this request.
        String token = Helper.getStringPref(context, "token");

        apiInterface.doGetVolunteerProfile(token).enqueue(new Callback<VolunteerProfileDetailPojo>() {
            @Override
            public void onResponse(Call<VolunteerProfileDetailPojo> call, Response<VolunteerProfileDetailPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful() && response.code() == 200) {
                    mVolunteerProfileDetailPojo = response.body();
                    // A 200 reply with a status other than "success" shows the same toast as an
                    // HTTP error and leaves the views as they were.
                    if (mVolunteerProfileDetailPojo.getStatus().equals("success")) {
                        mProfile = mVolunteerProfileDetailPojo.getProfile();
                        profileUserNameTV.setText(mProfile.getUsername());
                        profileNameTV.setText(mVolunteerProfileDetailPojo.getProfile().getName());

                        // The picture path from the profile is appended to Helper.picBaseUrl;
                        // Picasso shows ic_user while loading and also if the image fails to load.
                        String imageUrl = Helper.picBaseUrl + mProfile.getPicture();
                        Picasso.get().load(imageUrl).placeholder(getResources().getDrawable(R.drawable.ic_user)).error(getResources().getDrawable(R.drawable.ic_user)).into(profileImage);

                        profileOfficePhoneTV.setText(mProfile.getMobile());
                        profileEmailTV.setText(mProfile.getEmail());
                        // Office details are set only when an office is present; otherwise the
                        // institution, division and district views keep their layout text. The
                        // institution name prefers the Bengali name, then the plain name, then
                        // empty text.
                        if (mProfile.getOffice() != null) {
                            if (mProfile.getOffice().getNameBn() != null) {
                                profileInstTV.setText(mProfile.getOffice().getNameBn());
                            } else if (mProfile.getOffice().getName() != null) {
                                profileInstTV.setText(mProfile.getOffice().getName());
                            } else {
                                profileInstTV.setText("");
                            }
                            // Division and district always show the English title.
                            profileDivisionTV.setText(mProfile.getOffice().getLocDivision().getTitleEn());
                            profileDistrictTV.setText(mProfile.getOffice().getLocDistrict().getTitleEn());
                        }
                    } else {
                        Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(context, "Something went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<VolunteerProfileDetailPojo> call, Throwable t) {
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
                                // sends a fresh request.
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

    @Override
    public boolean onSupportNavigateUp() {
        // The up button closes this screen and returns to whichever screen opened it, such as the
        // dashboard.
        finish();
        return true;
    }
}
