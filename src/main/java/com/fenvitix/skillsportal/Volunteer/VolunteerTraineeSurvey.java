/*
 * Lets a volunteer fill in a trainee survey and post it to the server. onCreate binds the views
 * and maps the checked gender button to 1, 2 or 3. It then starts getInstitute, which fills a
 * spinner with institutes and keeps the chosen institute's id in instituteID. Pressing submit runs
 * postData, which reads the form, adds the stored token and sends one request; results appear in
 * dialogs or toasts. Both network callbacks return early once the activity is finishing, and past
 * that check every path closes the progress that was opened before the call.
 */
package com.fenvitix.skillsportal.Volunteer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.VolunteerModel.InstitutePojo;
import com.fenvitix.skillsportal.Pojo.VolunteerModel.TraineeSurveyPojo;
import com.fenvitix.skillsportal.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VolunteerTraineeSurvey extends AppCompatActivity {
  /**
   * Retrofit service from APIClient, assigned in onCreate before the first request is made.
   */
  private APIInterface apiInterface;
  /**
   * The activity itself, used for dialogs, toasts, the spinner adapter and the preference read.
   */
  private Context context=this;
  private MyProgress myProgress;
  private InstitutePojo institutePojo;
  private List<InstitutePojo.Institute> instituteList;
  private TraineeSurveyPojo traineeSurveyPojo;

  /**
   * Both stay 0 until the user picks a gender or an institute, and 0 is then sent unchanged.
   */
  private int gender,instituteID;

  /**
   * Filled by postData just before each request, so they hold the values of the latest submission.
   */
  private String name,age,phone,instituteName,remark,knowingAbout,satisfiedLevel,employmentCooperation;

  @BindView(R.id.view7)
  View view7;
  @BindView(R.id.traineeSurveyNameET)
  EditText traineeSurveyNameET;
  @BindView(R.id.traineeMaleRB)
  RadioButton traineeMaleRB;
  @BindView(R.id.traineeFemaleRB)
  RadioButton traineeFemaleRB;
  @BindView(R.id.traineeOtherRB)
  RadioButton traineeOtherRB;
  /**
   * Holds the three gender buttons; its listener turns the checked id into the gender code.
   */
  @BindView(R.id.radio)
  RadioGroup radio;
  @BindView(R.id.traineeSurveyAgeET)
  EditText traineeSurveyAgeET;
  @BindView(R.id.traineeSurveyMobileET)
  EditText traineeSurveyMobileET;
  @BindView(R.id.instituteSP)
  Spinner instituteSP;
  @BindView(R.id.traineeSurveyOpportunityET)
  EditText traineeSurveyOpportunityET;
  @BindView(R.id.traineeSurveyOpportunity1ET)
  EditText traineeSurveyOpportunity1ET;
  @BindView(R.id.traineeHighRB)
  RadioButton traineeHighRB;
  @BindView(R.id.traineeMediunRB)
  RadioButton traineeMediunRB;
  @BindView(R.id.traineeLowRB)
  RadioButton traineeLowRB;
  @BindView(R.id.traineeSurveyRemarkET)
  EditText traineeSurveyRemarkET;
  @BindView(R.id.traineeYesRB)
  RadioButton traineeYesRB;
  @BindView(R.id.traineeNoRB)
  RadioButton traineeNoRB;
  @BindView(R.id.submitBT)
  Button submitBT;
  @BindView(R.id.cardView)
  CardView cardView;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_volunteer_trainee_survey);
    // Must come after setContentView because binding searches the inflated layout, and before the
    // bound fields below are used.
    ButterKnife.bind(this);
    setTitle("Trainee Survey ");
    // Throws if the theme gives no action bar; the next line depends on this check having passed.
    Objects.requireNonNull(getSupportActionBar()).setElevation(0);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    cardView.setBackgroundResource(R.drawable.card_radius);
    // Created before getInstitute because that method shows the progress at once.
    myProgress = new MyProgress(context);
    apiInterface = APIClient.getClient();

    radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Example: checking the female button sets gender to 2. An id not listed here leaves
        // gender unchanged.
        switch(checkedId){
          case R.id.traineeMaleRB:
            gender=1;
            break;
          case R.id.traineeFemaleRB:
            gender=2;
            break;
          case R.id.traineeOtherRB:
            gender=3;
            break;
        }
      }
    });
    // Called last, so the progress helper and the bound views exist when the fetch starts.
    getInstitute();
  }

  /**
   * Shows progress and fetches institutes. A success body whose status is not "success" only
   * closes the progress, a non-2xx response shows a toast and a 2xx code other than 200 offers a
   * retry.
   */
  private void getInstitute() {
    myProgress.showProgress("Please Wait ...");
          apiInterface.doGetInstitute().enqueue(new Callback<InstitutePojo>() {
            @Override
            public void onResponse(Call<InstitutePojo> call, Response<InstitutePojo> response) {
              // A response that arrives after the activity has started finishing is dropped
              // without touching dialogs or views.
              if (isFinishing()) return;
              myProgress.closeProgress();
              if (response.isSuccessful()) {
                if (response.code() == 200) {
                  institutePojo=response.body();
                  // Exact, case-sensitive match; any other status leaves the spinner as it was.
                  if (institutePojo.getStatus().equals("success")){
                  instituteList=institutePojo.getData();
                  // insID runs parallel to spinnerArray, so spinner position i maps to
                  // insID.get(i). Example: institutes with ids 7 and 12 give the labels
                  // [placeholder, first, second] and the ids [0, 7, 12], so choosing position 2
                  // sets instituteID to 12.
                  List<Integer> insID=new ArrayList<>();
                  List<String> spinnerArray =  new ArrayList<>();
                  spinnerArray.add("প্রতিষ্ঠান নির্বাচন করুন");
                  // Id 0 at index 0 matches the placeholder label, which keeps the two lists
                  // aligned.
                  insID.add(0);
                      for (InstitutePojo.Institute ins:instituteList){
                        spinnerArray.add(ins.getInstituteName());
                        insID.add(ins.getId());
                      }
                      ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, spinnerArray);
                      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                      // A successful retry replaces the adapter and the listener with lists built
                      // from the new data.
                      instituteSP.setAdapter(adapter);
                      instituteSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                          // Going back to the placeholder resets instituteID to 0.
                          if (position != 0) {
                            instituteID = insID.get(position);
                          } else {
                            instituteID = 0;
                          }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                      });
                    }

                } else {

                  // Reached for 2xx codes other than 200. Confirming calls getInstitute again,
                  // which reopens the progress before fetching.
                  new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                          .setTitleText("Problem")
                          .setContentText("Something Went Wrong. Please Try Again..")
                          .setConfirmText("Try Again")
                          .setCancelText("cancel")
                          .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                              sweetAlertDialog.dismissWithAnimation();
                              getInstitute();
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
              } else {
                // A non-2xx response gets only a toast, with no retry offered.
                Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
              }
            }

            @Override
            public void onFailure(Call<InstitutePojo> call, Throwable t) {
              if (isFinishing()) return;
              myProgress.closeProgress();
              // Covers network errors and responses that could not be converted; "Try Again"
              // repeats the whole fetch.
              new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                      .setTitleText("Connection Failed")
                      .setContentText("Connection Failed with Server")
                      .setConfirmText("Try Again")
                      .setCancelText("cancel")
                      .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                          sweetAlertDialog.dismissWithAnimation();
                          getInstitute();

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
    // Finishing closes the survey; returning true tells the support library the up event has been
    // handled.
    finish();
    return true;
  }

  @OnClick(R.id.submitBT)
  public void onViewClicked() {
    // The binding class connects this method to submitBT through a debouncing click listener.
    postData();
  }

  private void postData() {
    // The progress opens before the form is read, and whichever callback runs closes it.
    myProgress.showProgress("Please Wait ...");

    // Fields are read as typed, and an empty field is sent as an empty string; this method does no
    // checking.
    name=traineeSurveyNameET.getText().toString();
    // This is the spinner's displayed text, so it is the placeholder label when no institute has
    // been picked, and empty while the list has not loaded.
    instituteName=instituteSP.getSelectedItem() == null ? "" : instituteSP.getSelectedItem().toString();
    age=traineeSurveyAgeET.getText().toString();
    phone=traineeSurveyMobileET.getText().toString();
    remark=traineeSurveyRemarkET.getText().toString();
    // These three answers are always sent empty from this screen.
    knowingAbout="";
    satisfiedLevel="";
    employmentCooperation="";
    // The token saved in preferences under the key "token" becomes the first argument of the
    // request.
    String token=Helper.getStringPref(context,"token");
    // The argument order must match the APIInterface method: token, institute id, name, gender,
    // age, phone, institute label, the three empty answers, then remark.
    apiInterface.doSendTraineeSurvey(token,instituteID,name,gender,age,phone,instituteName,knowingAbout,satisfiedLevel,
            employmentCooperation,remark).enqueue(new Callback<TraineeSurveyPojo>() {
      @Override
      public void onResponse(Call<TraineeSurveyPojo> call, Response<TraineeSurveyPojo> response) {
        // A late response after the activity has started finishing is ignored, as in getInstitute.
        if (isFinishing()) return;

        myProgress.closeProgress();
        // Only a 200 response whose status is "success" shows the success dialog; any other status
        // shows the server's message as a failure. Other 2xx codes only close the progress, and
        // error responses show a toast.
        if (response.isSuccessful()){
          if (response.code()==200){
            traineeSurveyPojo=response.body();
            // In both branches the dialog text is the msg field from the server's response.
            if (traineeSurveyPojo.getStatus().equals("success")){
              new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Success")
                      .setContentText(traineeSurveyPojo.getMsg()).show();
            }
            else {
              new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("failed")
                      .setContentText(traineeSurveyPojo.getMsg()).show();
            }
          }
        } else {
          Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
        }

      }

      @Override
      public void onFailure(Call<TraineeSurveyPojo> call, Throwable t) {
        if (isFinishing()) return;
        myProgress.closeProgress();
        // Both buttons only dismiss the dialog; to resend, the user presses submit again, and the
        // form is read afresh.
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Connection Failed")
                .setContentText("Connection Failed with Server")
                .setConfirmText("Try Again")
                .setCancelText("cancel")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                  @Override
                  public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismissWithAnimation();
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
}
