/*
 * Runs a job-search form screen whose three drop-down lists are filled by Retrofit calls made one
 * after another. getConfiguration fills the certificate list and then calls getSector. Picking a
 * sector stores its id in sectorID and calls getTrade, which fills the trade list for that sector.
 * The chosen values are kept in lastEduID, sectorID and tradeID, and every list puts a hint entry
 * at position 0 that maps to id 0. One MyProgress dialog is shown before each request and closed
 * in its callbacks, and a connection failure offers a retry that repeats the same request. The
 * submit button only shows a notice dialog.
 */
package com.fenvitix.skillsportal;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.ConfigurationPojo;
import com.fenvitix.skillsportal.Pojo.DivisionCourseSectorPojo;
import com.fenvitix.skillsportal.Pojo.TradePojo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WantJob extends AppCompatActivity {

    /**
     * Certificate list; its listener writes the key string of the chosen entry into lastEduID.
     */
    @BindView(R.id.lastEduCertificateSP)
    Spinner lastEduCertificateSP;
    @BindView(R.id.jobSearchTypeET)
    EditText jobSearchTypeET;
    /**
     * Sector list, filled by getSector; picking any entry after the hint starts getTrade.
     */
    @BindView(R.id.jobSearchSectorSP)
    Spinner jobSearchSectorSP;
    /**
     * Trade list, empty until a sector is chosen; its adapter is replaced on every successful
     * trade fetch and cleared when the sector hint is picked.
     */
    @BindView(R.id.jobSearchTradeSP)
    Spinner jobSearchTradeSP;
    @BindView(R.id.jobLikeET)
    EditText jobLikeET;
    @BindView(R.id.submitBT)
    Button submitBT;
    @BindView(R.id.card_view)
    CardView cardView;

    // Global Variable
    private Context context = this;
    /**
     * Body of the last successful configuration reply; assigned only in getConfiguration.
     */
    private ConfigurationPojo configurationPojo;
    /**
     * One dialog shared by all three requests; each request shows it before enqueueing and closes
     * it in its callback, so the chained calls open and close it in turn.
     */
    private MyProgress myProgress;
    private APIInterface apiInterface;
    /**
     * Key of the chosen certificate, "0" for the hint entry; null until the spinner reports a
     * selection.
     */
    private String lastEduID;
    /**
     * sectorID must be assigned before getTrade runs, because getTrade reads it when it builds the
     * request. tradeID holds the chosen trade id, 0 for the hint. Both start at 0, and picking the
     * sector hint clears the trade list but leaves both values unchanged.
     */
    private int tradeID, sectorID;
    /**
     * Body of the last successful sector reply.
     */
    private DivisionCourseSectorPojo divisionCourseSectorPojo;
    /**
     * Body of the last trade reply that returned HTTP 200, whatever its status field says.
     */
    private TradePojo tradePojo;

    /**
     * Order matters: views are bound first, and myProgress and apiInterface are created before
     * getConfiguration, which uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_job);

        // Must follow setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        // Initial Work
        setTitle("চাকুরি চাই");
        // Zero elevation removes the action bar's shadow.
        getSupportActionBar().setElevation(0);
        // The Up arrow this enables is handled by onSupportNavigateUp.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();

        // Starts the request chain: configuration, then sectors, then trades once a sector is
        // picked.
        getConfiguration();
    }

    /**
     * Up closes this screen with finish() instead of navigating to a parent, and returns true to
     * mark the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * Returns true without inflating anything, so this activity adds no menu items of its own.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The action_login id is consumed and does nothing; every other id, including home, goes to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_login) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Fetches configuration and fills the certificate spinner. The progress dialog opens before
     * enqueueing and is closed on every reply and on a connection failure while the screen is open.
     */
    private void getConfiguration() {
        myProgress.showProgress("Please Wait ...");
        // The call runs in the background, and Retrofit on Android delivers the callbacks on the
        // main thread, so they can touch views directly.
        apiInterface.doGetConfiguration().enqueue(new Callback<ConfigurationPojo>() {
            @Override
            public void onResponse(Call<ConfigurationPojo> call, Response<ConfigurationPojo> response) {
                // isSuccessful accepts any 2xx code, and the inner check narrows that to exactly
                // 200. For example, a 204 reply passes here, fails the next test and shows the
                // toast.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        myProgress.closeProgress();
                        configurationPojo = response.body();

                        // Education Certificate
                        List<ConfigurationPojo.EducationStatusIndividualReg> educationStatusIndividualReg = configurationPojo.getConfigure().getEducationStatusIndividualReg();
                        // The two lists are parallel: a spinner position indexes both the label
                        // and its key. For example, a single entry with key "3" and value " SSC "
                        // gives ["hint", "SSC"] and ["0", "3"].
                        final List<String> eduList = new ArrayList<>();
                        final List<String> eduIDList = new ArrayList<>();

                        // Hint entry at position 0
                        eduList.add("সর্বশেষ শিক্ষাগত সনদ");
                        // The hint's key is "0", so position 0 maps to "0" instead of a real
                        // certificate.
                        eduIDList.add("0");
                        for (ConfigurationPojo.EducationStatusIndividualReg data : educationStatusIndividualReg) {
                            // Labels are trimmed before display; keys are stored as received.
                            eduList.add(data.getValue().trim());
                            eduIDList.add(data.getKey());
                        }

                        ArrayAdapter<String> eduAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, eduList);
                        eduAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // A successful retry rebuilds the lists and replaces the adapter, so
                        // entries are not duplicated.
                        lastEduCertificateSP.setAdapter(eduAdapter);

                        lastEduCertificateSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // Following the example above, picking position 1 sets lastEduID
                                // to "3"; picking the hint sets it to "0".
                                lastEduID = eduIDList.get(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                        // This is the only place getSector is called, so while configuration keeps
                        // failing the sector list stays empty.
                        getSector();

                    } else {
                        // Reached for a 2xx reply other than 200; no sector request follows.
                        myProgress.closeProgress();
                        Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                    }

                } else {
                    // Reached for any non-2xx reply; no sector request follows.
                    myProgress.closeProgress();
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<ConfigurationPojo> call, Throwable t) {
                // Once the activity is finishing, the progress dialog is left as is and no alert
                // is shown.
                if (isFinishing()) return;
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // A retry re-runs the whole method, including showProgress, so the
                                // dialog reopens for the new request.
                                getConfiguration();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Cancel only dismisses the alert; no request is repeated, and the
                                // lists keep whatever they held before.
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Fetches all sectors and fills the sector list. Picking the hint clears the trade list, and
     * any other pick records the sector id and fetches that sector's trades.
     */
    private void getSector() {
        myProgress.showProgress("Please Wait ...");
        apiInterface.doGetDivisionCourseSector().enqueue(new Callback<DivisionCourseSectorPojo>() {
            @Override
            public void onResponse(Call<DivisionCourseSectorPojo> call, Response<DivisionCourseSectorPojo> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        myProgress.closeProgress();
                        divisionCourseSectorPojo = response.body();

                        // Sector Spinner
                        List<DivisionCourseSectorPojo.Sector> sectorList = divisionCourseSectorPojo.getSectors();
                        final List<String> stringList = new ArrayList<>();
                        // Parallel to stringList by index. For example, sectors with ids 5 and 9
                        // give [0, 5, 9].
                        final List<Integer> secIDList = new ArrayList<>();

                        // Hint entry at position 0
                        stringList.add("কোন সেক্টরে চাকুরি খুজচ্ছেন?");
                        // 0 is the hint's id and is never sent, because position 0 takes the
                        // branch that clears the trade list.
                        secIDList.add(0);

                        for (DivisionCourseSectorPojo.Sector sector : sectorList) {
                            stringList.add(sector.getNameEn().trim());
                            secIDList.add(sector.getId());
                        }

                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, stringList);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // The spinner reports its initial selection, position 0, after the adapter
                        // is set, so the listener below first clears the trade list.
                        jobSearchSectorSP.setAdapter(arrayAdapter);

                        jobSearchSectorSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                                // Removing the trade adapter empties the trade list until a real
                                // sector is picked.
                                if (position == 0)
                                {
                                    jobSearchTradeSP.setAdapter(null);
                                }else {
                                    // With the example ids, picking position 2 sets sectorID to 9,
                                    // and getTrade then requests trades for 9.
                                    sectorID = secIDList.get(position);
                                    // Every new sector pick sends its own trade request and
                                    // reopens the progress dialog.
                                    getTrade();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    } else {
                        // 2xx reply other than 200: the sector list is left unchanged.
                        myProgress.closeProgress();
                        Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                    }
                } else {
                    myProgress.closeProgress();
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<DivisionCourseSectorPojo> call, Throwable t) {
                // No alert or dialog change once the activity is finishing.
                if (isFinishing()) return;
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // A retry fetches sectors again from the start.
                                getSector();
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
     * Fetches the trades of the current sectorID and fills the trade list, with a hint entry at
     * position 0.
     */
    private void getTrade() {
        myProgress.showProgress("Please Wait ...");
        // sectorID is read when the request is built, so a retry uses whatever sector is selected
        // at that moment.
        apiInterface.doGetTrade(sectorID).enqueue(new Callback<TradePojo>() {
            @Override
            public void onResponse(Call<TradePojo> call, Response<TradePojo> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        myProgress.closeProgress();
                        tradePojo = response.body();

                        // An HTTP 200 reply must also carry the status "success". Any other status
                        // shows the toast and leaves the trade list as it was; the progress dialog
                        // was already closed above.
                        if (tradePojo.getStatus().equals("success")) {
                            List<TradePojo.Trade> tradeList = tradePojo.getTrades();
                            final List<String> tradeStringList = new ArrayList<>();
                            // Parallel to tradeStringList by index, so a spinner position maps
                            // straight to a trade id.
                            final List<Integer> tradeIDList = new ArrayList<>();

                            // Hint entry at position 0
                            tradeStringList.add("কোন ট্রেডে চাকুরি খুজচ্ছেন?");
                            // The hint maps to trade id 0.
                            tradeIDList.add(0);
                            for (TradePojo.Trade trade : tradeList) {
                                tradeStringList.add(trade.getNameEn().trim());
                                tradeIDList.add(trade.getId());
                            }

                            ArrayAdapter<String> tradeArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, tradeStringList);
                            tradeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Replaces the trades of any previously chosen sector.
                            jobSearchTradeSP.setAdapter(tradeArrayAdapter);

                            jobSearchTradeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                    // For example, with trades of ids 12 and 15, picking position
                                    // 2 sets tradeID to 15, and picking the hint sets it to 0.
                                    tradeID = tradeIDList.get(position);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        } else {
                            // A non-success status leaves the previous trade adapter, if any, in
                            // place.
                            Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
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
            public void onFailure(Call<TradePojo> call, Throwable t) {
                // No alert or dialog change once the activity is finishing.
                if (isFinishing()) return;
                myProgress.closeProgress();
                new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Connection Failed")
                        .setContentText("Connection Failed with Server")
                        .setConfirmText("Try Again")
                        .setCancelText("cancel")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.dismissWithAnimation();
                                // Repeats the trade request for the current sectorID.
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
     * Only shows a notice dialog; it reads none of the form fields or stored ids and sends no
     * request.
     */
    @OnClick(R.id.submitBT)
    public void onViewClicked() {

        new SweetAlertDialog(context)
                .setTitleText("Not Available")
                .setContentText("Not Available Right Now. Please Try Later ...")
                .show();
    }
}
