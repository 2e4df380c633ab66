// Stand-in for the chart library's BarData (no registry serves the library): one bar's title,
// value and the text shown on it.
package com.hadiidbouk.charts;

public class BarData {
    private final String barTitle;
    private final float barValue;
    private final String pinText;

    public BarData(String barTitle, float barValue, String pinText) {
        this.barTitle = barTitle;
        this.barValue = barValue;
        this.pinText = pinText;
    }

    public String getBarTitle() {
        return barTitle;
    }

    public float getBarValue() {
        return barValue;
    }

    public String getPinText() {
        return pinText;
    }
}
