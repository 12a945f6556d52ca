// Stand-in for MPAndroidChart's BarData: the bar width and the largest bar value.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {
    private float mBarWidth = 0.85f;
    private float yMax;

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
        calcMinMax();
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float width) {
        mBarWidth = width;
    }

    /** Recomputes the largest bar value. */
    @Override
    protected void calcMinMax() {
        // Starting at 0 gives 0 for all-negative bars in this stub, where MPAndroidChart reports
        // the true negative maximum.
        float max = 0f;
        for (IBarDataSet set : dataSets) max = Math.max(max, set.getYMax());
        yMax = max;
    }

    public float getYMax() {
        return yMax;
    }

    /** Largest x of all entries, or -1 without entries. */
    public float getXMax() {
        float max = -1f;
        for (IBarDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) max = Math.max(max, set.getEntryForIndex(i).getX());
        }
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (IBarDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) min = Math.min(min, set.getEntryForIndex(i).getX());
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }
}
