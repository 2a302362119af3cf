// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only from JitPack, which is not reachable
// here): the members the app calls. The charts keep the entries they are given and draw them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;

/** A line through the values, a dot at each. */
public class LineChart extends Chart<LineData> {
    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        DataSet<? extends Entry> set = series();
        if (set == null || set.getEntryCount() == 0) {
            return;
        }
        paint.setColor(COLORS[0]);
        float slot = getWidth() / (float) set.getEntryCount();
        float max = maxY(set);
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < set.getEntryCount(); i++) {
            // Points spaced by index, ignoring entry x; MPAndroidChart plots each at its x.
            float x = slot * (i + 0.5f);
            float y = 8 + (getHeight() - 16) * (1 - set.getEntryForIndex(i).getY() / max);
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            canvas.drawCircle(x, y, 6f, paint);
            lastX = x;
            lastY = y;
        }
    }
}
