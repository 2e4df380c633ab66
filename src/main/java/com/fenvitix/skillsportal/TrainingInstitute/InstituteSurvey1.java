/*
 * Collects the first step of a training survey: three text fields plus spinners for institute,
 * course, sector with its trades, and a place chain of division, district, upazila and union.
 * onCreate fires two requests, one returning divisions, sectors and courses together and one
 * returning institutes, and each response fills spinners from a placeholder plus one row per item.
 * Picking a parent item clears the child spinner and its ids, stores the new id in a field and
 * requests the child list with it. The Next button runs field validation, then checks the stored
 * ids in a fixed order and hands every value to InstituteSurvey2 as intent extras.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.fenvitix.skillsportal.Pojo.DistrictPojo;
import com.fenvitix.skillsportal.Pojo.DivisionCourseSectorPojo;
import com.fenvitix.skillsportal.Pojo.TradePojo;
import com.fenvitix.skillsportal.Pojo.UnionPojo;
import com.fenvitix.skillsportal.Pojo.UpazilaPojo;
import com.fenvitix.skillsportal.Pojo.VolunteerModel.InstitutePojo;
import com.fenvitix.skillsportal.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The activity is its own Saripaar listener, so validator.validate() ends in onValidationSucceeded
 * or onValidationFailed below.
 */
public class InstituteSurvey1 extends AppCompatActivity implements Validator.ValidationListener {

    /**
     * Selected ids shared by the spinner listeners, the follow-up requests and the final intent; 0
     * means nothing chosen. divID, disID, upazilaID and sectorid are read as request arguments by
     * getDistrict, getUpazila, getUnion and getTrade, so each must be set before its loader runs.
     * instituteID starts from preferences in onCreate; the others start at 0.
     */
    private int instituteID,divID,disID,upazilaID,unionID,tradeID,courseID,sectorid;
    @BindView(R.id.nextStepBT)
    Button nextStepBT;
    @NotEmpty
    @BindView(R.id.trainingNameET)
    EditText trainingNameET;
    /**
     * trainingName, departmentName and duration are filled only in onValidationSucceeded, just
     * before they go into the intent.
     */
    private String trainingName;
    @BindView(R.id.instituteSP)
    Spinner instituteSP;
    /**
     * Carries no validation annotation, so an empty department name passes and is sent as an empty
     * string.
     */
    @BindView(R.id.departmentNameET)
    EditText departmentNameET;
    private String departmentName;
    @BindView(R.id.divisionSP)
    Spinner divisionSP;
    @BindView(R.id.districtSP)
    Spinner districtSP;
    @BindView(R.id.upazilaSP)
    Spinner upazilaSP;
    @BindView(R.id.unionSP)
    Spinner unionSP;
    @BindView(R.id.sectorSP)
    Spinner sectorSP;
    @BindView(R.id.tradeSP)
    Spinner tradeSP;
    @BindView(R.id.courseSP)
    Spinner courseSP;
    @BindView(R.id.cardView)
    CardView cardView;
    /**
     * Required like the training name; both must be non-empty before the id checks in
     * onValidationSucceeded run at all.
     */
    @NotEmpty
    @BindView(R.id.durationET)
    EditText durationET;
    private String duration;

