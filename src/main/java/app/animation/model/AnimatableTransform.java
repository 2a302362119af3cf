/*
 * Holds the animated properties of a transform as optional keyframe values: anchor point,
 * position, scale, rotation, skew, skew angle and three opacities. It is a plain holder: toContent
 * yields null rather than any drawing content.
 */
package app.animation.model;

import android.graphics.PointF;

import app.animation.anchor.AnchorPointValue;
import app.animation.content.ContentModel;
import app.animation.draw.Content;
import app.animation.drawable.AnimatedDrawable;
import app.animation.layer.Layer;

public class AnimatableTransform implements ContentModel {
    public final AnchorPointValue anchorPoint;
    public final AnimatableValue<PointF, PointF> position;
    public final PathKeyframeFactory skew;
    public final FloatKeyframeFactory skewAngle;
    public final FloatKeyframeFactory opacity;
    public final FloatKeyframeFactory startOpacity;
    public final FloatKeyframeFactory endOpacity;
    public final FloatKeyframeFactory rotation;
    public final PathKeyframeFactory scale;

    @Override
    public Content toContent(AnimatedDrawable drawable, Layer layer) {
        return null;
    }

    /**
     * Leaves every property null, and because the fields are final such a transform stays empty.
     */
    public AnimatableTransform() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Arguments bind in this order: anchor point, position, scale, rotation, skew, skew angle,
     * opacity, start opacity, end opacity. That differs from the field declaration order, so
     * callers must match the assignments below. Any argument may be null.
     */
    public AnimatableTransform(AnchorPointValue animatableScaleValue, AnimatableValue<PointF, PointF> animatablePointValue, PathKeyframeFactory animatablePathValue, FloatKeyframeFactory animatableFloatValue, PathKeyframeFactory animatableIntegerValue, FloatKeyframeFactory animatableFloatValue2, FloatKeyframeFactory animatableFloatValue3, FloatKeyframeFactory animatableFloatValue4, FloatKeyframeFactory animatableFloatValue5) {
        this.anchorPoint = animatableScaleValue;
        this.position = animatablePointValue;
        this.scale = animatablePathValue;
        this.rotation = animatableFloatValue;
        this.skew = animatableIntegerValue;
        this.skewAngle = animatableFloatValue2;
        this.opacity = animatableFloatValue3;
        this.startOpacity = animatableFloatValue4;
        this.endOpacity = animatableFloatValue5;
    }

}
