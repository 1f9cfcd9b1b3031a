/*
 * Animated property contract: keyframes, a static flag, and a ValueKeyframeList factory.
 */
package animation.value;

import java.util.List;

import keyframe.ValueKeyframeList;

public interface AnimatableValue {
    ValueKeyframeList createValue();

    List getKeyframes();

    boolean isStatic();
}
