package com.fenvitix.skillsportal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.fenvitix.skillsportal.API.APIClient;
import com.fenvitix.skillsportal.ExtraClass.Helper;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import cn.pedant.SweetAlert.SweetAlertDialog;
import portalapi.PortalApiServer;

/**
 * Runs each test against a fresh stand-in of the web API on 127.0.0.1, the app pointed at it, and
 * does what a person or the system would do on the screens.
 */
public abstract class ScreenTestBase {
    protected PortalApiServer server;
    protected String baseUrl;

    @Before
    public void startServer() throws IOException {
        server = new PortalApiServer(PortalApiServer.DATA);
        baseUrl = server.start();
        pointAppAt(baseUrl);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The host's part: the API address and Picasso's provider, which Robolectric does not install. */
    static void pointAppAt(String baseUrl) {
        APIClient.baseUrl = baseUrl;
        Helper.picBaseUrl = baseUrl + "files/profiles/";
        Helper.jobBaseUrl = baseUrl + "files/jobs/";
        Helper.signatureBaseUrl = baseUrl + "files/signature/";
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /**
     * Taps a view and lets the main looper run, which also re-arms ButterKnife's click debouncer
     * (a static flag that would otherwise swallow the next test's first tap).
     */
    static void click(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Lets the main looper run until the answer of the server has reached the screen. */
    static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < deadline);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            idle();
        }
    }

    /** Waits for a dialog titled so, other than the progress dialog, and answers it. */
    static SweetAlertDialog waitForDialog(String title) {
        waitFor("dialog " + title, () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog instanceof SweetAlertDialog && dialog.isShowing()
                    && title.equals(((SweetAlertDialog) dialog).getTitleText());
        });
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Waits for a screen's answer to an error status of the server: progress closed, toast shown. */
    static void waitForErrorToast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast())
                && !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits until the spinner's list has that row and has stayed the same list for a moment (a
     * screen may load a list twice, as a spinner can report one choice twice), then chooses the
     * row as a tap would.
     */
    static Spinner choose(Activity screen, int spinnerId, int position) {
        Spinner spinner = screen.findViewById(spinnerId);
        Object[] seen = {null, 0L};
        waitFor("the list of " + screen.getResources().getResourceEntryName(spinnerId), () -> {
            if (spinner.getAdapter() != seen[0]) {
                seen[0] = spinner.getAdapter();
                seen[1] = System.currentTimeMillis();
            }
            return seen[0] != null && spinner.getAdapter().getCount() > position
                    && System.currentTimeMillis() - (long) seen[1] > 300;
        });
        spinner.setSelection(position);
        // The spinner reports a new selection from its next layout, which the next frame runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return spinner;
    }

    /**
     * Opens the screen against an address that takes its request and does not answer, leaves the
     * screen, then drops the request; answers whether the screen showed a dialog after it was gone.
     */
    static boolean dialogAfterLeaving(Class<? extends Activity> screen) throws IOException {
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            silent.setSoTimeout(10_000);
            pointAppAt("http://127.0.0.1:" + silent.getLocalPort() + "/");
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen).setup();
            Socket request = silent.accept();
            controller.get().finish();
            controller.pause().stop().destroy();
            Dialog last = ShadowDialog.getLatestDialog();
            request.close();
            silent.close();
            long until = System.currentTimeMillis() + 1000;
            while (System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            return ShadowDialog.getLatestDialog() != last;
        }
    }

    static String nextStarted(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** Logs in through the Login screen and answers the dashboard it opened. */
    static String signIn(String username, String password) {
        Login login = open(Login.class);
        assertFalse("a stored session skipped the form", login.isFinishing());
        type(login, R.id.userNameTV, username);
        type(login, R.id.passwordTV, password);
        click(login.findViewById(R.id.loginBT));
        waitFor("the session", () -> login.isFinishing());
        return nextStarted(login);
    }
}
