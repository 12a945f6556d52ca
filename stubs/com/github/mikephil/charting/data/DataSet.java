// Stand-in for MPAndroidChart's DataSet: entries, colours and the draw-values flag. a = colours and
// j = draw values are the obfuscated names the app uses.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> {
    public List<Integer> a = new ArrayList<>();
    public boolean j = true;
    protected final List<T> entries;
    private final String label;

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<T>() : entries;
        this.label = label;
        a.add(0xFF8CEAFF);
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
        return a;
    }

    public void setColors(List<Integer> colors) {
        a = colors;
    }

    /** Colour of entry i; the colour list repeats when it is shorter than the entries. */
    public int getColor(int index) {
        return a.isEmpty() ? 0xFF000000 : a.get(index % a.size());
    }

    public void setDrawValues(boolean enabled) {
        j = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return j;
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
