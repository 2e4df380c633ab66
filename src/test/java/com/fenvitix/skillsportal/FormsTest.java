/*
 * Covers two forms that are opened directly, each with an institute user signed in before every
 * test. Each test fills the form through its views and submits it. It then reads the server's
 * stored list and treats the last entry as the one just posted. Choices are made in a list dialog
 * with pick, which has to wait because the dialog's rows arrive from the server after the screen
 * opens.
 */
package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The two forms that no screen opens: the host starts them, with an institute signed in. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest extends ScreenTestBase {

    @Before
    public void signInAsInstitute() {
        signIn("institute", "inst12345");
    }

    /**
     * Takes the newest entry, on the expectation that the server appends new rows at the end. On
     * an empty list, get(-1) throws.
     */
    private static JsonObject last(JsonArray list) {
        return list.get(list.size() - 1).getAsJsonObject();
    }

    /** Opens the nice spinner's list once it has that row, and taps the row. */
    private static void pick(Activity screen, int id, int row) {
        // The click is repeated inside the wait because each try reopens the dialog, and it
        // succeeds once the list has more than row entries. For example, row 2 needs at least
        // three rows.
        waitFor("the list of " + screen.getResources().getResourceEntryName(id), () -> {
            click(screen.findViewById(id));
            return ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() > row;
        });
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(row);
        // Idling lets work triggered by the selection finish before the next step, such as loading
        // a dependent list.
        idle();
    }

    @Test
    public void volunteerFormReachesTheServer() {
        VolunteerForm form = open(VolunteerForm.class);
        type(form, R.id.nameET, "Mina Rani");
        click(form.findViewById(R.id.femaleRB));
        type(form, R.id.ageET, "19");
        type(form, R.id.mobileTV, "01711000010");
        type(form, R.id.instituteNameET, "Dhaka Technical Training Centre");
        type(form, R.id.howKnowET, "A neighbour");
        click(form.findViewById(R.id.highRB));
        click(form.findViewById(R.id.yesRB));
        type(form, R.id.remarksET, "Wants evening classes");
        click(form.findViewById(R.id.submitBT));

        // The dialog repeats the typed name, which shows the submit reached the server.
        assertEquals("Trainee Mina Rani added", waitForDialog("Success").getContentText());
        JsonObject added = last(server.list("trainees"));
        // The institute id comes from the signed-in session, not from any field. The gender value
        // 2 follows from the female button, and "HIGH" and "1" follow from the high and yes
        // buttons.
        assertEquals(1, added.get("institute_id").getAsInt());
        assertEquals(2, added.get("gender").getAsInt());
        assertEquals("HIGH", added.get("satisfied_level").getAsString());
        assertEquals("1", added.get("employment_cooperation").getAsString());
    }

    @Test
    public void instituteDataFormStopsAtAMissingChoiceThenReachesTheServer() {
        Form form = open(Form.class);
        int[] numbers = {R.id.batchNoET, R.id.noOfTraineeET, R.id.noOfAvailableSeatET, R.id.noOfApplicantET,
                R.id.noOfStudentET, R.id.noOfEmploymentET, R.id.targetedWomenET, R.id.targetedMenET,
                R.id.percentageET, R.id.financialAssistanceWomenET, R.id.financialAssistanceMenET,
                R.id.connectedWomenET, R.id.connectedMenET};
        for (int field : numbers) {
            type(form, field, "2");
        }
        type(form, R.id.departmentSP, "Mechanical");
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so parsing it as a whole number
        // fails. The form refuses before it checks any choice, and typing "2" back clears the
        // problem.
        type(form, R.id.batchNoET, "3000000000");
        click(form.findViewById(R.id.submitBT));
        assertEquals("Please Enter Whole Numbers", ShadowToast.getTextOfLatestToast());
        type(form, R.id.batchNoET, "2");
        pick(form, R.id.divisionSP, 2);
        pick(form, R.id.districtSP, 1);
        // The refusal names the sector even though upazila and union are still unset, so those two
        // are not what stops this submit.
        click(form.findViewById(R.id.submitBT));
        assertEquals("Please Select Sector", ShadowToast.getTextOfLatestToast());

        pick(form, R.id.upazilaSP, 1);
        pick(form, R.id.unionSP, 1);
        pick(form, R.id.sectorNameSP, 2);
        pick(form, R.id.tradeNameSP, 1);
        pick(form, R.id.courseNameSP, 2);
        pick(form, R.id.durationSP, 2);
        click(form.findViewById(R.id.submitBT));

        assertEquals("Data of Web Design (6 months) saved for Dhaka Technical Training Centre",
                waitForDialog("Success").getContentText());
        JsonObject posted = last(server.list("institute_profiles"));
        // The ids are sent as strings, and they are the ids of the chosen rows, not row positions.
        // District row 1 gives "3", and duration row 2 gives "1 Year".
        assertEquals("2", posted.get("loc_division_id").getAsString());
        assertEquals("3", posted.get("loc_district_id").getAsString());
        assertEquals("4", posted.get("loc_upazila_id").getAsString());
        assertEquals("3", posted.get("trade_id").getAsString());
        assertEquals("1 Year", posted.get("duration").getAsString());
    }
}
