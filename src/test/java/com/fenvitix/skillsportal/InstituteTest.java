/*
 * Covers the institute screens with an institute user signed in before every test: the dashboard,
 * profile, new job circular, new training and the two-step survey. Each form test first submits
 * with something missing and checks the refusal toast. It then completes the form and reads the
 * server's stored list, treating the last entry as the one just posted. Some steps change the
 * shared state on purpose: the server's data, the file picked through a simulated chooser result,
 * and the trade choices kept in TrainingDataSingleton. The retry test restarts the server on the
 * same port.
 */
package com.fenvitix.skillsportal;

import static com.fenvitix.skillsportal.TraineeTest.chartTotal;
import static com.fenvitix.skillsportal.TraineeTest.chooseInDrawer;
import static com.fenvitix.skillsportal.TraineeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.skillsportal.ExtraClass.TrainingDataSingleton;
import com.fenvitix.skillsportal.TrainingInstitute.InstituteDashboard;
import com.fenvitix.skillsportal.TrainingInstitute.InstituteNewJob;
import com.fenvitix.skillsportal.TrainingInstitute.InstituteNewTraining;
import com.fenvitix.skillsportal.TrainingInstitute.InstituteProfile;
import com.fenvitix.skillsportal.TrainingInstitute.InstituteSurvey1;
import com.fenvitix.skillsportal.TrainingInstitute.InstituteSurvey2;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import jp.wasabeef.richeditor.RichEditor;
import portalapi.PortalApiServer;

@RunWith(RobolectricTestRunner.class)
public class InstituteTest extends ScreenTestBase {

    @Before
    public void signInAsInstitute() {
        signIn("institute", "inst12345");
    }

