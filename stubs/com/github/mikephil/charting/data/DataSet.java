// Stand-in for MPAndroidChart's DataSet: entries, colours and the draw-values flag.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    protected List<Integer> mColors = new ArrayList<>();
    protected boolean mDrawValues = true;
    protected final List<T> entries;
    private final String label;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        mColors.add(0xFF8CEAFF);
    }

    public String getLabel() {
        return label;
    }

    public List<T> getEntries() {
        return entries;
    }

    public int getEntryCount() {
        return entries.size();
    }

    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    public List<Integer> getColors() {
        return mColors;
    }

    public void setColors(List<Integer> colors) {
        mColors = colors;
    }

    /** Colour of entry i; the colour list repeats when it is shorter than the entries. */
    public int getColor(int index) {
        // An empty colour list gives opaque black in this stub, while MPAndroidChart's getColor
        // applies the same modulo with no check and throws.
        return mColors.isEmpty() ? 0xFF000000 : mColors.get(index % mColors.size());
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public float getYMax() {
        float max = 0f;
        for (T e : entries) max = Math.max(max, e.getY());
        return max;
    }

    public float getYSum() {
        float sum = 0f;
        for (T e : entries) sum += e.getY();
        return sum;
    }
}
