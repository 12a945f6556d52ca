// Stand-in for MPAndroidChart's ChartData: the data sets of one chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T> {
    protected final List<T> dataSets;

    protected ChartData(List<T> dataSets) {
        // Copied here; MPAndroidChart keeps the caller's list.
        this.dataSets = dataSets == null ? new ArrayList<T>() : new ArrayList<>(dataSets);
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    /** Recomputes the data's minimum and maximum after a change. */
    public void notifyDataChanged() {
        calcMinMax();
    }

    protected void calcMinMax() {
    }
}
