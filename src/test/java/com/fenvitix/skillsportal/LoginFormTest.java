package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoginFormTest {

    @Test
    public void emptyFieldsAndShortPasswordShowErrorsAndSendNothing() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        EditText user = login.findViewById(R.id.userNameTV);
        EditText password = login.findViewById(R.id.passwordTV);

        Screens.click(login.findViewById(R.id.loginBT));
        assertNotNull(user.getError());
        assertNotNull(password.getError());

        user.setText("trainee");
        password.setText("1234");
        user.setError(null);
        Screens.click(login.findViewById(R.id.loginBT));
        assertNull(user.getError());
        assertNotNull(password.getError());
        assertNull("no request was started", ShadowDialog.getLatestDialog());
    }

    @Test
    public void linksOpenTheirWebPages() {
        Login login = Robolectric.buildActivity(Login.class).setup().get();
        Screens.click(login.findViewById(R.id.forgotPasswordTV));
        assertEquals(ForgotPassword.class.getName(),
                org.robolectric.Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
