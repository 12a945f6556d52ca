// Stand-in for MPAndroidChart's Legend; u = word wrap (the obfuscated name the app uses). The app
// draws its own legend lists, so this one is never drawn.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public boolean u;

    public boolean isWordWrapEnabled() {
        return u;
    }

    public void setWordWrapEnabled(boolean enabled) {
        u = enabled;
    }
}
