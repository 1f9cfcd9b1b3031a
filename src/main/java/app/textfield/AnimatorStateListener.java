/*
 * Animator listener for EndIconDropdownDelegate whose behaviour is set by a mode fixed at
 * construction. Mode 0 reacts only to the start, passing true to h of the delegate's EndIconOwner.
 * Mode 1 reacts only to the end, passing false. Every other callback falls through to the
 * adapter's empty defaults.
 */
package app.textfield;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorStateListener extends AnimatorListenerAdapter {
    public final int mode;
    public final EndIconDropdownDelegate owner;

    public AnimatorStateListener(EndIconDropdownDelegate endIconDropdownDelegate, int i) {
        this.mode = i;
        this.owner = endIconDropdownDelegate;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // The delegate attaches mode 1 to its fade-out animator, so false is passed once the hide
        // finishes.
        switch (this.mode) {
            case 1:
                this.owner.owner.h(false);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // The delegate attaches mode 0 to its show set, so true is passed as soon as the show
        // begins.
        switch (this.mode) {
            case 0:
                this.owner.owner.h(true);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
