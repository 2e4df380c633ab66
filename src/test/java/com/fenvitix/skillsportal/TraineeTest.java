/*
 * Drives the trainee screens against the local API server, signed in as the trainee user before
 * each test. The tests cover dashboard totals and the weekday chart, the drawer and logout,
 * profile fields, expired-token errors, leaving a screen before its answer, and applying for a job
 * twice. The helpers read text views, add up the chart bar labels, and choose drawer items by
 * calling the dashboard's own item listener.
 */
package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.Trainee.TraineeDashboard;
import com.fenvitix.skillsportal.Trainee.TraineeProfile;
import com.fenvitix.skillsportal.Trainee.TraineeRecentJob;
import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import cn.pedant.SweetAlert.SweetAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TraineeTest extends ScreenTestBase {

    /**
     * Every test starts from a fresh login, so the session token is stored in the app's
     * preferences. signIn fails if a stored session makes the login screen skip its form.
     */
    @Before
    public void signInAsTrainee() {
        signIn("trainee", "train12345");
    }

    /**
     * Throws NullPointerException if the screen has no view with that id, and ClassCastException
     * if the view is not a TextView.
     */
    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The values written on the chart's bars, added up. */
    static float chartTotal(Activity screen) {
        // Each child of the chart is one bar, and the bar's first child is the text view with that
        // day's count.
        ViewGroup chart = screen.findViewById(R.id.ChartProgressBar);
        // There is one bar per weekday, matching the server's chart keys 1 to 7.
        assertEquals(7, chart.getChildCount());
        float total = 0;
        for (int i = 0; i < chart.getChildCount(); i++) {
            // parseFloat fails on an empty label, so call this only after the totals have arrived.
            total += Float.parseFloat(((TextView) ((ViewGroup) chart.getChildAt(i)).getChildAt(0)).getText().toString());
        }
        return total;
    }

    /**
     * Calls the dashboard's listener directly instead of opening the drawer and tapping. This
     * throws ClassCastException if the dashboard is not itself the listener.
     */
    static void chooseInDrawer(Activity dashboard, int item) {
        NavigationView nav = dashboard.findViewById(R.id.nav_view);
        ((NavigationView.OnNavigationItemSelectedListener) dashboard).onNavigationItemSelected(nav.getMenu().findItem(item));
        idle();
    }

    @Test
    public void dashboardShowsServerTotalsChartAndLatestJobs() {
        TraineeDashboard dashboard = open(TraineeDashboard.class);
        waitFor("the totals", () -> !text(dashboard, R.id.totalJobTV).isEmpty());
        assertEquals("3", text(dashboard, R.id.totalJobTV));
        assertEquals("4", text(dashboard, R.id.trainingTradeTV));
        assertEquals("2", text(dashboard, R.id.trainingCenterTV));
        // The server replaces each circular's days-ago value with a date counted back from today,
        // so the seven-day chart sums to 2 on any weekday the test runs.
        assertEquals(2f, chartTotal(dashboard), 0);
        assertEquals("Plumber for a housing project", text(dashboard, R.id.firstJobTV));
        assertEquals("Welder for a steel works", text(dashboard, R.id.job2TV));
        assertEquals(View.GONE, dashboard.findViewById(R.id.job3LL).getVisibility());
    }

    @Test
    public void anExpiredSessionGetsAMessageOnEachScreen() {
        // The server never issued this token, so it answers 401 to each call that carries it. Each
        // screen's toast has its own wording, which differs in case and punctuation.
        Helper.setStringPref(RuntimeEnvironment.getApplication(), "token", "expired");
        open(TraineeDashboard.class);
        waitForErrorToast("Something Went Wrong. Please Try Later.");
        open(TraineeProfile.class);
        waitForErrorToast("Something went wrong. Please try again later.");
        open(TraineeRecentJob.class);
        waitForErrorToast("Something Went Wrong. Please Try Again..");
    }

    @Test
    public void recentJobsLeftBeforeTheAnswerShowNoDialog() throws Exception {
        // The screen's request is held open and dropped only after the screen is destroyed, so a
        // failure dialog would have to appear on a screen that is already gone.
        assertFalse(dialogAfterLeaving(TraineeRecentJob.class));
    }

    @Test
    public void tapOnABarShowsItsIndex() {
        TraineeDashboard dashboard = open(TraineeDashboard.class);
        waitFor("the totals", () -> !text(dashboard, R.id.totalJobTV).isEmpty());
        ViewGroup chart = dashboard.findViewById(R.id.ChartProgressBar);
        // The fourth bar has index 3. The toast shows the index of the tapped bar, not its count.
        click(chart.getChildAt(3));
        assertEquals("3", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensScreensAndLogoutClearsTheSession() {
        TraineeDashboard dashboard = open(TraineeDashboard.class);
        // nextStarted removes the intent it reads, so each assertion sees only the screen started
        // by the item chosen just before it.
        chooseInDrawer(dashboard, R.id.nav_profile);
        assertEquals(TraineeProfile.class.getName(), nextStarted(dashboard));
        chooseInDrawer(dashboard, R.id.nav_recentJob);
        assertEquals(TraineeRecentJob.class.getName(), nextStarted(dashboard));

        chooseInDrawer(dashboard, R.id.nav_logout);
        assertEquals(Login.class.getName(), nextStarted(dashboard));
        // After logout, the removed token reads back as null and the user id reads back as 0.
        assertNull(Helper.getStringPref(dashboard, "token"));
        assertEquals(0, Helper.getIntPref(dashboard, "user_id"));
    }

    @Test
    public void profileShowsTheServersFieldsInWords() {
        TraineeProfile profile = open(TraineeProfile.class);
        waitFor("the profile", () -> !text(profile, R.id.traineeUserNameTV).isEmpty());
        assertEquals("Rahim Uddin", text(profile, R.id.profileNameTV));
        // These fields show Bengali text. The place fields come from the records that the server
        // attaches for each loc_*_id of the applicant.
        assertEquals("পুরুষ", text(profile, R.id.traineeGenderTV));
        assertEquals("বেকার", text(profile, R.id.jobConditionTV));
        assertEquals("24", text(profile, R.id.traineeAgeTV));
        assertEquals("ঢাকা", text(profile, R.id.traineeDivisionTV));
        assertEquals("পাইকপাড়া", text(profile, R.id.traineeUnionTV));
    }

    @Test
    public void applyingShowsSuccessThenTheServersRefusal() {
        TraineeRecentJob recent = open(TraineeRecentJob.class);
        RecyclerView list = recent.findViewById(R.id.recyclerView);
        // The test waits for all three rows, not only for the adapter, so child 0 is the first
        // job. The server lists jobs newest first.
        waitFor("the jobs", () -> list.getAdapter() != null && list.getChildCount() == 3);
        View row = list.getChildAt(0);
        assertEquals("Plumber for a housing project", ((TextView) row.findViewById(R.id.jobTitleTV)).getText().toString());

        // The deadline field is checked only after the row has expanded.
        click(row.findViewById(R.id.toggleTextBT));
        waitFor("the details", () -> row.findViewById(R.id.lyt_expand_text).getVisibility() == View.VISIBLE);
        assertEquals("2027-02-28", ((TextView) row.findViewById(R.id.deadlineTV)).getText().toString());

        // The server keeps one entry per user and job pair, so the first tap answers Success and
        // the second answers Failed. Both arrive with HTTP 200, and only the JSON status field
        // tells them apart.
        click(row.findViewById(R.id.applyJobBT));
        SweetAlertDialog success = waitForDialog("Success");
        assertEquals("Applied for Plumber for a housing project", success.getContentText());

        click(row.findViewById(R.id.applyJobBT));
        SweetAlertDialog failed = waitForDialog("Failed");
        assertEquals("You have already applied for Plumber for a housing project", failed.getContentText());
    }
}
