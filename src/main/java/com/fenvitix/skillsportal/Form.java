/*
 * Collects an institute's training-batch report and posts it to the server. Creation loads
 * divisions, sectors and courses together; choosing a division, district, upazila or sector then
 * loads the next list down, keyed by the chosen id. Every request passes through load(), which
 * shows progress, hands a 200 body to a callback and offers a retry on connection failure; every
 * choice spinner passes through attach(), which maps its hint row to id 0. Submit runs the
 * @NotEmpty checks, parses the number fields and requires the main choices before sendProfile
 * sends everything.
 */
package com.fenvitix.skillsportal;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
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
import com.fenvitix.skillsportal.Pojo.DistrictPojo;
import com.fenvitix.skillsportal.Pojo.DivisionCourseSectorPojo;
import com.fenvitix.skillsportal.Pojo.TradePojo;
import com.fenvitix.skillsportal.Pojo.UnionPojo;
import com.fenvitix.skillsportal.Pojo.UpazilaPojo;
import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Form extends AppCompatActivity implements Validator.ValidationListener {

    @BindView(R.id.submitBT)
    Button submitBT;
    @BindView(R.id.divisionSP)
    NiceSpinner divisionSP;
    @BindView(R.id.districtSP)
    NiceSpinner districtSP;
    @BindView(R.id.upazilaSP)
    NiceSpinner upazilaSP;
    @BindView(R.id.unionSP)
    NiceSpinner unionSP;
    @BindView(R.id.tradeNameSP)
    NiceSpinner tradeNameSP;
    @BindView(R.id.courseNameSP)
    NiceSpinner courseNameSP;
    @BindView(R.id.durationSP)
    NiceSpinner durationSP;
    @BindView(R.id.sectorNameSP)
    NiceSpinner sectorNameSP;
    @BindView(R.id.tech_partner)
    ImageView techPartner;
    @BindView(R.id.footerLL)
    LinearLayout footerLL;
    @BindView(R.id.footerImage)
    ImageView footerImage;
    @BindView(R.id.footerRL)
    RelativeLayout footerRL;

    @NotEmpty
    @BindView(R.id.batchNoET)
    EditText batchNoET;
    @NotEmpty
    @BindView(R.id.noOfTraineeET)
    EditText noOfTraineeET;
    @NotEmpty
    @BindView(R.id.noOfAvailableSeatET)
    EditText noOfAvailableSeatET;
    @NotEmpty
    @BindView(R.id.noOfApplicantET)
    EditText noOfApplicantET;
    @NotEmpty
    @BindView(R.id.noOfStudentET)
    EditText noOfStudentET;
    @BindView(R.id.noOfEmploymentET)
    @NotEmpty
    EditText noOfEmploymentET;
    @BindView(R.id.departmentSP)
    EditText departmentSP;
    @BindView(R.id.targetedWomenET)
    @NotEmpty
    EditText targetedWomenET;
    @BindView(R.id.targetedMenET)
    @NotEmpty
    EditText targetedMenET;
    @NotEmpty
    @BindView(R.id.percentageET)
    EditText percentageET;
    @BindView(R.id.financialAssistanceWomenET)
    @NotEmpty
    EditText financialAssistanceWomenET;
    @BindView(R.id.financialAssistanceMenET)
    @NotEmpty
    EditText financialAssistanceMenET;
    @BindView(R.id.connectedWomenET)
    @NotEmpty
    EditText connectedWomenET;
    @BindView(R.id.connectedMenET)
    @NotEmpty
    EditText connectedMenET;
    @BindView(R.id.commentET)
    EditText commentET;

    /**
     * Ids of the current choices, where 0 means nothing chosen, the same value the hint row maps
     * to. Choosing a parent resets every id below it back to 0.
     */
    private int loc_division_id;
    private int loc_district_id;
    /**
     * Upazila and union are never checked on submit, so they may be sent as 0.
     */
    private int loc_upazila_id = 0;
    private int loc_union_id = 0;
    private int trade_id;
    private int sectorID;
    private int course_id;
    /**
     * Filled by onValidationSucceeded from the text fields just before sending;
     * employment_from_previous_batch and relevant_budget stay as text and are not parsed.
     */
    private int batch_no;
    private int number_of_trainee;
    private int number_of_seat;
    private int number_of_applicant;
    private int student_from_previous_batch;
    private String employment_from_previous_batch;
    private int targeted_women;
    private int targeted_men;
    private String relevant_budget;
    private int financial_assistance_men;
    private int financial_assistance_women;
    private int connected_men;
    private int connected_women;
    /**
     * Holds the chosen duration label, including the "Choose Duration" hint text, which submit
     * rejects.
     */
    private String duration;
    private int institute_id;
    private String comment;
    private String department_name;

    /**
     * One shared placeholder list, shown by the dependent spinners until attach() gives each its
     * own list.
     */
    private List<String> dataset;
    private List<DivisionCourseSectorPojo.Division> divisionList;
    private Validator validator;
    private APIInterface apiService;
    private MyProgress myProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form);
        ButterKnife.bind(this);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        divisionList = new ArrayList<>();
        // Arrays.asList alone is fixed-size; copying it into a LinkedList gives a list that can
        // grow and shrink.
        dataset = new LinkedList<>(Arrays.asList("Choose an item"));
        // Position 0 is the hint; the other entries are the labels sent as the duration.
        final List<String> durationDataset = new LinkedList<>(Arrays.asList("Choose Duration", "6 Month", "1 Year", "2 Year", "3 year", "4 Year"));
        districtSP.attachDataSource(dataset);
        upazilaSP.attachDataSource(dataset);
        unionSP.attachDataSource(dataset);
        tradeNameSP.attachDataSource(dataset);
        sectorNameSP.attachDataSource(dataset);
        courseNameSP.attachDataSource(dataset);
        durationSP.attachDataSource(durationDataset);
        validator = new Validator(this);
        validator.setValidationListener(this);
        apiService = APIClient.getClient();
        myProgress = new MyProgress(this);

        // Falls back to 0 when no institute was stored at login.
        institute_id = Helper.getIntPref(this, "institute_id");
        // Must come after apiService and myProgress are set, since getLists uses both through
        // load().
        getLists();

        durationSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes durationDataset directly because that list was attached
                // unchanged; picking position 0 stores the hint text.
                duration = durationDataset.get(position);
                // Clears the mark left by a failed submit once a new choice is made.
                durationSP.setError(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // These four listeners only warn: each shows a toast while the choice its list depends on
        // is still 0.
        districtSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loc_division_id == 0) {
                    Toast.makeText(Form.this, "Please Select Division First", Toast.LENGTH_SHORT).show();
                }
            }
        });

        upazilaSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loc_district_id == 0) {
                    Toast.makeText(Form.this, "Please Select District First", Toast.LENGTH_SHORT).show();
                }
            }
        });

        unionSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loc_upazila_id == 0) {
                    Toast.makeText(Form.this, "Please Select Upazila First", Toast.LENGTH_SHORT).show();
                }
            }
        });

        tradeNameSP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sectorID == 0) {
                    Toast.makeText(Form.this, "Please Select Sector First", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Routes the toolbar's up arrow through the same path as the back key; returning true
        // marks the event handled.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.submitBT)
    public void onViewClicked() {
        // Runs the @NotEmpty checks; the result arrives in onValidationSucceeded or
        // onValidationFailed.
        validator.validate();
    }

    @Override
    public void onValidationSucceeded() {
        // Each of these fields must hold a decimal int of at most 2147483647. @NotEmpty
        // guarantees only non-empty text, so other text stops the submit with a message.
        try {
            // For example "12" gives 12 and "-3" gives -3, while "12.5" or "3,000" throws at its
            // own field, so the later fields keep their earlier values until the next submit that
            // parses.
            batch_no = Integer.parseInt(batchNoET.getText().toString());
            number_of_trainee = Integer.parseInt(noOfTraineeET.getText().toString());
            number_of_seat = Integer.parseInt(noOfAvailableSeatET.getText().toString());
            number_of_applicant = Integer.parseInt(noOfApplicantET.getText().toString());
            student_from_previous_batch = Integer.parseInt(noOfStudentET.getText().toString());
            // Kept as raw text, so any non-empty entry passes.
            employment_from_previous_batch = noOfEmploymentET.getText().toString();
            // The department field has no @NotEmpty, so an empty name is sent as is.
            department_name = departmentSP.getText().toString();
            targeted_women = Integer.parseInt(targetedWomenET.getText().toString());
            targeted_men = Integer.parseInt(targetedMenET.getText().toString());
            // Kept as text like the employment field, so values such as "12.5" are not rejected
            // here.
            relevant_budget = percentageET.getText().toString();
            financial_assistance_men = Integer.parseInt(financialAssistanceMenET.getText().toString());
            financial_assistance_women = Integer.parseInt(financialAssistanceWomenET.getText().toString());
            connected_men = Integer.parseInt(connectedMenET.getText().toString());
            connected_women = Integer.parseInt(connectedWomenET.getText().toString());
        } catch (NumberFormatException e) {
            Toast.makeText(Form.this, "Please Enter Whole Numbers", Toast.LENGTH_SHORT).show();
            return;
        }
        // Optional and not validated; may be empty.
        comment = commentET.getText().toString();

        // Checks run in this order and stop at the first missing choice, so only one spinner is
        // marked per submit: with division and sector chosen but no district, only the district
        // spinner gets the error.
        if (loc_division_id == 0) {
            divisionSP.setError("Please Select Division");
            Toast.makeText(Form.this, "Please Select Division", Toast.LENGTH_SHORT).show();
        } else if (loc_district_id == 0) {
            districtSP.setError("Please Select District");
            Toast.makeText(Form.this, "Please Select District", Toast.LENGTH_SHORT).show();
        } else if (sectorID == 0) {
            sectorNameSP.setError("Please Select Sector");
            Toast.makeText(Form.this, "Please Select Sector", Toast.LENGTH_SHORT).show();
        } else if (trade_id == 0) {
            tradeNameSP.setError("Please Select Trade");
            Toast.makeText(Form.this, "Please Select Trade", Toast.LENGTH_SHORT).show();
        } else if (course_id == 0) {
            courseNameSP.setError("Please Select Course");
            Toast.makeText(Form.this, "Please Select Course", Toast.LENGTH_SHORT).show();
        } else if (duration == null || duration.equals("Choose Duration")) {
            durationSP.setError("Please Select Duration");
            Toast.makeText(Form.this, "Please Select Duration", Toast.LENGTH_SHORT).show();
        } else {
            // Reached only when every required id is non-zero and a real duration was picked.
            sendProfile();
        }
    }

    /**
     * Sends every collected value in one call; a reply whose status is "success" shows a success
     * dialog, any other status an error dialog, both carrying the server's message.
     */
    private void sendProfile() {
        load(apiService.doSendInstituteProfile(institute_id, department_name, loc_division_id, loc_district_id,
                loc_upazila_id, loc_union_id, trade_id, course_id, duration, batch_no, number_of_trainee,
                number_of_seat, number_of_applicant, student_from_previous_batch, employment_from_previous_batch,
                targeted_men, targeted_women, relevant_budget, financial_assistance_men, financial_assistance_women,
                connected_men, connected_women, comment), pojo -> {
            boolean success = pojo.getStatus().equals("success");
            new SweetAlertDialog(Form.this, success ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.ERROR_TYPE)
                    .setTitleText(success ? "Success" : "failed").setContentText(pojo.getMsg()).show();
        });
    }

    /** Fills divisions, sectors and courses; each choice of a division or sector loads its children. */
    private void getLists() {
        // One request returns all three top-level lists; each is turned into parallel name and id
        // lists so that a spinner position can be mapped back to an id.
        load(apiService.doGetDivisionCourseSector(), lists -> {
            List<String> names = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (DivisionCourseSectorPojo.Division division : lists.getDivisions()) {
                names.add(division.getTitleEn());
                ids.add(division.getId());
            }
            // A new division invalidates every location below it, so those ids drop to 0 before
            // districts reload; choosing the hint clears them without a request.
            attach(divisionSP, "Choose Division", names, ids, id -> {
                loc_division_id = id;
                loc_district_id = loc_upazila_id = loc_union_id = 0;
                if (id != 0) getDistricts();
            });
            names = new ArrayList<>();
            ids = new ArrayList<>();
            for (DivisionCourseSectorPojo.Sector sector : lists.getSectors()) {
                names.add(sector.getNameEn());
                ids.add(sector.getId());
            }
            // A new sector invalidates the trade, which belongs to the old sector.
            attach(sectorNameSP, "Choose Sector", names, ids, id -> {
                sectorID = id;
                trade_id = 0;
                if (id != 0) getTrades();
            });
            names = new ArrayList<>();
            ids = new ArrayList<>();
            for (DivisionCourseSectorPojo.Course course : lists.getCourses()) {
                names.add(course.getCourseName());
                ids.add(course.getId());
            }
            // Courses do not depend on any other choice, so a pick only records the id.
            attach(courseNameSP, "Choose Course", names, ids, id -> course_id = id);
        });
    }

    private void getDistricts() {
        // Reads loc_division_id at call time, which the division listener has just set.
        load(apiService.doGetDistrict(loc_division_id), districts -> {
            List<String> names = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (DistrictPojo.District district : districts.getDistricts()) {
                names.add(district.getTitleEn());
                ids.add(district.getId());
            }
            // A new district resets upazila and union, then loads upazilas for it unless the hint
            // was picked.
            attach(districtSP, "Choose District", names, ids, id -> {
                loc_district_id = id;
                loc_upazila_id = loc_union_id = 0;
                if (id != 0) getUpazilas();
            });
        });
    }

    private void getUpazilas() {
        // Keyed by the district just chosen; same pattern as getDistricts one level down.
        load(apiService.doGetUpazila(loc_district_id), upazilas -> {
            List<String> names = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (UpazilaPojo.Upazila upazila : upazilas.getUpazilas()) {
                names.add(upazila.getTitleEn());
                ids.add(upazila.getId());
            }
            // A new upazila resets the union and loads unions for it unless the hint was picked.
            attach(upazilaSP, "Choose Upazila", names, ids, id -> {
                loc_upazila_id = id;
                loc_union_id = 0;
                if (id != 0) getUnions();
            });
        });
    }

    private void getUnions() {
        // Last level of the location chain; the union choice triggers no further request.
        load(apiService.doGetUnion(loc_upazila_id), unions -> {
            List<String> names = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (UnionPojo.Union union : unions.getUnions()) {
                names.add(union.getTitleEn());
                ids.add(union.getId());
            }
            attach(unionSP, "Choose Union", names, ids, id -> loc_union_id = id);
        });
    }

    private void getTrades() {
        // Keyed by the sector just chosen; trades reload each time a non-hint sector is picked.
        load(apiService.doGetTrade(sectorID), trades -> {
            List<String> names = new ArrayList<>();
            List<Integer> ids = new ArrayList<>();
            for (TradePojo.Trade trade : trades.getTrades()) {
                names.add(trade.getNameEn());
                ids.add(trade.getId());
            }
            attach(tradeNameSP, "Choose Trade", names, ids, id -> trade_id = id);
        });
    }

    /**
     * Receives the id of the picked row, not its position.
     */
    private interface OnChosen {
        void chosen(int id);
    }

    /** Shows the hint and the names; a choice clears the spinner's error and reports its id, 0 for the hint. */
    private void attach(final NiceSpinner spinner, String hint, List<String> names, final List<Integer> ids,
                        final OnChosen onChosen) {
        // Inserting the hint at 0 in both lists keeps names and ids aligned: with divisions A (id
        // 7) and B (id 9), position 0 gives 0, position 1 gives 7 and position 2 gives 9. The
        // caller's lists are changed in place.
        names.add(0, hint);
        ids.add(0, 0);
        spinner.attachDataSource(names);
        // Each call replaces the spinner's previous listener, so a reloaded list stops reporting
        // ids from the old one.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Clears any error a failed submit left on this spinner.
                spinner.setError(null);
                onChosen.chosen(ids.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Receives the parsed response body of a 200 reply.
     */
    private interface OnLoaded<T> {
        void loaded(T body);
    }

    /** Runs a request with the progress dialog; a connection failure offers to run it again. */
    private <T> void load(final Call<T> call, final OnLoaded<T> onLoaded) {
        // The dialog opens before the call is queued and closes in either callback; Retrofit
        // delivers these callbacks on the main thread, so they may touch views.
        myProgress.showProgress("Please Wait ...");
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                // If the activity is closing, the result is ignored.
                if (isFinishing()) return;
                myProgress.closeProgress();
                // Only a 200 reply reaches onLoaded; any other code, including other 2xx codes,
                // gives the toast and leaves spinners and ids unchanged.
                if (response.isSuccessful() && response.code() == 200) {
                    onLoaded.loaded(response.body());
                } else {
                    Toast.makeText(Form.this, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                if (isFinishing()) return;
                myProgress.closeProgress();
                new SweetAlertDialog(Form.this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(sDialog -> {
                            sDialog.dismissWithAnimation();
                            // A Retrofit Call runs only once, so the retry uses a clone of the
                            // same request; going through load again reopens the progress dialog
                            // and brings this dialog back if it fails again.
                            load(call.clone(), onLoaded);
                        })
                        .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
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
}
