// Stand-in for MPAndroidChart's PieData: one pie data set.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public PieDataSet getDataSet() {
        return dataSets.isEmpty() ? null : dataSets.get(0);
    }
}
