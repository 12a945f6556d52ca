// Stand-in for MPAndroidChart's PieDataSet; the one-argument form (label left empty) is the one the
// app calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * The library's PieDataSet has no one-argument constructor; this stub adds one.
     */
    public PieDataSet(List<PieEntry> entries) {
        this(entries, "");
    }
}
