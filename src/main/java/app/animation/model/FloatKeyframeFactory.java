/*
 * Float keyframe value whose createAnimation builds a new FloatKeyframeAnimation over the
 * inherited keyframes on every call.
 */
package app.animation.model;

import java.util.List;

import app.animation.base.BaseKeyframeValue;
import app.animation.keyframe.FloatKeyframeAnimation;
import app.animation.keyframe.KeyframeAnimation;

public class FloatKeyframeFactory extends BaseKeyframeValue {
    public FloatKeyframeFactory(List list_) {
        super(list_);
    }

    @Override
    public KeyframeAnimation<Float, Float> createAnimation() {
        return new FloatKeyframeAnimation(this.keyframes);
    }
}
