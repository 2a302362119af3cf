/*
 * Animated point built from two separately keyframed floats, one for x and one for y.
 * createAnimation asks each factory for its own float animation and pairs them in a
 * SplitDimensionPathAnimation. The value counts as static only when both halves are.
 */
package app.animation.model;

import android.graphics.PointF;

import java.util.List;

import app.animation.frame.Keyframe;
import app.animation.keyframe.KeyframeAnimation;
import app.animation.keyframe.SplitDimensionPathAnimation;

public class SplitDimensionPath implements AnimatableValue<PointF, PointF> {
    public final FloatKeyframeFactory xDimension;
    public final FloatKeyframeFactory yDimension;

    public SplitDimensionPath(FloatKeyframeFactory animatableFloatValue, FloatKeyframeFactory animatableFloatValue2) {
        this.xDimension = animatableFloatValue;
        this.yDimension = animatableFloatValue2;
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        return new SplitDimensionPathAnimation(this.xDimension.createAnimation(), this.yDimension.createAnimation());
    }

    /**
     * Keyframes live per dimension, so there is no single point list. This always throws, and
     * callers must use createAnimation or isStatic instead.
     */
    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override
    public boolean isStatic() {
        return this.xDimension.isStatic() && this.yDimension.isStatic();
    }
}
