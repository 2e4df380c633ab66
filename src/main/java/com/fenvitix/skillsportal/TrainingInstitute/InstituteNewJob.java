/*
 * Lets an institute fill in and post a job circular. Creation loads sectors into the first
 * spinner. Picking a sector resets tradeID and loads that sector's trades into the second spinner,
 * so a sector must be chosen before a trade. save() checks the fields in a fixed order, reads any
 * picked file into memory and hands everything to sendJob, which posts a multipart request with
 * the stored token. Every network failure closes the progress dialog and offers a retry of the
 * same request.
 */
package com.fenvitix.skillsportal.TrainingInstitute;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ontbee.legacyforks.cn.pedant.SweetAlert.SweetAlertDialog;
import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.API.APIInterface;
import com.fenvitix.skillsportal.ExtraClass.CheckForSDCard;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.ExtraClass.MyProgress;
import com.fenvitix.skillsportal.Pojo.DivisionCourseSectorPojo;
import com.fenvitix.skillsportal.Pojo.TradePojo;
import com.fenvitix.skillsportal.Pojo.TrainingInstituteModel.AddNewJobCircularPojo;
import com.fenvitix.skillsportal.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.richeditor.RichEditor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * An institute posts a new job circular: sector, then that sector's trade, vacancies, deadline,
 * title, detail and an attached file.
 */
public class InstituteNewJob extends AppCompatActivity {
    /**
     * Request code for the file chooser; onActivityResult acts only on results that carry it.
     */
    private static final int PICK_FILE = 1;

    @BindView(R.id.sectorSP)
    Spinner sectorSP;
    @BindView(R.id.tradeSP)
    Spinner tradeSP;
    @BindView(R.id.vacancyAmountET)
    EditText vacancyAmountET;
    @BindView(R.id.lastDateET)
    EditText lastDateET;
    @BindView(R.id.titleET)
    EditText titleET;
    @BindView(R.id.detailET)
    RichEditor detailET;
    @BindView(R.id.chooseFileBT)
    Button chooseFileBT;
    @BindView(R.id.chooseFileTV)
    TextView chooseFileTV;
    @BindView(R.id.saveBT)
    Button saveBT;
    @BindView(R.id.card_view)
    CardView cardView;

