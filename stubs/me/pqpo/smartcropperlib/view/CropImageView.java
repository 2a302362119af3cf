// Stand-in for SmartCropper's me.pqpo.smartcropperlib.view.CropImageView (not served here, and its edge
// detection needs native OpenCV). An ImageView that shows the bitmap to crop with its four crop points drawn
// over it (the whole image until points are set); a touch drags the nearest point. crop() returns the part of
// the bitmap inside the points' bounding rectangle (SmartCropper straightens the quadrilateral instead).
package me.pqpo.smartcropperlib.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private Point[] points;
    private int dragged = -1;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        line.setColor(Color.rgb(0x1E, 0x5B, 0xD7));
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Shows the bitmap, with the whole image as the crop. */
    public void setImageToCrop(Bitmap bitmap) {
        this.bitmap = bitmap;
        setImageBitmap(bitmap);
        // The whole image is the crop here; SmartCropper detects the document's edges to place the
        // points.
        setFullImgCrop();
    }

    /** The corners in the bitmap's pixels, clockwise from top-left. */
    public void setCropPoints(Point[] points) {
        this.points = points;
        invalidate();
    }

    public Point[] getCropPoints() {
        return points;
    }

    public void setFullImgCrop() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        setCropPoints(new Point[] {new Point(0, 0), new Point(w, 0), new Point(w, h), new Point(0, h)});
    }

    /** The bitmap cut to the bounding rectangle of the crop points, kept inside the bitmap. */
    public Bitmap crop() {
        Rect r = new Rect(points[0].x, points[0].y, points[0].x, points[0].y);
        for (Point p : points) {
            r.union(p.x, p.y);
        }
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.isEmpty()) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points == null) {
            return;
        }
        float[] pts = new float[8];
        for (int i = 0; i < 4; i++) {
            pts[2 * i] = points[i].x;
            pts[2 * i + 1] = points[i].y;
        }
        getImageMatrix().mapPoints(pts);
        for (int i = 0; i < 4; i++) {
            int j = (i + 1) % 4;
            canvas.drawLine(pts[2 * i] + getPaddingLeft(), pts[2 * i + 1] + getPaddingTop(),
                    pts[2 * j] + getPaddingLeft(), pts[2 * j + 1] + getPaddingTop(), line);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (points == null) {
            return false;
        }
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        float[] p = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        inverse.mapPoints(p);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Any touch takes the nearest point however far away; SmartCropper only takes a point
            // within reach of the touch.
            dragged = 0;
            for (int i = 1; i < 4; i++) {
                if (Math.hypot(points[i].x - p[0], points[i].y - p[1])
                        < Math.hypot(points[dragged].x - p[0], points[dragged].y - p[1])) {
                    dragged = i;
                }
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && dragged >= 0) {
            points[dragged].set(Math.round(p[0]), Math.round(p[1]));
            invalidate();
        }
        return true;
    }
}
