// Stand-in for MPAndroidChart's YAxis; G = label position, E = space on top in percent (the
// obfuscated names the app uses).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    public YAxisLabelPosition G = YAxisLabelPosition.OUTSIDE_CHART;
    public float E = 10f;

    public YAxisLabelPosition getPosition() {
        return G;
    }

    public void setPosition(YAxisLabelPosition position) {
        G = position;
    }

    public float getSpaceTop() {
        return E;
    }

    public void setSpaceTop(float percent) {
        E = percent;
    }
}
