/*
 * Checks the want-job and want-training screens against the local server. Their spinners fill from
 * the server, choosing a sector loads that sector's trades, submitting shows Not Available, and an
 * error status closes the progress dialog and shows a toast.
 */
package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WantJobAndTrainingTest extends ScreenTestBase {

    @Test
    public void wantJobFillsCertificatesSectorsThenTheChosenSectorsTrades() {
        WantJob screen = open(WantJob.class);
        Spinner certificates = choose(screen, R.id.lastEduCertificateSP, 2);
        assertEquals("HSC", certificates.getSelectedItem());
        assertEquals(5, certificates.getCount());
        Spinner sectors = choose(screen, R.id.jobSearchSectorSP, 2);
        assertEquals("Information Technology", sectors.getSelectedItem());

        // The trade list loads only after a sector is chosen. choose waits for that new list to
        // settle, with 3 rows here, before selecting.
        Spinner trades = choose(screen, R.id.jobSearchTradeSP, 2);
        assertEquals(3, trades.getCount());
        assertEquals("Computer Office Application", trades.getSelectedItem());

        click(screen.findViewById(R.id.submitBT));
        waitForDialog("Not Available");
    }

    @Test
    public void errorStatusClosesTheProgressAndSaysSo() {
        // Adding gone/ puts every call outside the server's /api/ context, so the HTTP server
        // answers each call with 404.
        pointAppAt(baseUrl + "gone/");
        open(WantJob.class);
        waitForErrorToast("Something Went Wrong. Please Try Again..");
        // Resetting the toasts makes the second wait need a new toast, because the first screen's
        // toast has identical text.
        ShadowToast.reset();
        open(WantTraining.class);
        waitForErrorToast("Something Went Wrong. Please Try Again..");
    }

    @Test
    public void wantTrainingFillsSectorsThenTheChosenSectorsTrades() {
        WantTraining screen = open(WantTraining.class);
        choose(screen, R.id.trainingSearchSectorSP, 1);
        Spinner trades = choose(screen, R.id.trainingSearchTradeSP, 1);
        assertEquals(3, trades.getCount());
        assertEquals("Welding", trades.getSelectedItem());

        click(screen.findViewById(R.id.submitBT));
        waitForDialog("Not Available");
    }
}
