// Stand-in for MPAndroidChart (com.github.mikephil.charting, not served by a registry): the base
// of the chart components, with only the members the app calls. Field a = enabled (the name the
// obfuscated callers use).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {
    public boolean a = true;

    public boolean isEnabled() {
        return a;
    }

    public void setEnabled(boolean enabled) {
        a = enabled;
    }
}
