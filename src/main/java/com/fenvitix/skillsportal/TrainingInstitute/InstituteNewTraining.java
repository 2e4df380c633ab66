/*
 * Lets an institute post a training. Creation clears the shared TrainingDataSingleton key list and
 * loads sectors. Picking a sector clears that list, trades and the rows, then loads the sector's
 * trades into a RecyclerView through NewTrainingAdapter, which gets the same singleton. save()
 * treats the singleton's key list as the chosen trade ids, looks up each one's seat number in its
 * row, joins both into comma lists and passes them to sendTraining with the stored token. Network
 * failures close the progress dialog and offer a retry of the same request.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.Adapter.NewTrainingAdapter;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.ExtraClass.TrainingDataSingleton;
import com.fenvitix.skillsportal.Pojo.DivisionCourseSectorPojo;
import com.fenvitix.skillsportal.Pojo.TradePojo;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.AddNewTrainingPojo;
import com.fenvitix.skillsportal.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.richeditor.RichEditor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An institute posts a new training: title, sector, the sector's trades with a seat number each,
 * start and end dates and a detail.
 */
public class InstituteNewTraining extends AppCompatActivity {

    @BindView(R.id.sectorSP)
    Spinner sectorSP;
    @BindView(R.id.titleET)
    EditText titleET;
    @BindView(R.id.startDateET)
    EditText startDateET;
    @BindView(R.id.endDateET)
    EditText endDateET;
    @BindView(R.id.saveBT)
    Button saveBT;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.detailET)
    RichEditor detailET;

    private Context context = this;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    /**
     * One instance shared with NewTrainingAdapter; save() reads its key list as the chosen trade
     * ids.
     */
    private TrainingDataSingleton trainingDataSingleton = TrainingDataSingleton.getInstance();
    /** 0 while the hint row is chosen. */
    private int sectorID;
    /**
     * Index i matches adapter position i, which save() relies on to find a trade's row.
     */
    private List<TradePojo.Trade> trades = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_new_training);
        ButterKnife.bind(this);
        setTitle("নতুন প্রশিক্ষণ");
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // Cleared so that ids still held by the singleton from an earlier use are not submitted
        // with this training.
        trainingDataSingleton.getKey().clear();
        getSector();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void getSector() {
        // The progress dialog closes in onResponse or in connectionFailed.
        myProgress.showProgress("Please Wait ...");
        apiInterface.doGetDivisionCourseSector().enqueue(new Callback<DivisionCourseSectorPojo>() {
            @Override
            public void onResponse(Call<DivisionCourseSectorPojo> call, Response<DivisionCourseSectorPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful() && response.code() == 200) {
                    final List<String> nameList = new ArrayList<>();
                    final List<Integer> idList = new ArrayList<>();
                    nameList.add("সেক্টর নির্বাচন করুন");
                    // A hint row with id 0 at position 0 keeps idList aligned with the spinner
                    // positions.
                    idList.add(0);
                    for (DivisionCourseSectorPojo.Sector sector : response.body().getSectors()) {
                        nameList.add(sector.getNameEn().trim());
                        idList.add(sector.getId());
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, nameList);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    sectorSP.setAdapter(adapter);
                    sectorSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            sectorID = idList.get(position);
                            // Every sector change, the hint row included, drops the chosen ids,
                            // the trade list and the rows, so no trade from another sector can be
                            // sent.
                            trainingDataSingleton.getKey().clear();
                            trades = new ArrayList<>();
                            recyclerView.setAdapter(null);
                            if (position != 0) {
                                // getTrade reads the sectorID set above.
                                getTrade();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                } else {
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<DivisionCourseSectorPojo> call, Throwable t) {
                if (isFinishing()) return;
                // The retry reruns the whole sector load.
                connectionFailed(InstituteNewTraining.this::getSector);
            }
        });
    }

    private void getTrade() {
        myProgress.showProgress("Please Wait ...");
        apiInterface.doGetTrade(sectorID).enqueue(new Callback<TradePojo>() {
            @Override
            public void onResponse(Call<TradePojo> call, Response<TradePojo> response) {
                myProgress.closeProgress();
                // Trades also require the body's status to be success.
                if (response.isSuccessful() && response.code() == 200 && response.body().getStatus().equals("success")) {
                    // Names are built from this same list in order, so row i of the adapter shows
                    // trades.get(i).
                    trades = response.body().getTrades();
                    List<String> nameList = new ArrayList<>();
                    for (TradePojo.Trade trade : trades) {
                        nameList.add(trade.getNameEn().trim());
                    }
                    recyclerView.setAdapter(new NewTrainingAdapter(context, nameList, trades, trainingDataSingleton));
                } else {
                    // On failure no rows appear, the key list stays empty and save() refuses with
                    // the trade message.
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<TradePojo> call, Throwable t) {
                if (isFinishing()) return;
                // The retry uses whatever sectorID holds at that moment.
                connectionFailed(InstituteNewTraining.this::getTrade);
            }
        });
    }

    /** Closes the progress dialog and offers to run the failed request again. */
    private void connectionFailed(final Runnable retry) {
        // Callers arrive with the progress dialog still open, so it closes before the warning
        // shows.
        myProgress.closeProgress();
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Connection Failed")
                .setContentText("Connection Failed with Server")
                .setConfirmText("Try Again")
                .setCancelText("cancel")
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                    // The retried request shows its own progress dialog.
                    retry.run();
                })
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.startDateET:
            case R.id.endDateET:
                // Both date fields share this branch; the clicked view itself receives the text,
                // cast to EditText.
                final EditText dateET = (EditText) view;
                Calendar today = Calendar.getInstance();
                // The month is 0-based, so month 0 and day 5 give -01-05; Locale.US keeps the
                // digits ASCII.
                new DatePickerDialog(context, (picker, year, month, day) ->
                        dateET.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.saveBT:
                save();
                break;
        }
    }

    private void save() {
        String title = titleET.getText().toString().trim();
        String startDate = startDateET.getText().toString().trim();
        String endDate = endDateET.getText().toString().trim();
        // The order of this list decides the order of both joined lists.
        List<Integer> chosen = trainingDataSingleton.getKey();
        // Checks run top to bottom and only the first failure shows. For example, a title and a
        // sector but no start date give Please Select Start Date.
        String missing = title.isEmpty() ? "Please Enter Title"
                : sectorID == 0 ? "Please Select Sector"
                : startDate.isEmpty() ? "Please Select Start Date"
                : endDate.isEmpty() ? "Please Select End Date"
                : chosen.isEmpty() ? "Please Select Trade" : null;
        if (missing != null) {
            Toast.makeText(context, missing, Toast.LENGTH_SHORT).show();
            return;
        }
        // Each chosen trade's seat number is read from its row, in the order the trades were
        // chosen, so both lists line up.
        List<String> seats = new ArrayList<>();
        // Each chosen id is matched to its position in trades. For example, trades with ids [4, 8,
        // 15] and chosen [15, 4] read rows 2 and 0, so the seats come out in chosen order.
        for (int tradeId : chosen) {
            for (int position = 0; position < trades.size(); position++) {
                if (trades.get(position).getId() == tradeId) {
                    // The seat is taken from the row's EditText as it stands at save time.
                    RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
                    EditText seatET = holder.itemView.findViewById(R.id.seatNumberET);
                    seats.add(seatET.getText().toString().trim());
                    break;
                }
            }
        }
        // For the example above, TextUtils.join gives 15,4 for the ids and, with seats 30 and 20,
        // 30,20 for the seats.
        sendTraining(title, TextUtils.join(",", chosen), TextUtils.join(",", seats), startDate, endDate,
                detailET.getHtml() == null ? "" : detailET.getHtml());
    }

    private void sendTraining(final String title, final String tradeIds, final String seatNumbers,
                              final String startDate, final String endDate, final String detail) {
        myProgress.showProgress("Please Wait ...");
        // The token is read from preferences on each send, retries included.
        String token = Helper.getStringPref(context, "token");
        // Sent as plain parameters rather than multipart; sectorID is read at call time, so a
        // retry picks up a changed sector.
        apiInterface.doSendNewTraining(token, title, sectorID, tradeIds, seatNumbers, startDate, endDate, detail)
                .enqueue(new Callback<AddNewTrainingPojo>() {
            @Override
            public void onResponse(Call<AddNewTrainingPojo> call, Response<AddNewTrainingPojo> response) {
                // A finishing activity gets no progress close, toast or dialog.
                if (isFinishing()) return;
                myProgress.closeProgress();
                if (response.isSuccessful() && response.code() == 200) {
                    AddNewTrainingPojo pojo = response.body();
                    // Success shows the server message and closes the form; otherwise an error
                    // dialog shows the message and the form stays open.
                    if (pojo.getStatus().equals("success")) {
                        Toast.makeText(context, pojo.getMsg(), Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Failed").setContentText(pojo.getMsg()).show();
                    }
                } else {
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<AddNewTrainingPojo> call, Throwable t) {
                if (isFinishing()) return;
                // The retry resends the captured strings unchanged.
                connectionFailed(() -> sendTraining(title, tradeIds, seatNumbers, startDate, endDate, detail));
            }
        });
    }
}
