package com.fenvitix.skillsportal;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

/** What the screen tests do the way a person or the system would. */
final class Screens {

    private Screens() {
    }

    /**
     * Taps a view and lets the main looper run, which also re-arms ButterKnife's click debouncer
     * (a static flag that would otherwise swallow the next test's first tap).
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
