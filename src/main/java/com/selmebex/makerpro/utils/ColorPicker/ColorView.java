package com.selmebex.makerpro.utils.ColorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A strip of hues: touching it picks the colour under the finger and hands it on. */
public class ColorView extends View {
    /** Told the colour picked. */
    public interface ColorViewListener {
        void onColorPicked(int color);
    }

    private final Paint paint = new Paint();
    public ColorViewListener listener;

    public ColorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorViewListener(ColorViewListener listener) {
        this.listener = listener;
    }

    /** The hue at x, full saturation and brightness. */
    public int colorAt(float x) {
        float hue = Math.max(0f, Math.min(359f, 360f * x / Math.max(1, getWidth())));
        return Color.HSVToColor(new float[] {hue, 1f, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int x = 0; x < getWidth(); x++) {
            paint.setColor(colorAt(x));
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorPicked(colorAt(event.getX()));
        }
        return true;
    }
}
