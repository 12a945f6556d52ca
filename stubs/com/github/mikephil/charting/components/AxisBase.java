// Stand-in for MPAndroidChart's AxisBase, with the single-letter field names the app's obfuscated
// callers use: r draw grid lines, o granularity, p granularity enabled, n label count, q force
// label count, y custom minimum set, A minimum, z maximum, B range (maximum - minimum).
package com.github.mikephil.charting.components;

public abstract class AxisBase extends ComponentBase {
    public boolean r = true;
    public float o = 1f;
    public boolean p;
    public int n = 6;
    public boolean q;
    public boolean y;
    public float A;
    public float z;
    public float B;

    public void setDrawGridLines(boolean enabled) {
        r = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return r;
    }

    public float getGranularity() {
        return o;
    }

    public void setGranularity(float granularity) {
        o = granularity;
        p = true;
    }

    public int getLabelCount() {
        return n;
    }

    public void setLabelCount(int count) {
        n = Math.max(2, Math.min(25, count));
        q = false;
    }

    public float getAxisMinimum() {
        return A;
    }

    public void setAxisMinimum(float min) {
        y = true;
        A = min;
        B = Math.abs(z - min);
    }
}
