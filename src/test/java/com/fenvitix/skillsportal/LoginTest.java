/*
 * Covers signing in. Each role reaches its own dashboard and leaves a session behind, and a stored
 * session skips the form. Wrong credentials and a group without access are refused. The form's own
 * checks stop a request before one is sent, and the links open their screens. The preferences are
 * read through Helper with the application context. They are cleared with deleteSP between
 * sign-ins in the same test, because a stored session would otherwise skip the form.
 */
package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.fenvitix.skillsportal.Trainee.TraineeDashboard;
import com.fenvitix.skillsportal.TrainingInstitute.InstituteDashboard;
import com.fenvitix.skillsportal.Volunteer.VolunteerDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends ScreenTestBase {
    /**
     * This is the context the app stores its preferences under, so Helper reads the same values
     * the screens wrote.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eachRoleOpensItsDashboardAndKeepsItsSession() {
        // signIn returns the class name of the screen that was started. The session keeps the
        // institute's group id 4, its institute id 1 and a token.
        assertEquals(InstituteDashboard.class.getName(), signIn("institute", "inst12345"));
        assertEquals(4, Helper.getIntPref(context, "user_group_id"));
        assertEquals(1, Helper.getIntPref(context, "institute_id"));
        assertNotNull(Helper.getStringPref(context, "token"));

        // Clearing the session here stops the next sign-in from skipping straight past the form.
        Helper.deleteSP(context); // as the dashboards' logout does
        assertEquals(TraineeDashboard.class.getName(), signIn("trainee", "train12345"));
        assertEquals(2, Helper.getIntPref(context, "user_id"));

        Helper.deleteSP(context);
        assertEquals(VolunteerDashboard.class.getName(), signIn("volunteer", "vol12345"));
        // The volunteer group is stored as 12.
        assertEquals(12, Helper.getIntPref(context, "user_group_id"));
    }

    @Test
    public void storedSessionSkipsTheForm() {
        signIn("trainee", "train12345");
        Login again = open(Login.class);
        // With a session stored, the login screen forwards to the dashboard without the form.
        assertEquals(TraineeDashboard.class.getName(), nextStarted(again));
    }

    @Test
    public void wrongPasswordAndGroupWithoutAccessAreRefused() {
        Login login = open(Login.class);
        type(login, R.id.userNameTV, "trainee");
        type(login, R.id.passwordTV, "wrong-password");
        click(login.findViewById(R.id.loginBT));
        waitFor("the refusal", () -> "Wrong username and/or password".equals(ShadowToast.getTextOfLatestToast()));
        // No user id is stored after the refusal, so the read gives 0.
        assertEquals(0, Helper.getIntPref(context, "user_id"));

        // This account signs in correctly, but its group has no dashboard, so it is refused with a
        // different message.
        type(login, R.id.userNameTV, "admin");
        type(login, R.id.passwordTV, "admin12345");
        click(login.findViewById(R.id.loginBT));
        waitFor("no access", () -> "Sorry, Currently You don't have Access".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void errorStatusClosesTheProgressAndSaysSo() {
        pointAppAt(baseUrl + "gone/");
        Login login = open(Login.class);
        type(login, R.id.userNameTV, "trainee");
        type(login, R.id.passwordTV, "train12345");
        click(login.findViewById(R.id.loginBT));
        // An error status closes the progress dialog and shows this toast.
        waitForErrorToast("Something Wrong");
    }

    @Test
    public void emptyFieldsAndShortPasswordShowErrorsAndSendNothing() {
        Login login = open(Login.class);
        EditText user = login.findViewById(R.id.userNameTV);
        EditText password = login.findViewById(R.id.passwordTV);

        // With both fields empty, both get an error.
        click(login.findViewById(R.id.loginBT));
        assertNotNull(user.getError());
        assertNotNull(password.getError());

        user.setText("trainee");
        password.setText("1234");
        // The name's old error is cleared by hand, so the null check below proves it was not set
        // again. The four-character password is still flagged as too short.
        user.setError(null);
        click(login.findViewById(R.id.loginBT));
        assertNull(user.getError());
        assertNotNull(password.getError());
        // No dialog at all means no progress dialog was shown, so no request went out.
        assertNull("no request was started", ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksOpenTheirWebPages() {
        Login login = open(Login.class);
        // Each link starts its own screen and is checked in turn.
        click(login.findViewById(R.id.forgotPasswordTV));
        assertEquals(ForgotPassword.class.getName(), nextStarted(login));
        click(login.findViewById(R.id.helpDeskTV));
        assertEquals(HelpDesk.class.getName(), nextStarted(login));
        click(login.findViewById(R.id.regBT));
        assertEquals(Registration.class.getName(), nextStarted(login));
    }
}
