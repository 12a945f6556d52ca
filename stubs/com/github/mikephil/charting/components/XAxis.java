// Stand-in for MPAndroidChart's XAxis; D = label position (obfuscated name the app uses).
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    public XAxisPosition D = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return D;
    }

    public void setPosition(XAxisPosition position) {
        D = position;
    }
}
