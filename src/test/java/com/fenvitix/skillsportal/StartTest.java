/*
 * Checks the splash screen. A tap on its vendor credit starts a view intent, and within three
 * seconds of looper time the splash starts MainActivity and finishes.
 */
package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashHandsOverToHomeAndVendorCreditOpensVendorPage() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity splash = controller.get();

        ScreenTestBase.click(splash.findViewById(R.id.softbdTV));
        Intent vendor = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, vendor.getAction());
        assertEquals("http://vendor.example/", vendor.getDataString());

        // Advancing the main looper's clock runs the splash's delayed hand-over.
        // getNextStartedActivity already removed the credit's intent from the queue, so the next
        // intent read is the hand-over.
        shadowOf(splash.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
