/*
 * Activity that shows activity_test, binds its two buttons and list through ButterKnife, titles
 * itself Test and shows an up arrow. Only recentCircularBT is styled, with a fixed hex background
 * and white text. currentTrainingBT and the RecyclerView are bound but left untouched, and the up
 * arrow simply finishes the activity.
 */
package com.fenvitix.skillsportal;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Objects;

public class test extends AppCompatActivity {

    @BindView(R.id.recentCircularBT)
    Button recentCircularBT;
    @BindView(R.id.currentTrainingBT)
    Button currentTrainingBT;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
        // Must follow setContentView, because binding looks up the ids in the inflated layout.
        ButterKnife.bind(this);
        setTitle("Test");
        // requireNonNull throws at once if the theme provides no action bar, instead of leaving a
        // null to fail later.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);

        recentCircularBT.setBackgroundColor(Color.parseColor("#873FA3"));
        recentCircularBT.setTextColor(Color.WHITE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        // Returning true reports the up navigation as handled.
        return true;
    }
}
