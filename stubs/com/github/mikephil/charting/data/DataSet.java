// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only from JitPack, which is not reachable
// here): the members the app calls. The charts keep the entries they are given and draw them plainly.
package com.github.mikephil.charting.data;

import java.util.List;

/** The entries of one series, with its label. */
public abstract class DataSet<T extends Entry> {
    private final List<T> values;
    private final String label;

    public DataSet(List<T> values, String label) {
        // A null list fails later here; MPAndroidChart swaps in an empty list.
        this.values = values;
        this.label = label;
    }

    public int getEntryCount() {
        return values.size();
    }

    public T getEntryForIndex(int index) {
        return values.get(index);
    }

    public String getLabel() {
        return label;
    }
}
