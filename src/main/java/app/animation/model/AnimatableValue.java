/*
 * Contract for a keyframed value: it exposes its keyframes, reports whether it is static, and
 * builds a KeyframeAnimation.
 */
package app.animation.model;

import java.util.List;

import app.animation.frame.Keyframe;
import app.animation.keyframe.KeyframeAnimation;

public interface AnimatableValue<K, A> {
    KeyframeAnimation<K, A> createAnimation();

    List<Keyframe<K>> getKeyframes();

    boolean isStatic();
}
