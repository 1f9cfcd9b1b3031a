/*
 * Reacts to an animation according to mode and casts the one target to a different type for each
 * mode. Mode 0 shows the seek bar's selected-value label when the animation starts. Mode 1 sets
 * the target view to GONE when it ends. Every other mode invokes the target as a no-argument
 * function at the end.
 */
package app.seekbar.listener;

import android.view.View;
import android.view.animation.Animation;

import com.velsalia.mobile.component.seekbar.RejectOrApproveSeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AnimationEndHandler implements Animation.AnimationListener {

    public final int mode;
    /**
     * Typed as Object because its real type follows the mode; a target of the wrong type fails its
     * cast with ClassCastException when the callback runs.
     */
    public final Object target;

    public AnimationEndHandler(View view, int mode) {
        this.mode = mode;
        this.target = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        if (mode == 0) {
            View view = ((RejectOrApproveSeekBar) target).binding.valueText;
            Intrinsics.checkNotNullExpressionValue(view, "tvSelected");
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (mode) {
            case 0:
                // The selected label stays visible after the animation
                break;

            case 1:
                ((View) target).setVisibility(View.GONE);
                break;

            default:
                ((Function0) target).invoke();
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }
}
