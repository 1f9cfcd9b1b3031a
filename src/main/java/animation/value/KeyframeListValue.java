/*
 * Keyframe-backed value whose stored value, kept by BaseValue, must be a List; each createValue
 * call wraps it in a new KeyframeList.
 */
package animation.value;

import base.BaseValue;

import java.util.List;

import keyframe.KeyframeList;
import keyframe.ValueKeyframeList;

public final class KeyframeListValue extends BaseValue {
    @Override
    public final ValueKeyframeList createValue() {
        return new KeyframeList((List) this.value);
    }

    public KeyframeListValue(Object value, int arrayLength) {
        super(value, arrayLength);
    }
}
