/*
 * Keyframe value whose integer type, fixed at construction, picks which KeyframeAnimation subclass
 * createAnimation builds from the inherited keyframes.
 */
package app.animation.model;

import java.util.List;

import app.animation.base.BaseKeyframeValue;
import app.animation.keyframe.ColorKeyframeAnimation;
import app.animation.keyframe.IntegerKeyframeAnimation;
import app.animation.keyframe.KeyframeAnimation;
import app.animation.keyframe.MultiKeyframeAnimation;
import app.animation.keyframe.PathKeyframeAnimation;

public class PathKeyframeFactory extends BaseKeyframeValue {
    /**
     * 0 gives a color animation, 1 an integer animation, and 2 a MultiKeyframeAnimation given 2.
     * Any other value, negative ones included, gives a path animation.
     */
    public final int type;

    public PathKeyframeFactory(List list_, int type) {
        super(list_);
        this.type = type;
    }

    @Override
    public KeyframeAnimation<?, ?> createAnimation() {
        // Each call makes a new animation object over this.keyframes.
        switch (type) {
            case 0:
                return new ColorKeyframeAnimation(this.keyframes);
            case 1:
                return new IntegerKeyframeAnimation(this.keyframes);
            case 2:
                return new MultiKeyframeAnimation(this.keyframes, 2);
            default:
                return new PathKeyframeAnimation(this.keyframes);
        }
    }
}
