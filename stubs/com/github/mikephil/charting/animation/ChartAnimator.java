// Stand-in for MPAndroidChart's ChartAnimator: no animation, phase always 1 (fully drawn).
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    public float getPhaseY() {
        return 1f;
    }

    public float getPhaseX() {
        return 1f;
    }
}