    private Validator validator;
    /**
     * One progress dialog shared by the loaders: each cascading loader shows it before enqueueing
     * and its onResponse closes it first thing.
     */
    private MyProgress myProgress;
    /**
     * Holds the activity itself and is used for adapters, toasts and dialogs inside the callbacks,
     * where plain this would mean the callback object.
     */
    private Context context = this;
    private APIInterface apiInterface;
    //institute
    private InstitutePojo institutePojo;
    private List<InstitutePojo.Institute> instituteList;
    //division, sector and course
    private DivisionCourseSectorPojo divisionCourseSectorPojo;
    /**
     * Keeps the last division/sector/course response; the three lists below are taken from it.
     */
    private DivisionCourseSectorPojo divisionPojo;
    /**
     * Item lists of the last responses; the spinner listeners do not read them and instead use
     * local id lists built in step with the names.
     */
    private List<DivisionCourseSectorPojo.Division> mDivision;
    private List<DivisionCourseSectorPojo.Sector> mSector ;
    private List<DivisionCourseSectorPojo.Course> mCourses;
    private DistrictPojo mDistrictPojo;
    private List<DistrictPojo.District> district;
    private UpazilaPojo mUpazilaPojo;
    private List<UpazilaPojo.Upazila> upazila;
    private UnionPojo mUnionPojo;
    private List<UnionPojo.Union>union;
    private TradePojo mTradePojo;
    private List<TradePojo.Trade>trade;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.institute_survey1);
        // Binding must come before any bound view is touched, including cardView a few lines down
        // and the spinners filled by the loaders.
        ButterKnife.bind(this);
        setTitle("এস.ডি.জি. ডাটা প্রদান");
        validator = new Validator(this);
        validator.setValidationListener(this);
        getSupportActionBar().setElevation(0);
        myProgress = new MyProgress(context);
        // The up arrow shown here is handled by onSupportNavigateUp, which closes this screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cardView.setBackgroundResource(R.drawable.card_radius);

        // The stored institute id becomes the starting value; if it is non-zero,
        // onValidationSucceeded accepts it even when the institute spinner is never touched.
        instituteID = Helper.getIntPref(context, "institute_id");
        apiInterface = APIClient.getClient();

        // The two requests run side by side; only getDivision shows the progress dialog, so the
        // institute list may arrive before or after it.
        getDivision();
        getInstitute();
    }

    /**
     * Loads divisions, sectors and courses in one request and builds three spinners from it. Each
     * spinner gets a name list and an id list filled in step, so a spinner position indexes the id
     * list directly. The division and sector listeners start the two cascades; the course listener
     * only stores courseID. A connection failure offers a retry that calls this method again.
     */
    private void getDivision() {
        myProgress.showProgress("Please Wait");
        // Retrofit on Android delivers these callbacks on the main thread, so they can set
        // adapters and show toasts directly.
        apiInterface.doGetDivisionCourseSector().enqueue(new Callback<DivisionCourseSectorPojo>() {
            @Override
            public void onResponse(Call<DivisionCourseSectorPojo> call, Response<DivisionCourseSectorPojo> response) {
                myProgress.closeProgress();
                // A 2xx other than 200 is dropped silently and an error status shows a toast. The
                // progress dialog is already closed and the spinners keep whatever adapters they
                // had.
                if(response.isSuccessful()){
                    if(response.code()==200){
                        // The parsed body is kept in a field; its status string decides whether
                        // the lists are used.
                        divisionPojo = response.body();
                        if(divisionPojo.getStatus().equals("success")){
                            mDivision = divisionPojo.getDivisions();
                            mSector = divisionPojo.getSectors();
                            mCourses = divisionPojo.getCourses();
                            // Each pair of lists stays index-aligned. Example: courses A with id 7
                            // and B with id 12 give names [placeholder, A, B] and ids [0, 7, 12];
                            // picking B at position 2 stores courseID 12.
                            List<String>sectorName = new ArrayList<>();
                            List<Integer>sectorIDList = new ArrayList<>();
                            List<String>divisionName = new ArrayList<>();
                            List<Integer>divisionIDList = new ArrayList<>();
                            List<String>courseName = new ArrayList<>();
                            List<Integer>courseIDList = new ArrayList<>();
                            //Set Item 0 at 0 position of divisionName  and divisionIDList  list
                            divisionIDList.add(0);
                            divisionName.add("বিভাগ নির্বাচন করুন");
                            sectorIDList.add(0);
                            sectorName.add("সেক্টর নির্বাচন করুন");
                            courseName.add("কোর্স নির্বাচন করুন");
                            courseIDList.add(0);
                            // Courses are labelled with getCourseName, sectors with getNameEn and
                            // divisions with getTitleEn.
                            for(DivisionCourseSectorPojo.Course obj:mCourses){
                                String name = obj.getCourseName();
                                int id = obj.getId();
                                courseName.add(name);
                                courseIDList.add(id);
                            }
                            ArrayAdapter<String> courseAdapter = new ArrayAdapter<>(context,
                                    android.R.layout.simple_spinner_item,courseName);
                            courseAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // The listener is attached after the adapter; if the spinner reports
                            // its starting position 0, the placeholder branch runs and courseID
                            // stays 0.
                            courseSP.setAdapter(courseAdapter);
                            courseSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Position 0 is the placeholder and stores 0, which
                                    // onValidationSucceeded reports as no course chosen.
                                    if (position == 0) {
                                        courseID = 0;
                                    } else {
                                        courseID = courseIDList.get(position);

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                            for(DivisionCourseSectorPojo.Sector obj:mSector){
                                String name = obj.getNameEn();
                                int id = obj.getId();
                                sectorName.add(name);
                                sectorIDList.add(id);
                            }
                            ArrayAdapter<String> sectorAdapter = new ArrayAdapter<>(context,
                                    android.R.layout.simple_spinner_item,sectorName);
                            sectorAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Replaces any earlier sector adapter; a new response therefore
                            // restarts the sector choice at the placeholder.
                            sectorSP.setAdapter(sectorAdapter);
                            sectorSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Any pick clears the trade spinner and tradeID, so no trade
                                    // of an earlier sector stays. The placeholder also resets
                                    // sectorid.
                                    tradeSP.setAdapter(null);
                                    tradeID = 0;
                                    if (position == 0) {
                                        sectorid = 0;
                                    } else {
                                        // sectorid must be assigned before getTrade, which reads
                                        // the field as its request argument.
                                        sectorid = sectorIDList.get(position);
                                        getTrade();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            //add name and id in their list
                            for(DivisionCourseSectorPojo.Division obj:mDivision){
                                String name = obj.getTitleEn();
                                int id = obj.getId();
                                divisionName.add(name);
                                divisionIDList.add(id);
                            }
                            ArrayAdapter<String> divAdapter = new ArrayAdapter<>(context,
                                    android.R.layout.simple_spinner_item,divisionName);
                            divAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // The division spinner is filled last; its picks drive the whole place
                            // chain down to union.
                            divisionSP.setAdapter(divAdapter);
                            divisionSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Any pick clears the district spinner and the lower ids, so
                                    // no place of an earlier division stays. The placeholder also
                                    // resets divID.
                                    districtSP.setAdapter(null);
                                    // The chained assignment zeroes all three lower ids at once,
                                    // so a district, upazila or union of another division can
                                    // never be sent.
                                    disID = upazilaID = unionID = 0;
                                    if (position == 0){
                                        divID = 0;
                                    }else {
                                        // divID is stored first because getDistrict reads this
                                        // field for its request.
                                        divID = divisionIDList.get(position);
                                        getDistrict();
                                    }
                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                        }else {
                            // The server answered but with another status; the toast is the only
                            // effect and all spinners keep their current contents.
                            Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                        }
                        }
                } else {
                    // Reached for an HTTP error status such as 404 or 500.
                    Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DivisionCourseSectorPojo> call, Throwable t) {
                // Stops here when the activity is closing, so no dialog is built on a window that
                // is going away.
                if (isFinishing()) return;
                myProgress.closeProgress();
                // Connection-failure dialog: "Try Again" dismisses it and sends the same request
                // again, showing the progress dialog anew; "cancel" only dismisses, leaving the
                // spinners as they were.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                getDivision();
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
    /**
     * Loads the trades of the sector in sectorid into tradeSP, with a placeholder at position 0.
     * The sector listener calls it only for a real sector, right after clearing tradeSP and
     * tradeID.
     */
    private void getTrade(){
        myProgress.showProgress("Please Wait");
        // The argument is read at call time, so a retry from the failure dialog asks for the
        // sector selected at that moment.
        apiInterface.doGetTrade(sectorid).enqueue(new Callback<TradePojo>() {
            @Override
            public void onResponse(Call<TradePojo> call, Response<TradePojo> response) {
                myProgress.closeProgress();
                // As in getDivision, a non-200 2xx response is dropped silently once the dialog is
                // closed, and an error status shows a toast.
                if(response.isSuccessful()){
                    if(response.code()==200){
                        mTradePojo = response.body();
                        if(mTradePojo.getStatus().equals("success")){
                            trade = mTradePojo.getTrades();
                            List<String>tradeName = new ArrayList<>();
                            List<Integer>tradeIDList = new ArrayList<>();
                            // Index 0 pairs the placeholder with id 0, keeping names and ids
                            // aligned for the listener below.
                            tradeIDList.add(0);
                            tradeName.add("ট্রেড  নির্বাচন করুন");
                            for (TradePojo.Trade obj:trade) {
                                String name = obj.getNameEn();
                                int id = obj.getId();
                                tradeName.add(name);
                                tradeIDList.add(id);
                            }
                            ArrayAdapter<String> triadApdater = new ArrayAdapter<>(context,
                                    android.R.layout.simple_spinner_item,tradeName);
                            triadApdater.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Takes the place of the null adapter the sector listener set, so only
                            // trades of the current sector can be chosen.
                            tradeSP.setAdapter(triadApdater);
                            tradeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The placeholder stores 0, which onValidationSucceeded
                                    // reports as no trade chosen.
                                    if(position==0){
                                        tradeID=0;
                                    }else {
                                        tradeID=tradeIDList.get(position);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        }else {
                            Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<TradePojo> call, Throwable t) {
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
                                getTrade();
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
    /**
     * Loads the districts of divID into districtSP. The division listener calls it only for a real
     * division, after clearing the district spinner and the lower ids; each district pick in turn
     * starts getUpazila.
     */
    private void getDistrict() {
        myProgress.showProgress("Please Wait");
        // Uses the divID stored by the division listener just before this call.
        apiInterface.doGetDistrict(divID).enqueue(new Callback<DistrictPojo>() {
            @Override
            public void onResponse(Call<DistrictPojo> call, Response<DistrictPojo> response) {
                myProgress.closeProgress();
                if(response.isSuccessful()){
                    if(response.code()==200){
                        mDistrictPojo = response.body();
                        if(mDistrictPojo.getStatus().equals("success")){
                            district = mDistrictPojo.getDistricts();
                            List<String>disNameList = new ArrayList<>();
                            List<Integer>disIDList = new ArrayList<>();
                            //Set Item 0 at 0 position of disNameList  and disIDList  list
                            disIDList.add(0);
                            disNameList.add("জেলা নির্বাচন করুন");
                            // Example: districts X with id 26 and Y with id 30 give ids [0, 26,
                            // 30], so position 1 stores disID 26.
                            for (DistrictPojo.District obj:district) {
                                String name = obj.getTitleEn();
                                int id = obj.getId();
                                disNameList.add(name);
                                disIDList.add(id);
                            }
                            ArrayAdapter<String> disAdapter = new ArrayAdapter<>(context,
                                    android.R.layout.simple_spinner_item,disNameList);
                            disAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Replaces the null adapter set when the division changed.
                            districtSP.setAdapter(disAdapter);
                            districtSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Any pick clears the upazila spinner and the lower ids, so
                                    // no place of an earlier district stays.
                                    upazilaSP.setAdapter(null);
                                    upazilaID = unionID = 0;
                                    if (position == 0) {
                                        // The placeholder also resets disID.
                                        disID = 0;

                                    } else {
                                        // disID is stored before getUpazila, which sends it as the
                                        // request argument.
                                        disID = disIDList.get(position);
                                        getUpazila();
                                    }
                                }
                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }else {
                            // A non-success status leaves districtSP without an adapter, since the
                            // division listener had cleared it; disID stays 0.
                            Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                        }

                    }
                } else {
                    Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<DistrictPojo> call, Throwable t) {
                // No dialog is shown once the activity is finishing.
                if (isFinishing()) return;
                myProgress.closeProgress();
                // "Try Again" repeats the district request for the current divID; "cancel" leaves
                // the district spinner empty.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                getDistrict();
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
    /**
     * Loads the upazilas of disID into upazilaSP. The district listener calls it for a real
     * district after clearing upazila and union; a real upazila pick in turn calls getUnion.
     */
    private void getUpazila(){
        myProgress.showProgress("Please Wait");
        // Sends the disID stored by the district listener.
        apiInterface.doGetUpazila(disID).enqueue(new Callback<UpazilaPojo>() {
            @Override
            public void onResponse(Call<UpazilaPojo> call, Response<UpazilaPojo> response) {
                myProgress.closeProgress();
                if(response.isSuccessful()){
                    if(response.code()==200){
                        mUpazilaPojo = response.body();
                        if(mUpazilaPojo.getStatus().equals("success")){
                            upazila = mUpazilaPojo.getUpazilas();
                            List<String>upazilaNameList = new ArrayList<>();
                            List<Integer>upazilaIDList = new ArrayList<>();
                            // position 0 is a placeholder, so every real upazila can be selected
                            upazilaIDList.add(0);
                            upazilaNameList.add("উপজেলা নির্বাচন করুন");
                            // Each upazila adds its title and id at the same index, one past its
                            // position in the response list.
                            for (UpazilaPojo.Upazila obj:upazila) {
                                String name = obj.getTitleEn();
                                int id = obj.getId();
                                upazilaNameList.add(name);
                                upazilaIDList.add(id);
                            }
                            ArrayAdapter<String> upazilaAdapter = new ArrayAdapter<>(context,
                                    android.R.layout.simple_spinner_item,upazilaNameList);
                            upazilaAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Replaces the null adapter set when the district changed.
                            upazilaSP.setAdapter(upazilaAdapter);
                            upazilaSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Any pick clears the union spinner and unionID, so no union
                                    // of an earlier upazila stays.
                                    unionSP.setAdapter(null);
                                    unionID = 0;
                                    if (position == 0) {
                                        // The placeholder also resets upazilaID.
                                        upazilaID = 0;
                                    } else {
                                        // upazilaID is stored before getUnion, which reads it for
                                        // its request.
                                        upazilaID = upazilaIDList.get(position);
                                        getUnion();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                        }else {
                            // With a non-success status the upazila spinner stays empty and
                            // upazilaID stays 0, so the Next check stops at the upazila message.
                            Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UpazilaPojo> call, Throwable t) {
                // Nothing is shown once the activity is finishing.
                if (isFinishing()) return;
                myProgress.closeProgress();
                // "Try Again" repeats the upazila request for the current disID; "cancel" leaves
                // the spinner empty.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                getUpazila();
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
    /**
     * Loads the unions of upazilaID into unionSP; the last level of the place chain, so its
     * listener only stores unionID. onValidationSucceeded does not check unionID, so a union pick
     * is optional and 0 can be sent.
     */
    private void getUnion(){
        myProgress.showProgress("Please Wait");
        // Sends the upazilaID stored by the upazila listener.
        apiInterface.doGetUnion(upazilaID).enqueue(new Callback<UnionPojo>() {
            @Override
            public void onResponse(Call<UnionPojo> call, Response<UnionPojo> response) {
                myProgress.closeProgress();
                if(response.isSuccessful()){
                    if(response.code()==200){
                        mUnionPojo = response.body();
                        if(mUnionPojo.getStatus().equals("success")){
                            union = mUnionPojo.getUnions();
                            List<String >nameList = new ArrayList<>();
                            List<Integer>idList = new ArrayList<>();
                            // Placeholder id 0 at index 0 keeps the two lists aligned for the
                            // listener.
                            idList.add(0);
                            nameList.add("ইউনিয়ন নির্বাচন করুন");
                            for (UnionPojo.Union obj:union) {
                                String name = obj.getTitleEn();
                                int id = obj.getId();
                                nameList.add(name);
                                idList.add(id);
                            }
                            ArrayAdapter<String> unionAdapter = new ArrayAdapter<>(context,
                                    android.R.layout.simple_spinner_item,nameList);
                            unionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Replaces the null adapter set when the upazila changed.
                            unionSP.setAdapter(unionAdapter);
                            unionSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The placeholder stores 0, which is passed on unchanged in
                                    // the intent.
                                    if (position == 0) {
                                        unionID = 0;
                                    } else {
                                        unionID = idList.get(position);
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }else {
                            Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(context,"Something wrong",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<UnionPojo> call, Throwable t) {
                // Nothing is shown once the activity is finishing.
                if (isFinishing()) return;
                myProgress.closeProgress();
                // "Try Again" repeats the union request for the current upazilaID; "cancel" leaves
                // the spinner empty.
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                getUnion();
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
    /**
     * Loads the institute list into instituteSP with a placeholder at position 0. It shows no
     * progress dialog of its own and is called once from onCreate, plus again from the retry
     * button of its failure dialog.
     */
    private void getInstitute() {
        apiInterface.doGetInstitute()
                .enqueue(new Callback<InstitutePojo>() {
                    @Override
                    public void onResponse(Call<InstitutePojo> call, Response<InstitutePojo> response) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                institutePojo = response.body();
                                // A status other than "success" falls through without a message,
                                // leaving the institute spinner unfilled.
                                if (institutePojo.getStatus().equals("success")) {
                                    instituteList = institutePojo.getData();
                                    List<Integer> insID = new ArrayList<>();
                                    List<String>insName = new ArrayList<>();
                                    insName.add("প্রতিষ্ঠান নির্বাচন করুন");
                                    insID.add(0);
                                    // Institutes are labelled with getInstituteName; the id at the
                                    // same index is what a pick stores.
                                    for (InstitutePojo.Institute obj:instituteList) {
                                        String name = obj.getInstituteName();
                                        int id = obj.getId();
                                        insName.add(name);
                                        insID.add(id);
                                    }
                                    ArrayAdapter<String> insAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, insName);
                                    insAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    instituteSP.setAdapter(insAdapter);
                                    instituteSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            // The placeholder changes nothing, so instituteID
                                            // keeps the value read from preferences or the last
                                            // real pick.
                                            if (position != 0) {
                                                instituteID = insID.get(position);
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> parent) {

                                        }
                                    });
                                }

                            } else {
                                // Reached only for a successful response whose code is not 200.
                                myProgress.closeProgress();
                                Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            // Reached for an HTTP error status; unlike the success path, the
                            // progress dialog is not touched here.
                            Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<InstitutePojo> call, Throwable t) {
                        // Nothing is shown once the activity is finishing.
                        if (isFinishing()) return;
                        myProgress.closeProgress();
                        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                                .setTitleText("Connection Failed")
                                .setContentText("Connection Failed with Server")
                                .setConfirmText("Try Again")
                                .setCancelText("cancel")
                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                    // As in the other loaders, "Try Again" requests the
                                    // institutes again.
                                    @Override
                                    public void onClick(SweetAlertDialog sDialog) {
                                        sDialog.dismissWithAnimation();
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
    /**
     * Handles the up arrow enabled in onCreate by closing this activity.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Returning true tells the support library the navigation was handled.
        finish();
        return true;
    }

    @OnClick(R.id.nextStepBT)
    public void onViewClicked() {
        validator.validate();
    }

    /**
     * Runs only after both required text fields are non-empty. It copies the three texts, then
     * checks ids in the order institute, division, district, upazila, sector, trade, course and
     * stops at the first that is 0 with a toast for that item. Example: division chosen but
     * district left on the placeholder gives disID 0, so the district toast shows and the later
     * ids are not checked. unionID is never checked.
     */
    @Override
    public void onValidationSucceeded() {
        trainingName = trainingNameET.getText().toString();
        departmentName = departmentNameET.getText().toString();
        duration = durationET.getText().toString();
        if(instituteID==0){
            Toast.makeText(context,"প্রতিষ্ঠান নির্বাচন করুন",Toast.LENGTH_SHORT).show();
        }else if(divID==0){
            Toast.makeText(context,"বিভাগ নির্বাচন করুন",Toast.LENGTH_SHORT).show();
        }else if(disID==0){
            Toast.makeText(context,"জেলা নির্বাচন করুন",Toast.LENGTH_SHORT).show();
        }else if(upazilaID ==0){
            Toast.makeText(context,"উপজেলা নির্বাচন করুন",Toast.LENGTH_SHORT).show();
        }else if(sectorid ==0){
            Toast.makeText(context,"সেক্টর নির্বাচন করুন",Toast.LENGTH_SHORT).show();
        }else if(tradeID ==0){
            Toast.makeText(context,"ট্রেড নির্বাচন করুন",Toast.LENGTH_SHORT).show();
        }else if(courseID ==0){
            Toast.makeText(context,"কোর্স নির্বাচন করুন",Toast.LENGTH_SHORT).show();
        }else {
            // All checks passed: the ids go in as int extras and the three texts as string extras
            // under fixed keys.
            Intent intent = new Intent(context,InstituteSurvey2.class);
            intent.putExtra("training_name",trainingName);
            intent.putExtra("department_name",departmentName);
            intent.putExtra("institute_id",instituteID);
            intent.putExtra("loc_division_id",divID);
            intent.putExtra("loc_district_id",disID);
            intent.putExtra("loc_upazila_id",upazilaID);
            intent.putExtra("loc_union_id",unionID);
            intent.putExtra("trade_id",tradeID);
            intent.putExtra("course_id",courseID);
            intent.putExtra("duration",duration);
            // finish is not called, so this screen stays beneath the next one with its selections.
            startActivity(intent);
        }
    }

    /**
     * Each error is shown on its own view: an EditText gets the message as its field error and any
     * other view gets a long toast.
     */
    @Override
    public void onValidationFailed(List<ValidationError> errors) {
        for (ValidationError error : errors) {
            View view = error.getView();
            // The collated message joins the messages of every rule that failed for that view.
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
