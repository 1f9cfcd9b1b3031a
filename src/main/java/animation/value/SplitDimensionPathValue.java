/*
 * Animatable position built from separate x and y keyframe values. It is static only when both
 * halves are static, and createValue pairs a new KeyframeList from each half inside a
 * SplitKeyframeList.
 */
package animation.value;

import java.util.List;

import keyframe.KeyframeList;
import keyframe.SplitKeyframeList;
import keyframe.ValueKeyframeList;

public final class SplitDimensionPathValue implements AnimatableValue {
    public final KeyframeListValue xValue;
    public final KeyframeListValue yValue;

    public SplitDimensionPathValue(KeyframeListValue xValue, KeyframeListValue yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    @Override // animation.value.AnimatableValue
    public final List getKeyframes() {
        // Keyframes exist only per axis here, so there is no single list to return; per-axis
        // keyframes stay reachable through xValue and yValue.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override // animation.value.AnimatableValue
    public final boolean isStatic() {
        return this.xValue.isStatic() && this.yValue.isStatic();
    }

    @Override // animation.value.AnimatableValue
    public final ValueKeyframeList createValue() {
        return new SplitKeyframeList((KeyframeList) this.xValue.createValue(), (KeyframeList) this.yValue.createValue());
    }
}
