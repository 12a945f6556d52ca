// Stand-in for MPAndroidChart's BarEntry (one bar at x with height y). The (int, float) form is the
// one the app calls.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(int x, float y) {
        super(x, y);
    }
}
