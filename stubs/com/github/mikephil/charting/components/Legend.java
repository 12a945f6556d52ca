// Stand-in for MPAndroidChart's Legend. The app draws its own legend lists, so this one is never
// drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    private boolean mWordWrapEnabled;

    public boolean isWordWrapEnabled() {
        return mWordWrapEnabled;
    }

    public void setWordWrapEnabled(boolean enabled) {
        mWordWrapEnabled = enabled;
    }
}
