package com.selmebex.makerpro.utils.ColorPicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour picker: a strip of hues when wide and low, a colour wheel (hue round it, white at its centre) when
 * about square. Touching it picks the colour under the finger and hands it on.
 */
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

    private boolean wheel() {
        // A wheel once the height is more than half the width. For example, 300 × 100 is a strip
        // and 300 × 200 is a wheel.
        return getHeight() * 2 > getWidth();
    }

    /** The hue at x, full saturation and brightness. */
    public int colorAt(float x) {
        // Width is at least 1, so an unlaid-out view doesn't divide by zero. Hue runs 0..359; on a
        // 360 px strip, x = 180 gives hue 180.
        float hue = Math.max(0f, Math.min(359f, 360f * x / Math.max(1, getWidth())));
        return Color.HSVToColor(new float[] {hue, 1f, 1f});
    }

    /** On the wheel: the hue of the angle round the centre, the saturation of the distance from it. */
    public int colorAt(float x, float y) {
        if (!wheel()) {
            return colorAt(x);
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dx = x - getWidth() / 2f;
        float dy = y - getHeight() / 2f;
        // atan2 gives -180..180; adding 360 and taking the remainder maps it to 0..360. Hue 0 lies
        // to the right of centre and grows clockwise, since y points down.
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        // 0 at the centre (white) up to 1 at the rim; touches outside the circle are capped at
        // full saturation.
        float saturation = Math.min(1f, (float) Math.hypot(dx, dy) / Math.max(1f, radius));
        return Color.HSVToColor(new float[] {hue, saturation, 1f});
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!wheel()) {
            for (int x = 0; x < getWidth(); x++) {
                paint.setColor(colorAt(x));
                canvas.drawLine(x, 0, x, getHeight(), paint);
            }
            return;
        }
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        // 2 × 2 px blocks need a quarter of the colour computations of single pixels.
        for (int y = 0; y < getHeight(); y += 2) {
            for (int x = 0; x < getWidth(); x += 2) {
                // Only blocks inside the circle are drawn; the corners stay empty.
                if (Math.hypot(x - getWidth() / 2f, y - getHeight() / 2f) <= radius) {
                    paint.setColor(colorAt(x, y));
                    canvas.drawRect(x, y, x + 2, y + 2, paint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A colour goes out only when the finger lifts. Returning true is what keeps the move and
        // up events coming after the down.
        if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
            listener.onColorPicked(colorAt(event.getX(), event.getY()));
        }
        return true;
    }
}
