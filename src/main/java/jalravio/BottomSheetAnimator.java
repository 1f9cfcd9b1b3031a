/*
 * Base for sheet back-gesture animators: holds the animated view and resolves an interpolator and
 * three durations from its theme. PathInterpolator(0, 0, 0, 1) and 300, 150 and 100 are the
 * defaults passed to the theme lookups. Subclasses map gesture progress through interpolator
 * before scaling view.
 */
package jalravio;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.activity.BackEventCompat;
import transform.Transformations;

public abstract class BottomSheetAnimator {
    public final int durationLong;
    public final int durationMedium;
    public final int durationShort;
    public BackEventCompat lastBackEvent;
    public final TimeInterpolator interpolator;
    public final View view;

    public BottomSheetAnimator(View view) {
        this.view = view;
        Context context = view.getContext();
        this.interpolator = Transformations.resolveThemeInterpolator(context, 2130970031, new PathInterpolator(0.0f, 0.0f, 0.0f, 1.0f));
        this.durationLong = Transformations.resolveThemeDuration(context, 2130970014, 300);
        this.durationMedium = Transformations.resolveThemeDuration(context, 2130970019, 150);
        this.durationShort = Transformations.resolveThemeDuration(context, 2130970018, 100);
    }
}
