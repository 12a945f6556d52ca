// Stand-in for MPAndroidChart's PieDataSet; the one-argument form is the one the app's obfuscated
// caller uses (label dropped).
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    public PieDataSet(List<PieEntry> entries) {
        this(entries, "");
    }
}
