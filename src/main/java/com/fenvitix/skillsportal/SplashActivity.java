/*
 * A main-thread Handler posts one delayed task that opens MainActivity and finishes this activity,
 * so the splash is shown only once per launch. The isFinishing check keeps a screen the user has
 * already left from opening the home screen.
 */
package com.fenvitix.skillsportal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitix.skillsportal.ExtraClass.Helper;

/**
 * Launcher screen: shows the splash for a moment, then opens the home screen. A tap on the vendor
 * credit opens the vendor's page.
 */
public class SplashActivity extends AppCompatActivity {
    /**
     * Delay in milliseconds before the home screen opens.
     */
    private static final long SPLASH_MILLIS = 2000;

    @BindView(R.id.view1IV)
    View view1IV;
    @BindView(R.id.view1Color)
    View view1Color;
    @BindView(R.id.view1TV)
    TextView view1TV;
    @BindView(R.id.view2IV)
    View view2IV;
    @BindView(R.id.view2Color)
    View view2Color;
    @BindView(R.id.view2TV)
    TextView view2TV;
    @BindView(R.id.softbdView)
    View softbdView;
    @BindView(R.id.softbdTV)
    TextView softbdTV;
    @BindView(R.id.softbdIV)
    ImageView softbdIV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // Posting to the main looper runs the task on the UI thread, alongside the activity's
        // other callbacks.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user pressed Back during the delay, the activity is finishing, and
                // skipping here stops the home screen from opening after they have left.
                if (!isFinishing()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    // Finishing removes the splash from the back stack, so Back from the home
                    // screen does not return to it.
                    finish();
                }
            }
        }, SPLASH_MILLIS);
    }

    /**
     * Ignores which view was clicked; every click routed here makes the same Helper call.
     */
    public void onViewClicked(View view) {
        Helper.gotoSoftBD(this);
    }
}
