/*
 * When the slide animation ends, clears the view's horizontal translation and reapplies zero back
 * progress with the stored gravity and flag. This returns the owner's pivots and scales to their
 * starting values, unless the view has no size yet.
 */
package jalravio;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class SheetSlideEndListener extends AnimatorListenerAdapter {
    public final int gravity;
    public final boolean reverse;
    public final SheetSlideBackAnimator owner;

    public SheetSlideEndListener(SheetSlideBackAnimator sheetSlideBackAnimator, boolean z, int i) {
        this.owner = sheetSlideBackAnimator;
        this.reverse = z;
        this.gravity = i;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SheetSlideBackAnimator sheetSlideBackAnimator = this.owner;
        sheetSlideBackAnimator.view.setTranslationX(0.0f);
        sheetSlideBackAnimator.applyBackProgress(0.0f, this.gravity, this.reverse);
    }
}
