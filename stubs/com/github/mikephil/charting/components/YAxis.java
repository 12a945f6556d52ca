// Stand-in for MPAndroidChart's YAxis: the label position and the space on top in percent.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected float mSpacePercentTop = 10f;

    public YAxisLabelPosition getPosition() {
        return mPosition;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public float getSpaceTop() {
        return mSpacePercentTop;
    }

    public void setSpaceTop(float percent) {
        mSpacePercentTop = percent;
    }
}
