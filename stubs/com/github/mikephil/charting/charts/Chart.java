// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, served only from JitPack, which is not reachable
// here): the members the app calls. The charts keep the entries they are given and draw them plainly.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/** A chart view holding its data; the first series is drawn, a colour a point. */
public abstract class Chart<T extends ChartData<?>> extends View {
    static final int[] COLORS = {Color.rgb(66, 133, 244), Color.rgb(219, 68, 55), Color.rgb(244, 180, 0),
            Color.rgb(15, 157, 88), Color.rgb(171, 71, 188), Color.rgb(0, 172, 193)};
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private T data;

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4f);
    }

    public void setData(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /** The first series' entries, or none. */
    DataSet<? extends Entry> series() {
        // With no data the stub charts draw nothing; MPAndroidChart shows a no-data text.
        return data == null ? null : data.getDataSetByIndex(0);
    }

    /** The largest y of the series, at least 1. */
    float maxY(DataSet<? extends Entry> set) {
        float max = 1f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            max = Math.max(max, set.getEntryForIndex(i).getY());
        }
        return max;
    }
}
