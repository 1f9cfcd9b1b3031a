/*
 * Animator listener whose four callbacks do nothing beyond rejecting a null animator, so attaching
 * it to an animation adds no behavior. The case index picks a branch in each callback, but every
 * branch runs the same null check and returns.
 */
package attachment2;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationListener implements Animator.AnimatorListener {
    /**
     * Selects the switch branch in every callback; any value other than 0 falls to default, and
     * both branches behave alike.
     */
    public final int caseIndex;

    public AnimationListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // checkNotNullParameter throws a NullPointerException if a null animator is passed;
        // otherwise the cancel is ignored, as are end, repeat and start below.
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.caseIndex) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
            default:
                Intrinsics.checkNotNullParameter(animator, "p0");
                return;
        }
    }
}
