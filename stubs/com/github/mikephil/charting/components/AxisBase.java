// Stand-in for MPAndroidChart's AxisBase: grid lines, granularity, label count and minimum.
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    protected boolean mDrawGridLines = true;
    protected float mGranularity = 1f;
    protected boolean mGranularityEnabled;
    private int mLabelCount = 6;
    protected boolean mForceLabels;
    protected boolean mCustomAxisMin;
    public float mAxisMaximum;
    public float mAxisMinimum;
    public float mAxisRange;

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public float getGranularity() {
        return mGranularity;
    }

    public void setGranularity(float granularity) {
        mGranularity = granularity;
        mGranularityEnabled = true;
    }

    public boolean isGranularityEnabled() {
        return mGranularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        mGranularityEnabled = enabled;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public void setLabelCount(int count) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = false;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setAxisMinimum(float min) {
        mCustomAxisMin = true;
        mAxisMinimum = min;
        mAxisRange = Math.abs(mAxisMaximum - min);
    }
}
