// Stand-in for the chart library's click listener (no registry serves the library).
package com.hadiidbouk.charts;

public interface OnBarClickedListener {
    void onBarClicked(int index);
}
