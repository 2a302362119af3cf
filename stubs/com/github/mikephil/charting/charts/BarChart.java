// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only from JitPack, which is not reachable
// here): the members the app calls. The charts keep the entries they are given and draw them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** Bars side by side, as high as their values. */
public class BarChart extends Chart<BarData> {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DataSet<? extends Entry> set = series();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        // Placed by index, ignoring entry x; MPAndroidChart places bars at x.
        float slot = getWidth() / (float) set.getEntryCount();
        float max = maxY(set);
        for (int i = 0; i < set.getEntryCount(); i++) {
            paint.setColor(COLORS[i % COLORS.length]);
            float top = getHeight() * (1 - set.getEntryForIndex(i).getY() / max);
            canvas.drawRect(slot * (i + 0.2f), top, slot * (i + 0.8f), getHeight(), paint);
        }
    }
}
