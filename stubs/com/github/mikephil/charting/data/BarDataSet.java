// Stand-in for MPAndroidChart's BarDataSet; the one-argument form (label left empty) is the one the
// app calls.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    public BarDataSet(List<BarEntry> entries) {
        this(entries, "");
    }
}