    /**
     * Takes the newest entry, on the expectation that the server appends. On an empty list,
     * get(-1) throws.
     */
    private static JsonObject last(JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /** Taps a date field and sets that date in the picker it opens. */
    private static void pickDate(Activity screen, int id, int year, int month, int day) {
        click(screen.findViewById(id));
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so a month passed as 3 is set as 2.
        picker.updateDate(year, month - 1, day);
        // The positive button passes the date to the screen's listener, and idling lets the field
        // show it.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Unlike a direct toast check, this polls, because these toasts appear only after a server
     * answer.
     */
    private static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void dashboardShowsOwnTotalsGenderDialsAndDrawer() {
        InstituteDashboard dashboard = open(InstituteDashboard.class);
        // The totals are filled only after the server answers, so an empty total means the data
        // has not arrived yet.
        waitFor("the totals", () -> !text(dashboard, R.id.totalJobTV).isEmpty());
        assertEquals("2", text(dashboard, R.id.totalJobTV));
        assertEquals("2", text(dashboard, R.id.trainingTradeTV));
        assertEquals("1", text(dashboard, R.id.trainingCenterTV));
        // The dials split the institute's trainees by gender. The next test removes them all to
        // check that both dials show 0%.
        assertEquals("67%", text(dashboard, R.id.progressBoy));
        assertEquals("33%", text(dashboard, R.id.progressGirl));
        assertEquals(1f, chartTotal(dashboard), 0);

        chooseInDrawer(dashboard, R.id.nav_newJobCircular);
        assertEquals(InstituteNewJob.class.getName(), nextStarted(dashboard));
        chooseInDrawer(dashboard, R.id.nav_newTraining);
        assertEquals(InstituteNewTraining.class.getName(), nextStarted(dashboard));
        chooseInDrawer(dashboard, R.id.nav_companySurvey);
        assertEquals(InstituteSurvey1.class.getName(), nextStarted(dashboard));
        chooseInDrawer(dashboard, R.id.nav_profile);
        assertEquals(InstituteProfile.class.getName(), nextStarted(dashboard));
    }

    @Test
    public void dashboardOfAnInstituteWithoutTraineesShowsZeroOnBothDials() {
        JsonArray trainees = server.list("trainees");
        // The loop walks backwards so that removing an entry does not shift the entries still to
        // be visited.
        for (int i = trainees.size() - 1; i >= 0; i--) {
            if (trainees.get(i).getAsJsonObject().get("institute_id").getAsInt() == 1) trainees.remove(i);
        }
        InstituteDashboard dashboard = open(InstituteDashboard.class);
        waitFor("the totals", () -> !text(dashboard, R.id.totalJobTV).isEmpty());
        // With no trainees, the expected 0% on both dials covers the case where a share would have
        // a zero total.
        assertEquals("0%", text(dashboard, R.id.progressBoy));
        assertEquals("0%", text(dashboard, R.id.progressGirl));
    }

    @Test
    public void profileShowsTheServersFields() {
        InstituteProfile profile = open(InstituteProfile.class);
        waitFor("the profile", () -> !text(profile, R.id.profileInstTV).isEmpty());
        assertEquals("Dhaka Technical Training Centre", text(profile, R.id.profileInstTV));
        assertEquals("029001234", text(profile, R.id.profileOfficePhoneTV));
        assertEquals("1216", text(profile, R.id.profilePostalTV));
        assertEquals("মিরপুর", text(profile, R.id.profileUpazilaTV));
    }

    @Test
    public void profileLeftBeforeTheAnswerShowsNoDialog() throws Exception {
        assertFalse(dialogAfterLeaving(InstituteProfile.class));
    }

    @Test
    public void newJobCircularReachesTheServerAndTheHomeList() throws Exception {
        InstituteNewJob screen = open(InstituteNewJob.class);
        click(screen.findViewById(R.id.saveBT));
        // With nothing chosen, the first refusal is about the sector.
        assertEquals("Please Select Sector", ShadowToast.getTextOfLatestToast());

        choose(screen, R.id.sectorSP, 1);
        choose(screen, R.id.tradeSP, 1);
        type(screen, R.id.vacancyAmountET, "4");
        pickDate(screen, R.id.lastDateET, 2027, 3, 15);
        type(screen, R.id.titleET, "Assistant welder");
        ((RichEditor) screen.findViewById(R.id.detailET)).setHtml("<p>Night shift</p>");

        // A small temporary file acts as the document picked in the chooser below.
        File circular = File.createTempFile("circular", ".pdf");
        Files.write(circular.toPath(), "PDF".getBytes(StandardCharsets.UTF_8));
        // External storage is reported as mounted for the file pick that follows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(screen.findViewById(R.id.chooseFileBT));
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Robolectric records the chooser instead of showing it. receiveResult hands back the
        // file's Uri as if it had been picked.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(circular)));
        assertEquals(circular.getName(), text(screen, R.id.chooseFileTV));

        click(screen.findViewById(R.id.saveBT));
        waitForToast("Job circular \"Assistant welder\" added");
        JsonObject posted = last(server.list("job_circulars"));
        assertEquals(1, posted.get("trade_id").getAsInt());
        assertEquals(4, posted.get("number_of_positions").getAsInt());
        // The picked date is posted in year-month-day form.
        assertEquals("2027-03-15", posted.get("deadline").getAsString());
        assertEquals("<p>Night shift</p>", posted.get("job_description").getAsString());
        // The post carries only the picked file's name.
        assertEquals(circular.getName(), posted.get("cover_photo").getAsString());

        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible().get();
        RecyclerView jobs = home.findViewById(R.id.jobRV);
        waitFor("the home list", () -> jobs.getAdapter() != null);
        // The home list shows four circulars now, one more than the three HomeTest expects, so the
        // new circular is listed.
        assertEquals(4, jobs.getAdapter().getItemCount());
    }

    @Test
    public void newTrainingSendsChosenTradesWithTheirSeats() {
        InstituteNewTraining screen = open(InstituteNewTraining.class);
        type(screen, R.id.titleET, "Web design, spring batch");
        choose(screen, R.id.sectorSP, 2);
        RecyclerView trades = screen.findViewById(R.id.recyclerView);
        // Sector row 2 has two trades, and both rows must be laid out before they can be ticked.
        waitFor("the trades", () -> trades.getChildCount() == 2);
        pickDate(screen, R.id.startDateET, 2027, 4, 1);
        pickDate(screen, R.id.endDateET, 2027, 9, 30);
        click(screen.findViewById(R.id.saveBT));
        // Dates and sector are set but no trade is ticked, so the save is refused.
        assertEquals("Please Select Trade", ShadowToast.getTextOfLatestToast());

        // Rows are ticked from last to first. The expected arrays follow that order: row 1, with
        // 10 seats, comes first in [4,3] and [10,25].
        for (int row = 1; row >= 0; row--) {
            View item = trades.getChildAt(row);
            click(item.findViewById(R.id.checkBox2));
            ((EditText) item.findViewById(R.id.seatNumberET)).setText(row == 0 ? "25" : "10");
        }
        assertEquals(true, ((CheckBox) trades.getChildAt(0).findViewById(R.id.checkBox2)).isChecked());
        click(screen.findViewById(R.id.saveBT));
        waitForToast("Training \"Web design, spring batch\" added with 2 trade(s)");
        JsonObject posted = last(server.list("trainings"));
        assertEquals("[4,3]", posted.get("trades").toString());
        assertEquals("[10,25]", posted.get("seat_numbers").toString());
        assertEquals("2027-09-30", posted.get("end_date").getAsString());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRecycledTradeRowShowsItsOwnTradesChoice() {
        InstituteNewTraining screen = open(InstituteNewTraining.class);
        choose(screen, R.id.sectorSP, 2);
        RecyclerView trades = screen.findViewById(R.id.recyclerView);
        waitFor("the trades", () -> trades.getChildCount() == 2);
        // The holder of position 0 is kept so it can be rebound by hand below.
        RecyclerView.ViewHolder row = trades.findViewHolderForAdapterPosition(0);
        CheckBox checkBox = row.itemView.findViewById(R.id.checkBox2);
        click(checkBox);

        // What the list does when it scrolls: the row's holder is bound to another trade and back.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter =
                (RecyclerView.Adapter<RecyclerView.ViewHolder>) trades.getAdapter();
        // Bound to the unticked trade, the same views must show no tick and a disabled seat field.
        // Rebinding to position 0 must bring the tick back, so the choice belongs to the trade,
        // not the view.
        adapter.bindViewHolder(row, 1);
        assertEquals(false, checkBox.isChecked());
        assertEquals(false, row.itemView.findViewById(R.id.seatNumberET).isEnabled());
        adapter.bindViewHolder(row, 0);
        assertEquals(true, checkBox.isChecked());
        click(checkBox);
        // Unticking the only chosen trade leaves the key list of the shared TrainingDataSingleton
        // empty.
        assertEquals("[]", TrainingDataSingleton.getInstance().getKey().toString());
    }

    @Test
    public void surveyChecksChoicesInOrderThenReachesTheServerAndReturns() {
        InstituteSurvey1 first = open(InstituteSurvey1.class);
        type(first, R.id.trainingNameET, "Welding, winter batch");
        type(first, R.id.departmentNameET, "Mechanical");
        type(first, R.id.durationET, "3 months");
        click(first.findViewById(R.id.nextStepBT));
        // Each refusal names the first missing choice. The test provokes the refusals in turn by
        // filling the choices step by step.
        assertEquals("বিভাগ নির্বাচন করুন", ShadowToast.getTextOfLatestToast());

        choose(first, R.id.divisionSP, 1);
        choose(first, R.id.districtSP, 1);
        click(first.findViewById(R.id.nextStepBT));
        assertEquals("উপজেলা নির্বাচন করুন", ShadowToast.getTextOfLatestToast());
        choose(first, R.id.upazilaSP, 1);
        // This is why the next refusal is about the district again, even though an upazila was
        // chosen before.
        choose(first, R.id.divisionSP, 2); // another division: its district is still to choose
        click(first.findViewById(R.id.nextStepBT));
        assertEquals("জেলা নির্বাচন করুন", ShadowToast.getTextOfLatestToast());
        choose(first, R.id.districtSP, 1);
        choose(first, R.id.upazilaSP, 1);
        choose(first, R.id.unionSP, 1);
        choose(first, R.id.sectorSP, 1);
        choose(first, R.id.tradeSP, 1);
        choose(first, R.id.sectorSP, 0); // back to the hint: neither sector nor trade is chosen
        click(first.findViewById(R.id.nextStepBT));
        assertEquals("সেক্টর নির্বাচন করুন", ShadowToast.getTextOfLatestToast());
        choose(first, R.id.sectorSP, 1);
        choose(first, R.id.tradeSP, 1);
        choose(first, R.id.courseSP, 1);
        click(first.findViewById(R.id.nextStepBT));
        // The first step's answers travel to the second in this intent, so the second screen is
        // built from it.
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals(InstituteSurvey2.class.getName(), next.getComponent().getClassName());

        InstituteSurvey2 second = Robolectric.buildActivity(InstituteSurvey2.class, next).setup().get();
        int[] fields = {R.id.batchNameET, R.id.numberOfTraineeET, R.id.availableSeatET, R.id.applyCourseET,
                R.id.studentPreviousBatchET, R.id.employmentPreviousBatchET, R.id.menET, R.id.womenET, R.id.budgetET,
                R.id.loanMenET, R.id.loanWomenET, R.id.connectedMenET, R.id.connectedWomenET};
        for (int field : fields) {
            type(second, field, "3");
        }
        // This value is above Integer.MAX_VALUE, so the second step refuses it just as the other
        // form does.
        type(second, R.id.connectedWomenET, "3000000000");
        click(second.findViewById(R.id.submitBT));
        assertEquals("Please Enter Whole Numbers", ShadowToast.getTextOfLatestToast());
        type(second, R.id.connectedWomenET, "3");
        type(second, R.id.budgetET, ""); // an optional count left empty is sent as 0
        click(second.findViewById(R.id.submitBT));
        // The toast names the chosen course, not the typed training name, which is checked
        // separately in the post.
        waitForToast("Data of Welding, level 1 (3 months) saved for Dhaka Technical Training Centre");
        JsonObject posted = last(server.list("institute_profiles"));
        assertEquals("Welding, winter batch", posted.get("training_name").getAsString());
        // Union row 1 is posted as id "3".
        assertEquals("3", posted.get("loc_union_id").getAsString());
        assertEquals("0", posted.get("relevant_budget").getAsString());
        // A successful survey goes back to the dashboard.
        assertEquals(InstituteDashboard.class.getName(), nextStarted(second));
    }

    @Test
    public void surveysTryAgainLoadsTheInstitutesToo() throws Exception {
        // The port is reused so the app's stored address reaches the new server.
        int port = server.port();
        server.stop();
        InstituteSurvey1 survey = open(InstituteSurvey1.class);
        // Two failure dialogs are expected, one for each request the survey makes when it opens.
        // Only dialogs still showing are counted.
        waitFor("both failures", () -> connectionFailedDialogs().size() == 2);
        server = new PortalApiServer(PortalApiServer.DATA);
        server.start(port);
        for (SweetAlertDialog failed : connectionFailedDialogs()) {
            failed.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        }
        // Row 2 holds an institute name only if the retry also reloaded the institute list.
        assertEquals("Cumilla Skills Institute", choose(survey, R.id.instituteSP, 2).getSelectedItem());
    }

    /**
     * Keeps only the failure dialogs that are still showing. Dialogs already dismissed remain in
     * the shown-dialogs list and are skipped.
     */
    private static List<SweetAlertDialog> connectionFailedDialogs() {
        List<SweetAlertDialog> shown = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && "Connection Failed".equals(((SweetAlertDialog) dialog).getTitleText())) {
                shown.add((SweetAlertDialog) dialog);
            }
        }
        return shown;
    }
}
