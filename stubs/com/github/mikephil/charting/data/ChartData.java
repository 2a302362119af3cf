// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only from JitPack, which is not reachable
// here): the members the app calls. The charts keep the entries they are given and draw them plainly.
package com.github.mikephil.charting.data;

/** The series a chart shows. */
public abstract class ChartData<T extends DataSet<?>> {
    private final T[] dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = dataSets;
    }

    public T getDataSetByIndex(int index) {
        // Out of range throws here; MPAndroidChart returns null.
        return dataSets[index];
    }
}
