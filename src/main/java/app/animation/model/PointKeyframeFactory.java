/*
 * Keyframe value whose type picks the animation. Types 0 and 1 give a MultiKeyframeAnimation
 * constructed with that same number. Every other type gives a PointKeyframeAnimation, built anew
 * on each createAnimation call.
 */
package app.animation.model;

import java.util.List;

import app.animation.base.BaseKeyframeValue;
import app.animation.keyframe.KeyframeAnimation;
import app.animation.keyframe.MultiKeyframeAnimation;
import app.animation.keyframe.PointKeyframeAnimation;

public class PointKeyframeFactory extends BaseKeyframeValue {
    /**
     * Only 0 and 1 are told apart; 5 or -1 both fall through to the point animation.
     */
    public final int type;

    public PointKeyframeFactory(List list_, int type) {
        super(list_);
        this.type = type;
    }

    @Override
    public KeyframeAnimation<?, ?> createAnimation() {
        switch (type) {
            case 0:
                return new MultiKeyframeAnimation(this.keyframes, 0);
            case 1:
                return new MultiKeyframeAnimation(this.keyframes, 1);
            default:
                return new PointKeyframeAnimation(this.keyframes);
        }
    }
}
