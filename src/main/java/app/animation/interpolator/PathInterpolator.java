/*
 * Turns a Path into an easing curve. The constructor samples the path into parallel x and y
 * arrays, spaced evenly along its length. getInterpolation treats the x samples as input and
 * returns the matching y. The x samples must rise from 0 to 1 for the search to find the right
 * pair.
 */
package app.animation.interpolator;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

public class PathInterpolator implements Interpolator {
    public final float[] xValues;
    public final float[] yValues;

    public PathInterpolator(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        // one sample point every 0.002 units of path length
        int count = (int) (length / 0.002f) + 1;
        this.xValues = new float[count];
        this.yValues = new float[count];
        float[] position = new float[2];
        for (int i = 0; i < count; i++) {
            // The distance runs from 0 at the first index to the full length at the last, so both
            // ends of the path are sampled.
            pathMeasure.getPosTan((((float) i) * length) / ((float) (count - 1)), position, null);
            this.xValues[i] = position[0];
            this.yValues[i] = position[1];
        }
    }

    @Override
    public float getInterpolation(float v) {
        // Inputs outside the open range (0, 1) are clamped to exactly 0 or 1, whatever the path's
        // end points are.
        if (v <= 0.0f) {
            return 0.0f;
        }
        if (v >= 1.0f) {
            return 1.0f;
        }
        // binary search for the samples around v, then interpolate linearly
        int length = this.xValues.length - 1;
        int i = 0;
        // Halves the range until i and length are adjacent samples that bracket v.
        while (length - i > 1) {
            int i2 = (i + length) / 2;
            if (v < this.xValues[i2]) {
                length = i2;
            } else {
                i = i2;
            }
        }
        float[] fArr = this.xValues;
        float f = fArr[length] - fArr[i];
        // With x 0.4 and 0.5, y 0.2 and 0.6, and v 0.45, this gives 0.2 + 0.5 * 0.4 = 0.4. Equal x
        // values return yValues[i] so nothing is divided by zero.
        return f == 0.0f ? this.yValues[i] : this.yValues[i] + (((v - fArr[i]) / f) * (this.yValues[length] - this.yValues[i]));
    }
}
