/*
 * Opens the test activity and checks that its recent-circular button starts with the given
 * background color and white text, and that the screen's title is Test.
 */
package com.fenvitix.skillsportal;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TestScreenTest {

    @Test
    public void opensWithRecentCircularButtonStyled() {
        test screen = Robolectric.buildActivity(test.class).setup().get();
        Button recent = screen.findViewById(R.id.recentCircularBT);
        // The cast holds only while the background is a plain ColorDrawable. A shaped or
        // state-list drawable would fail here with ClassCastException.
        assertEquals(Color.parseColor("#873FA3"), ((ColorDrawable) recent.getBackground()).getColor());
        assertEquals(Color.WHITE, recent.getCurrentTextColor());
        assertEquals("Test", screen.getTitle().toString());
    }
}
