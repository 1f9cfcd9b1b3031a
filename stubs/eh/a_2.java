// Stands for material's AnimationUtils interpolators under a shrunk name: a = LINEAR_INTERPOLATOR, d = LINEAR_OUT_SLOW_IN_INTERPOLATOR (by R8's field order).
package eh;

import android.animation.TimeInterpolator;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    public static final TimeInterpolator a = AnimationUtils.LINEAR_INTERPOLATOR;
    public static final TimeInterpolator d = AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR;
}
