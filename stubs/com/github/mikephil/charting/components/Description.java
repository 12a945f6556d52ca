// Stand-in for MPAndroidChart's Description (chart description text; the app only disables it).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
