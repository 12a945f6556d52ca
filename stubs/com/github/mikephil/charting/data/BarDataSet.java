// Stand-in for MPAndroidChart's BarDataSet; k = draw values (the obfuscated name the app uses) and
// the one-argument form is the app's obfuscated caller (label dropped).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public boolean k = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public BarDataSet(List<BarEntry> entries) {
        this(entries, "");
    }

    @Override
    public void setDrawValues(boolean enabled) {
        super.setDrawValues(enabled);
        k = enabled;
    }
}
