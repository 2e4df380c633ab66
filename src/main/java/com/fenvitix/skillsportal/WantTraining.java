/*
 * Runs a training-search form screen: a sector list filled at start-up and a trade list filled for
 * the chosen sector, both loaded by Retrofit calls. onCreate calls getSector. Picking a sector
 * stores its id in sectorID and calls getTrade, which fills the trade list. Each list starts with
 * a hint entry mapped to id 0. A shared MyProgress dialog covers each request, a connection
 * failure offers a retry of that request, and the submit button only shows a notice.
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

public class WantTraining extends AppCompatActivity {

    @BindView(R.id.trainingSearchTypeET)
    EditText trainingSearchTypeET;
    /**
     * Sector list, filled by getSector; picking an entry after the hint starts getTrade.
     */
    @BindView(R.id.trainingSearchSectorSP)
    Spinner trainingSearchSectorSP;
    /**
     * Trade list: empty until a sector is picked, replaced on each successful trade fetch, and
     * cleared when the sector hint is picked.
     */
    @BindView(R.id.trainingSearchTradeSP)
    Spinner trainingSearchTradeSP;
    @BindView(R.id.trainingLikeET)
    EditText trainingLikeET;
    @BindView(R.id.submitBT)
    Button submitBT;
    @BindView(R.id.card_view)
    CardView cardView;

    // Global Variable
    private Context context = this;
    private ConfigurationPojo configurationPojo;
    /**
     * Shared progress dialog; each request opens it before enqueueing and closes it in its
     * callback.
     */
    private MyProgress myProgress;
    private APIInterface apiInterface;
    private String lastEduID;
    /**
     * sectorID is read by getTrade when it builds the request, so it is assigned before that call.
     * tradeID holds the chosen trade id. Both start at 0, and picking the sector hint leaves them
     * unchanged.
     */
    private int tradeID, sectorID;
    private DivisionCourseSectorPojo divisionCourseSectorPojo;
    private TradePojo tradePojo;

    /**
     * Views are bound and the progress and API objects created before getSector, which uses all of
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_want_training);

        // Must follow setContentView so the bound ids exist.
        ButterKnife.bind(this);

        // Initial Work
        setTitle("প্রশিক্ষণ চাই");
        // Zero elevation removes the action bar's shadow.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();

        // Starts with sectors; this screen has no configuration request.
        getSector();
    }

    /**
     * Up closes the screen with finish() and reports the event handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    /**
     * No menu is inflated; returning true alone adds no items.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * The action_login id is consumed with no action; other ids fall through to the superclass.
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
     * Fetches sectors. The progress dialog is closed on every reply and on a connection failure
     * while the screen is open.
     */
    private void getSector() {
        myProgress.showProgress("Please Wait ...");
        apiInterface.doGetDivisionCourseSector().enqueue(new Callback<DivisionCourseSectorPojo>() {
            @Override
            public void onResponse(Call<DivisionCourseSectorPojo> call, Response<DivisionCourseSectorPojo> response) {
                // Any 2xx passes isSuccessful, but only exactly 200 fills the list; for example, a
                // 204 shows the toast.
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        myProgress.closeProgress();
                        divisionCourseSectorPojo = response.body();

                        // Sector Spinner
                        List<DivisionCourseSectorPojo.Sector> sectorList = divisionCourseSectorPojo.getSectors();
                        final List<String> stringList = new ArrayList<>();
                        // Index-parallel to stringList. For example, sectors with ids 5 and 9 give
                        // [0, 5, 9].
                        final List<Integer> secIDList = new ArrayList<>();

                        // Hint entry at position 0
                        stringList.add("কোন সেক্টরে চাকুরি খুজচ্ছেন?");
                        // Hint id 0, never sent, because position 0 clears the trade list instead.
                        secIDList.add(0);

                        for (DivisionCourseSectorPojo.Sector sector : sectorList) {
                            stringList.add(sector.getNameEn().trim());
                            secIDList.add(sector.getId());
                        }

                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, stringList);
                        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        // After the adapter is set, the spinner reports position 0, so the trade
                        // list is cleared first.
                        trainingSearchSectorSP.setAdapter(arrayAdapter);

                        trainingSearchSectorSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                                // Picking the hint empties the trade list.
                                if (position == 0)
                                {
                                    trainingSearchTradeSP.setAdapter(null);
                                }else {
                                    // With the example ids, position 1 sets sectorID to 5 before
                                    // getTrade reads it.
                                    sectorID = secIDList.get(position);
                                    getTrade();
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    } else {
                        // A 2xx code other than 200 leaves the sector list as it was.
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
                // Once the activity is finishing, nothing is shown or closed.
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
                                // A retry re-runs getSector, progress dialog included.
                                getSector();
                            }
                        })
                        .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                // Cancel dismisses only; the sector list stays empty if no earlier
                                // request succeeded.
                                sweetAlertDialog.dismissWithAnimation();
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * Loads the trades of the current sectorID into the trade list, behind a hint entry with id 0.
     */
    private void getTrade() {
        myProgress.showProgress("Please Wait ...");
        // Builds the request with the current sectorID, so a retry follows the latest sector pick.
        apiInterface.doGetTrade(sectorID).enqueue(new Callback<TradePojo>() {
            @Override
            public void onResponse(Call<TradePojo> call, Response<TradePojo> response) {
                if (response.isSuccessful()) {
                    if (response.code() == 200) {
                        myProgress.closeProgress();
                        tradePojo = response.body();

                        // Also requires the status "success"; any other status shows the toast and
                        // leaves the previous trade list in place.
                        if (tradePojo.getStatus().equals("success")) {
                            List<TradePojo.Trade> tradeList = tradePojo.getTrades();
                            final List<String> tradeStringList = new ArrayList<>();
                            final List<Integer> tradeIDList = new ArrayList<>();

                            // Hint entry at position 0
                            tradeStringList.add("কোন ট্রেডে চাকুরি খুজচ্ছেন?");
                            // Hint entry for the trade list, mapped to id 0.
                            tradeIDList.add(0);
                            for (TradePojo.Trade trade : tradeList) {
                                tradeStringList.add(trade.getNameEn().trim());
                                tradeIDList.add(trade.getId());
                            }

                            ArrayAdapter<String> tradeArrayAdapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, tradeStringList);
                            tradeArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            // Replaces the trades shown for any earlier sector.
                            trainingSearchTradeSP.setAdapter(tradeArrayAdapter);

                            trainingSearchTradeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                    // For example, with trades of ids 12 and 15, picking position
                                    // 1 sets tradeID to 12, and picking the hint sets it to 0.
                                    tradeID = tradeIDList.get(position);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        } else {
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
                // No alert once the activity is finishing.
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
                                // A retry repeats the request for whatever sectorID holds now.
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
     * Shows a notice dialog only; it reads none of the form fields or stored ids and sends
     * nothing.
     */
    @OnClick(R.id.submitBT)
    public void onViewClicked() {

        new SweetAlertDialog(context)
                .setTitleText("Not Available")
                .setContentText("Not Available Right Now. Please Try Later ...")
                .show();
    }
}
