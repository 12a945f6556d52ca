// Stand-in for MPAndroidChart's IBarDataSet: what the bar renderer reads from a bar data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet {
    int getEntryCount();

    BarEntry getEntryForIndex(int index);

    int getColor(int index);

    float getYMax();
}
