// Stand-in for MPAndroidChart's BarDataProvider: what the bar renderer asks the chart for.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider {
    BarData getBarData();

    YAxis getAxisLeft();
}
