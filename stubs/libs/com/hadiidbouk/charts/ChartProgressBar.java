// Stand-in for the chart library's ChartProgressBar (no registry serves the library): build()
// lays out one column per BarData, its bar as high as its share of the largest value, with the
// value text and title; a tap on a column reports its index.
package com.hadiidbouk.charts;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChartProgressBar extends LinearLayout {
    private List<BarData> dataList = new ArrayList<>();
    private OnBarClickedListener listener;

    public ChartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setDataList(List<BarData> dataList) {
        this.dataList = dataList;
    }

    public void setOnBarClickedListener(OnBarClickedListener listener) {
        this.listener = listener;
    }

    public void build() {
        removeAllViews();
        float max = 0;
        for (BarData data : dataList) {
            max = Math.max(max, data.getBarValue());
        }
        for (int i = 0; i < dataList.size(); i++) {
            BarData data = dataList.get(i);
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(VERTICAL);
            column.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            TextView pin = new TextView(getContext());
            pin.setText(data.getPinText());
            View bar = new View(getContext());
            bar.setBackgroundColor(Color.rgb(46, 125, 50));
            float share = max == 0 ? 0 : data.getBarValue() / max;
            bar.setLayoutParams(new LayoutParams(24, 0, share));
            View rest = new View(getContext());
            rest.setLayoutParams(new LayoutParams(24, 0, 1 - share));
            TextView title = new TextView(getContext());
            title.setText(data.getBarTitle());
            title.setTextSize(9);
            column.addView(pin);
            column.addView(rest);
            column.addView(bar);
            column.addView(title);
            final int index = i;
            column.setOnClickListener(v -> {
                if (listener != null) listener.onBarClicked(index);
            });
            addView(column, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
