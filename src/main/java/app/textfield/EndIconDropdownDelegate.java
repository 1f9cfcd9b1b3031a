/*
 * End-icon delegate that shows its icon only while the field has text and focus is on the field or
 * the icon. The icon comes in with a fade and scale-up and leaves with a fade. a reacts to text
 * changes only while the owner's p is null, p(boolean) acts only while it is set, and both end in
 * animateToState. r must run first, since it builds the animator set and fade-out that
 * animateToState uses.
 */
package app.textfield;

import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

import app.listener.ClickDispatcher;

import app.dispatch11.FocusChangeListener;

import app.ui.tasks.DeferredActionRunnable;
import com.google.android.material.animation.AnimationUtils;

public final class EndIconDropdownDelegate extends EndIconDelegate {
    public AnimatorSet animatorSet;
    public final int hideDuration;
    public final TimeInterpolator hideInterpolator;
    public final int showDuration;
    public final TimeInterpolator showInterpolator;
    public final ClickDispatcher clickListener = new ClickDispatcher(this, 20);
    public final FocusChangeListener focusListener = new FocusChangeListener(this, 10);
    public ValueAnimator fadeOutAnimator;
    public EditText editText;

    public EndIconDropdownDelegate(EndIconOwner endIconOwner) {
        super(endIconOwner);
        this.showDuration = Kg.a_2.f0(endIconOwner.getContext(), 2130970019, 100);
        this.hideDuration = Kg.a_2.f0(endIconOwner.getContext(), 2130970019, 150);
        this.showInterpolator = Kg.a_2.g0(endIconOwner.getContext(), 2130970028, AnimationUtils.LINEAR_INTERPOLATOR);
        this.hideInterpolator = Kg.a_2.g0(endIconOwner.getContext(), 2130970026, AnimationUtils.LINEAR_OUT_SLOW_IN_INTERPOLATOR);
    }

    /**
     * Showing starts the set only when it is not already running, first cancelling any fade-out;
     * hiding cancels the set and starts the fade-out. When the owner's d already equals the
     * target, the animation is ended at once, so the icon lands in its final state without playing
     * out.
     */
    public final void animateToState(boolean z) {
        // When the owner already shows the requested state, jump straight to the end of the animation.
        boolean sameState = this.owner.d() == z;
        // A show request while the set is running falls to the check below and returns without
        // restarting it.
        if (z && !this.animatorSet.isRunning()) {
            this.fadeOutAnimator.cancel();
            this.animatorSet.start();
            if (sameState) {
                this.animatorSet.end();
                return;
            }
            return;
        }
        if (z) {
            return;
        }
        this.animatorSet.cancel();
        this.fadeOutAnimator.start();
        if (sameState) {
            this.fadeOutAnimator.end();
        }
    }

    public final boolean isEditTextActive() {
        EditText editText = this.editText;
        // True only with a bound field, focus on the field or the icon, and at least one
        // character. For example, a focused but empty field gives false.
        return (editText == null || !(editText.hasFocus() || this.endIconView.hasFocus()) || this.editText.getText().length() <= 0) ? false : true;
    }

    @Override
    public final void a() {
        // Text changes move the icon only while the owner's p is null; p(boolean) handles the
        // other case.
        if (this.owner.p != null) {
            return;
        }
        animateToState(isEditTextActive());
    }

    @Override
    public final int c() {
        return 2132017605;
    }

    @Override
    public final int d() {
        return 2131232056;
    }

    @Override
    public final View.OnFocusChangeListener e() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener f() {
        return this.clickListener;
    }

    @Override
    public final View.OnFocusChangeListener g() {
        return this.focusListener;
    }

    @Override
    public final void m(EditText editText) {
        this.editText = editText;
        // Sets the icon's first visibility straight from the field's state, with no animation.
        this.textInputLayout.setEndIconVisible(isEditTextActive());
    }

    @Override
    public final void p(boolean z) {
        if (this.owner.p == null) {
            return;
        }
        animateToState(z);
    }

    @Override
    public final void r() {
        // Scale runs from 0.8 to 1 on the hide duration and interpolator, and alpha from 0 to 1 on
        // the show timing. Both play together as the show set, whose listener uses mode 0.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.8f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(this.hideInterpolator);
        valueAnimatorOfFloat.setDuration(this.hideDuration);
        valueAnimatorOfFloat.addUpdateListener(new AnimatorUpdateListener(this, 1));
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat2.setInterpolator(this.showInterpolator);
        valueAnimatorOfFloat2.setDuration(this.showDuration);
        valueAnimatorOfFloat2.addUpdateListener(new AnimatorUpdateListener(this, 0));
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(valueAnimatorOfFloat, valueAnimatorOfFloat2);
        this.animatorSet.addListener(new AnimatorStateListener(this, 0));
        // The fade-out runs alpha from 1 to 0 on the show timing, and its listener runs mode 1
        // when it ends.
        ValueAnimator valueAnimatorOfFloat3 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat3.setInterpolator(this.showInterpolator);
        valueAnimatorOfFloat3.setDuration(this.showDuration);
        valueAnimatorOfFloat3.addUpdateListener(new AnimatorUpdateListener(this, 0));
        this.fadeOutAnimator = valueAnimatorOfFloat3;
        valueAnimatorOfFloat3.addListener(new AnimatorStateListener(this, 1));
    }

    @Override
    public final void s() {
        EditText editText = this.editText;
        if (editText != null) {
            // Posted to the field's queue rather than run now, with the runnable built for case 9.
            editText.post(new DeferredActionRunnable(this, 9));
        }
    }
}