    private Context context = this;
    private MyProgress myProgress;
    private APIInterface apiInterface;
    /** Both stay 0 while the hint row is chosen. */
    private int sectorID, tradeID;
    /**
     * Null until a file is picked; save() then passes a null file part.
     */
    private Uri fileUri;
    /**
     * Shown under the button and sent as the part's file name; it is the provider's display name
     * when available, and otherwise the URI's last path segment.
     */
    private String fileName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_institute_new_job);
        ButterKnife.bind(this);
        setTitle("নতুন চাকুরির বিজ্ঞপ্তি");
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        cardView.setBackgroundResource(R.drawable.card_radius);
        myProgress = new MyProgress(context);
        apiInterface = APIClient.getClient();
        // Starts the chain: trades can be loaded only once a sector id is known.
        getSector();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void getSector() {
        // The progress dialog is closed in onResponse or, on failure, in connectionFailed.
        myProgress.showProgress("Please Wait ...");
        apiInterface.doGetDivisionCourseSector().enqueue(new Callback<DivisionCourseSectorPojo>() {
            @Override
            public void onResponse(Call<DivisionCourseSectorPojo> call, Response<DivisionCourseSectorPojo> response) {
                myProgress.closeProgress();
                if (response.isSuccessful() && response.code() == 200) {
                    final List<String> nameList = new ArrayList<>();
                    final List<Integer> idList = new ArrayList<>();
                    // Position 0 is a hint row with id 0, so idList and nameList share positions
                    // and 0 means nothing has been chosen.
                    nameList.add("সেক্টর নির্বাচন করুন");
                    idList.add(0);
                    for (DivisionCourseSectorPojo.Sector sector : response.body().getSectors()) {
                        nameList.add(sector.getNameEn().trim());
                        idList.add(sector.getId());
                    }
                    sectorSP.setAdapter(spinnerAdapter(nameList));
                    sectorSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            sectorID = idList.get(position);
                            // Any sector change drops the previous trade choice, so a trade from
                            // another sector cannot be sent with the new sector id.
                            tradeID = 0;
                            if (position == 0) {
                                tradeSP.setAdapter(null);
                            } else {
                                // getTrade reads the sectorID set just above, so that assignment
                                // must come first.
                                getTrade();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }
                    });
                } else {
                    // On failure the spinner stays empty, sectorID stays 0 and save() refuses with
                    // the sector message.
                    Toast.makeText(context, "Something Went Wrong. Please Try Again..", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<DivisionCourseSectorPojo> call, Throwable t) {
                if (isFinishing()) return;
                // The retry reruns the whole sector load, which shows the progress dialog again.
                connectionFailed(InstituteNewJob.this::getSector);
            }
        });
    }

    private void getTrade() {
        myProgress.showProgress("Please Wait ...");
        apiInterface.doGetTrade(sectorID).enqueue(new Callback<TradePojo>() {
            @Override
            public void onResponse(Call<TradePojo> call, Response<TradePojo> response) {
                myProgress.closeProgress();
                // Unlike the sector load, this also requires the body's status to be success.
                if (response.isSuccessful() && response.code() == 200 && response.body().getStatus().equals("success")) {
                    final List<String> nameList = new ArrayList<>();
                    final List<Integer> idList = new ArrayList<>();
                    nameList.add("ট্রেড নির্বাচন করুন");
                    idList.add(0);
                    for (TradePojo.Trade trade : response.body().getTrades()) {
                        nameList.add(trade.getNameEn().trim());
                        idList.add(trade.getId());
                    }
                    // Each load replaces both the adapter and the listener, so the listener's
                    // idList matches what the spinner shows. For example, trades A (id 7) and B
                    // (id 9) give names [hint, A, B] and ids [0, 7, 9], and picking position 2
                    // sets tradeID to 9.
                    tradeSP.setAdapter(spinnerAdapter(nameList));
                    tradeSP.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                            tradeID = idList.get(position);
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
            public void onFailure(Call<TradePojo> call, Throwable t) {
                if (isFinishing()) return;
                // The retry uses whatever sectorID holds at that moment, which may have changed
                // since the failed call.
                connectionFailed(InstituteNewJob.this::getTrade);
            }
        });
    }

    /**
     * Builds the adapter with the plain item layout for the closed spinner and the dropdown layout
     * for the open list.
     */
    private ArrayAdapter<String> spinnerAdapter(List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return adapter;
    }

    /** Closes the progress dialog and offers to run the failed request again. */
    private void connectionFailed(final Runnable retry) {
        // Callers arrive here with the progress dialog still open, so it is closed before the
        // warning appears.
        myProgress.closeProgress();
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Connection Failed")
                .setContentText("Connection Failed with Server")
                .setConfirmText("Try Again")
                .setCancelText("cancel")
                .setConfirmClickListener(sDialog -> {
                    sDialog.dismissWithAnimation();
                    retry.run();
                })
                .setCancelClickListener(SweetAlertDialog::dismissWithAnimation)
                .show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lastDateET:
                // The picker opens on today's date.
                Calendar today = Calendar.getInstance();
                // The picker's month is 0-based, hence month + 1, so month 0 and day 5 become
                // -01-05. Locale.US keeps the digits ASCII whatever the device locale.
                new DatePickerDialog(context, (picker, year, month, day) ->
                        lastDateET.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                        today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.chooseFileBT:
                if (CheckForSDCard.isSDCardPresent()) {
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.setType("*/*");
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    startActivityForResult(Intent.createChooser(intent, "Choose File"), PICK_FILE);
                } else {
                    Toast.makeText(context, "No storage found to choose a file from", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.saveBT:
                save();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled chooser and a result without a URI; a new pick
        // replaces the previous one.
        if (requestCode == PICK_FILE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            fileUri = data.getData();
            // Fallback name for providers whose query gives no display name column.
            fileName = fileUri.getLastPathSegment();
            // Try-with-resources closes the cursor and also accepts a null one, in which case the
            // fallback name stays.
            try (Cursor cursor = getContentResolver().query(fileUri, null, null, null, null)) {
                // getColumnIndex returns -1 for a missing column, hence the >= 0 test before
                // reading.
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0) {
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            }
            chooseFileTV.setText(fileName);
        }
    }

    private void save() {
        String vacancies = vacancyAmountET.getText().toString().trim();
        String deadline = lastDateET.getText().toString().trim();
        String title = titleET.getText().toString().trim();
        // Checks run in screen order and only the first failure is shown. For example, with a
        // sector but no trade the user sees Please Select Trade even if every text field is empty.
        String missing = sectorID == 0 ? "Please Select Sector"
                : tradeID == 0 ? "Please Select Trade"
                : vacancies.isEmpty() ? "Please Enter Vacancies"
                : deadline.isEmpty() ? "Please Select Last Date"
                : title.isEmpty() ? "Please Enter Title" : null;
        if (missing != null) {
            Toast.makeText(context, missing, Toast.LENGTH_SHORT).show();
            return;
        }
        MultipartBody.Part file = null;
        if (fileUri != null) {
            // The whole file is read into memory. A null stream makes read throw
            // NullPointerException, which the RuntimeException catch turns into the same toast.
            try (InputStream in = getContentResolver().openInputStream(fileUri)) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                // The MIME type comes from the content provider, with application/octet-stream
                // used when the provider has none.
                String type = getContentResolver().getType(fileUri);
                // The form field is named file and carries the display name taken earlier.
                file = MultipartBody.Part.createFormData("file", fileName, RequestBody.create(
                        MediaType.parse(type == null ? "application/octet-stream" : type), bytes.toByteArray()));
            } catch (IOException | RuntimeException e) {
                Toast.makeText(context, "Could not read the chosen file", Toast.LENGTH_LONG).show();
                // A read failure stops the send, so the circular is not posted without the chosen
                // file.
                return;
            }
        }
        // A null HTML value from the editor is sent as an empty string.
        sendJob(file, vacancies, deadline, title, detailET.getHtml() == null ? "" : detailET.getHtml());
    }

    private void sendJob(final MultipartBody.Part file, final String vacancies, final String deadline,
                         final String title, final String detail) {
        myProgress.showProgress("Please Wait ...");
        // The token is read from preferences on every send, retries included.
        String token = Helper.getStringPref(context, "token");
        // Each text field goes as its own text/plain part, and the ids are sent as decimal
        // strings.
        apiInterface.doSendNewJobCircular(token, file, text(String.valueOf(sectorID)), text(String.valueOf(tradeID)),
                text(vacancies), text(deadline), text(title), text(detail)).enqueue(new Callback<AddNewJobCircularPojo>() {
            @Override
            public void onResponse(Call<AddNewJobCircularPojo> call, Response<AddNewJobCircularPojo> response) {
                // A finishing activity is left alone: no progress close, toast or dialog.
                if (isFinishing()) return;
                myProgress.closeProgress();
                if (response.isSuccessful() && response.code() == 200) {
                    AddNewJobCircularPojo pojo = response.body();
                    // Success shows the server message and closes the form; any other status keeps
                    // the form open and shows the message in an error dialog.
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
            public void onFailure(Call<AddNewJobCircularPojo> call, Throwable t) {
                if (isFinishing()) return;
                // The retry resends the same file part and strings without rereading the file, but
                // sectorID and tradeID are read again at call time.
                connectionFailed(() -> sendJob(file, vacancies, deadline, title, detail));
            }
        });
    }

    /**
     * Wraps a string as a text/plain body for one multipart field.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }
}
