/*
 * Per-frame listener for the animators of EndIconDropdownDelegate; it applies the animated float
 * to the end icon view. Mode 0 sets the icon's alpha and any other mode sets both of its scales.
 * The delegate wires its 0-to-1 and 1-to-0 animators to mode 0 and its 0.8-to-1 animator to mode
 * 1, so the icon fades while growing from 80% size.
 */
package app.textfield;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final EndIconDropdownDelegate owner;

    public AnimatorUpdateListener(EndIconDropdownDelegate endIconDropdownDelegate, int i) {
        this.mode = i;
        this.owner = endIconDropdownDelegate;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        EndIconDelegate endIconDelegate = this.owner;
        // getClass() here only throws if owner is null, before any view is touched.
        endIconDelegate.getClass();
        switch (this.mode) {
            case 0:
                float fFloatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                endIconDelegate.endIconView.setAlpha(fFloatValue);
                break;
            default:
                // X and Y get the same value, so an animated value of 0.9 gives 90% in both
                // directions and the icon keeps its proportions.
                float fFloatValue2 = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                View view = endIconDelegate.endIconView;
                view.setScaleX(fFloatValue2);
                view.setScaleY(fFloatValue2);
                break;
        }
    }
}
