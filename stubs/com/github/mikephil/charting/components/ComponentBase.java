// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): the base
// of the chart components, with only the members the app calls.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    protected boolean mEnabled = true;

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
