// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only from JitPack, which is not reachable
// here): the members the app calls. The charts keep the entries they are given and draw them plainly.
package com.github.mikephil.charting.data;

/** A bar: its position and height. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
