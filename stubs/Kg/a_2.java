// Stands for a shrunk class of merged statics: V = LiveData's Transformations.map, f0/g0 = material's MotionUtils theme lookups.
package Kg;

import android.animation.TimeInterpolator;
import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.google.android.material.motion.MotionUtils;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    /**
     * Transformations.map builds a MediatorLiveData, which is what the callers store. The mapper is
     * taken as any function: the merged mappers are (Any?) -> Any?, and the callers' field types say
     * what the values are.
     */
    @SuppressWarnings("unchecked")
    public static <X, Y> MediatorLiveData<Y> V(LiveData<X> source, Function1<?, ?> mapper) {
        return (MediatorLiveData<Y>) Transformations.map(source, (Function1<X, Y>) mapper);
    }

    public static int f0(Context context, int attrResId, int defaultDuration) {
        return MotionUtils.resolveThemeDuration(context, attrResId, defaultDuration);
    }

    public static TimeInterpolator g0(Context context, int attrResId, TimeInterpolator defaultInterpolator) {
        return MotionUtils.resolveThemeInterpolator(context, attrResId, defaultInterpolator);
    }
}
