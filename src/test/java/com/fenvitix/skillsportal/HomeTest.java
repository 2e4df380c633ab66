/*
 * Opens the home screen against the test server and checks its lists, its buttons, and the tab
 * switch, which restyles the tabs and reloads the list. It also checks the paths that do not end
 * in a normal list: an error status, a stored session that jumps to a dashboard, and a connection
 * failure followed by a retry. The retry test restarts the server on the same port, so the address
 * the app already holds works again.
 */
package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.drawable.BitmapDrawable;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvitix.skillsportal.Trainee.TraineeDashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.pedant.SweetAlert.SweetAlertDialog;
import portalapi.PortalApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends ScreenTestBase {

    /**
     * A set adapter is taken as the sign that the circulars have arrived. Reading counts or rows
     * before that would see an empty list.
     */
    private static RecyclerView jobList(MainActivity home) {
        RecyclerView jobRV = home.findViewById(R.id.jobRV);
        waitFor("the job circulars", () -> jobRV.getAdapter() != null);
        return jobRV;
    }

    @Test
    public void listsTheServersJobCircularsAndPartners() {
        MainActivity home = open(MainActivity.class);
        RecyclerView jobRV = jobList(home);
        // Three circulars and eighteen partners are the counts expected from the server's data
        // set.
        assertEquals(3, jobRV.getAdapter().getItemCount());
        TextView firstTitle = jobRV.getChildAt(0).findViewById(R.id.rowHeadingTV);
        assertEquals("Plumber for a housing project", firstTitle.getText().toString());
        TextView firstDate = jobRV.getChildAt(0).findViewById(R.id.dateTV);
        // The date row joins a fixed label to the deadline exactly as the server sends it.
        assertEquals("আবেদনের শেষ তারিখ:2027-02-28", firstDate.getText().toString());
        assertEquals(18, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        click(home.findViewById(R.id.wantJobBT));
        assertEquals(WantJob.class.getName(), nextStarted(home));
        click(home.findViewById(R.id.registrationBT));
        assertEquals(Registration.class.getName(), nextStarted(home));
        click(home.findViewById(R.id.loginBT));
        assertEquals(LoginWebview.class.getName(), nextStarted(home));
    }

    @Test
    public void tabsRestyleThemselvesAndReload() {
        MainActivity home = open(MainActivity.class);
        RecyclerView.Adapter<?> first = jobList(home).getAdapter();
        Button jobBT = home.findViewById(R.id.jobBT);
        Button trainingBT = home.findViewById(R.id.trainingBT);

        click(trainingBT);
        RecyclerView jobRV = home.findViewById(R.id.jobRV);
        // The test waits for a different adapter object rather than a count, because the reload
        // installs a new adapter and a count check could pass on the old one.
        waitFor("the reload", () -> jobRV.getAdapter() != first);
        assertEquals(1, jobRV.getAdapter().getItemCount());
        // Idling lets the new adapter lay out its rows before getChildAt(0) reads them.
        idle();
        TextView title = jobRV.getChildAt(0).findViewById(R.id.rowHeadingTV);
        assertEquals("Welding, winter batch", title.getText().toString());
        TextView seats = jobRV.getChildAt(0).findViewById(R.id.rowPersonNumTV);
        assertEquals("35জন", seats.getText().toString());
        // The chosen tab gets black text and the other white. The two backgrounds are told apart
        // by their first pixel.
        assertEquals(home.getResources().getColor(R.color.black), trainingBT.getCurrentTextColor());
        assertEquals(home.getResources().getColor(R.color.white), jobBT.getCurrentTextColor());
        assertNotEquals(((BitmapDrawable) jobBT.getBackground()).getBitmap().getPixel(0, 0),
                ((BitmapDrawable) trainingBT.getBackground()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void errorStatusClosesTheProgressAndSaysSo() {
        // Points the app at a path that the test expects to answer with an error status rather
        // than data.
        pointAppAt(baseUrl + "gone/");
        open(MainActivity.class);
        waitForErrorToast("Something Went Wrong. Please Try Again..");
    }

    @Test
    public void storedSessionGoesStraightToTheDashboard() {
        signIn("trainee", "train12345");
        MainActivity home = open(MainActivity.class);
        assertEquals(TraineeDashboard.class.getName(), nextStarted(home));
    }

    @Test
    public void serverDownGivesConnectionFailedAndTryAgainResends() throws Exception {
        // The port is kept so that the new server answers at the address the app already uses. On
        // another port the retry would fail again.
        int port = server.port();
        server.stop();
        MainActivity home = open(MainActivity.class);
        SweetAlertDialog failed = waitForDialog("Connection Failed");

        server = new PortalApiServer(PortalApiServer.DATA);
        server.start(port);
        // Confirming the failure dialog resends the request, and jobList succeeding afterwards
        // proves it did.
        failed.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        jobList(home);
    }
}
