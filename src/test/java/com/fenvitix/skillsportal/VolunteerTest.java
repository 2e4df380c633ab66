/*
 * Drives the volunteer screens after signing in as the volunteer. The tests cover dashboard totals
 * and drawer items, the profile, and the trainee survey, both when it reaches the server and when
 * the server is down. It reuses TraineeTest's text, chart and drawer helpers, and it reads back
 * the server's trainee list to check what the survey form posted.
 */
package com.fenvitix.skillsportal;

import static com.fenvitix.skillsportal.TraineeTest.chartTotal;
import static com.fenvitix.skillsportal.TraineeTest.chooseInDrawer;
import static com.fenvitix.skillsportal.TraineeTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.fenvitix.skillsportal.Volunteer.VolunteerDashboard;
import com.fenvitix.skillsportal.Volunteer.VolunteerProfile;
import com.fenvitix.skillsportal.Volunteer.VolunteerTraineeSurvey;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolunteerTest extends ScreenTestBase {

    @Before
    public void signInAsVolunteer() {
        signIn("volunteer", "vol12345");
    }

    @Test
    public void dashboardShowsServerTotalsAndDrawer() {
        VolunteerDashboard dashboard = open(VolunteerDashboard.class);
        waitFor("the totals", () -> !text(dashboard, R.id.totalJobTV).isEmpty());
        assertEquals("3", text(dashboard, R.id.totalJobTV));
        assertEquals("4", text(dashboard, R.id.trainingTradeTV));
        assertEquals("2", text(dashboard, R.id.trainingCenterTV));
        // The volunteer dashboard gets the same counts and chart from the server as the trainee
        // dashboard, so the expected numbers match.
        assertEquals(2f, chartTotal(dashboard), 0);

        chooseInDrawer(dashboard, R.id.nav_newTraining);
        assertEquals(VolunteerTraineeSurvey.class.getName(), nextStarted(dashboard));
        chooseInDrawer(dashboard, R.id.nav_profile);
        assertEquals(VolunteerProfile.class.getName(), nextStarted(dashboard));
        chooseInDrawer(dashboard, R.id.nav_logout);
        assertEquals(Login.class.getName(), nextStarted(dashboard));
    }

    @Test
    public void profileShowsTheServersFields() {
        VolunteerProfile profile = open(VolunteerProfile.class);
        waitFor("the profile", () -> !text(profile, R.id.profileUserNameTV).isEmpty());
        assertEquals("Salma Akter", text(profile, R.id.profileNameTV));
        assertEquals("গাজীপুর যুব অফিস", text(profile, R.id.profileInstTV));
        assertEquals("Gazipur", text(profile, R.id.profileDistrictTV));
        assertEquals("Dhaka", text(profile, R.id.profileDivisionTV));
    }

    @Test
    public void traineeSurveyReachesTheServer() {
        VolunteerTraineeSurvey survey = open(VolunteerTraineeSurvey.class);
        type(survey, R.id.traineeSurveyNameET, "Rupa Khatun");
        // With the female button chosen, the posted gender is 2. The server rejects any gender
        // outside 1 to 3.
        click(survey.findViewById(R.id.traineeFemaleRB));
        type(survey, R.id.traineeSurveyAgeET, "21");
        type(survey, R.id.traineeSurveyMobileET, "01711000009");
        // choose waits until the institute list holds row 2 and has stayed the same for 300 ms,
        // then selects the row.
        choose(survey, R.id.instituteSP, 2);
        click(survey.findViewById(R.id.submitBT));
        assertEquals("Trainee Rupa Khatun added", waitForDialog("Success").getContentText());

        // The server appends each added trainee to its list, so the last entry is the one just
        // posted.
        JsonArray trainees = server.list("trainees");
        JsonObject added = trainees.get(trainees.size() - 1).getAsJsonObject();
        // With this data, row 2 is sent as institute_id 2 together with that institute's name.
        assertEquals(2, added.get("institute_id").getAsInt());
        assertEquals(2, added.get("gender").getAsInt());
        assertEquals("Cumilla Skills Institute", added.get("institute_name").getAsString());
    }

    @Test
    public void traineeSurveySendsWithoutTheInstituteListAndShowsNothingOnceLeft() throws Exception {
        // With the server stopped, the institute list fails to load first. That Connection Failed
        // dialog is dismissed through its cancel button before the form is filled.
        server.stop();
        VolunteerTraineeSurvey survey = open(VolunteerTraineeSurvey.class);
        waitForDialog("Connection Failed").findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        type(survey, R.id.traineeSurveyNameET, "Rupa Khatun");
        // Only the name is filled and no institute list was loaded, yet submitting still attempts
        // the request and fails with the same dialog.
        click(survey.findViewById(R.id.submitBT));
        waitForDialog("Connection Failed");

        // dialogAfterLeaving points the app at its own silent socket, so the stopped server plays
        // no part in this check.
        assertFalse(dialogAfterLeaving(VolunteerTraineeSurvey.class));
    }
}
