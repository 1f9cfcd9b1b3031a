/*
 * End-icon delegate for an exposed dropdown field: it binds to an AutoCompleteTextView, opens or
 * closes its popup on toggles, and keeps isPopupShown in step with it. Closing the popup, by the
 * dismiss listener or an accessibility event, stamps lastDismissTime and sets skipNextPopup.
 * toggleDropdownPopup then swallows one toggle arriving within 300 ms, so the same gesture does
 * not reopen the popup. r must run first, since it creates the animators and fetches the
 * accessibility manager that a, m, o and setPopupShown use.
 */
package app.textfield;

import P.X_2;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;

import java.util.WeakHashMap;

import app.listener.ClickDispatcher;

import app.dispatch11.FocusChangeListener;

import app.dispatch10.FieldTouchListener;

import app.core.SwitchingCallback;

import app.ui.tasks.DeferredActionRunnable;

import app.task.AnimatorEventDispatcher;

import app.anim.AnimatorUpdateDispatcher;

import Mg.h_2;

import Q.f_2;
import com.google.android.material.animation.AnimationUtils;

public final class DropdownMenuEndIconDelegate extends EndIconDelegate {
    public AutoCompleteTextView autoCompleteTextView;
    public AccessibilityManager accessibilityManager;
    public final int fadeInDuration;
    public final int fadeOutDuration;
    public final TimeInterpolator interpolator;
    /**
     * These three listeners are handed to the owner through f, e and h; each dispatcher is built
     * from this delegate and its own case number.
     */
    public final ClickDispatcher touchListener = new ClickDispatcher(this, 21);
    public final FocusChangeListener focusListener = new FocusChangeListener(this, 11);
    public final SwitchingCallback dismissListener = new SwitchingCallback(this, 16);
    /**
     * Whether the delegate believes the popup is open; only setPopupShown changes it.
     */
    public boolean isPopupShown = false;
    public boolean isFocused = false;
    /**
     * Set after a dismissal so that the next toggle within 300 ms is ignored; that toggle, or any
     * later one, clears it.
     */
    public boolean skipNextPopup = false;
    /**
     * Long.MAX_VALUE at the start makes the elapsed time negative, so no toggle is skipped before
     * the first dismissal.
     */
    public long lastDismissTime = Long.MAX_VALUE;
    public ValueAnimator fadeOutAnimator;
    public ValueAnimator fadeInAnimator;

    public DropdownMenuEndIconDelegate(EndIconOwner endIconOwner) {
        super(endIconOwner);
        this.fadeInDuration = Kg.a_2.f0(endIconOwner.getContext(), 2130970019, 67);
        this.fadeOutDuration = Kg.a_2.f0(endIconOwner.getContext(), 2130970019, 50);
        this.interpolator = Kg.a_2.g0(endIconOwner.getContext(), 2130970028, AnimationUtils.LINEAR_INTERPOLATOR);
    }

    @Override
    public final void a() {
        // a runs after each text change, as EditTextWatcher calls it. With touch exploration on,
        // h_2.E true for the field and the icon unfocused, the popup is closed; the runnable is
        // posted either way.
        if (this.accessibilityManager.isTouchExplorationEnabled() && h_2.E(this.autoCompleteTextView) && !this.endIconView.hasFocus()) {
            this.autoCompleteTextView.dismissDropDown();
        }
        // Posting runs the runnable on a later pass of the view's message queue, after the current
        // change has been handled.
        this.autoCompleteTextView.post(new DeferredActionRunnable(this, 10));
    }

    @Override
    public final int c() {
        return 2132018331;
    }

    @Override
    public final int d() {
        return 2131232053;
    }

    @Override
    public final View.OnFocusChangeListener e() {
        return this.focusListener;
    }

    @Override
    public final View.OnClickListener f() {
        return this.touchListener;
    }

    @Override
    public final SwitchingCallback h() {
        return this.dismissListener;
    }

    @Override
    public final boolean i(int i) {
        return i != 0;
    }

    @Override
    public final boolean j() {
        return this.isFocused;
    }

    @Override
    public final boolean l() {
        return this.isPopupShown;
    }

    @Override
    public final void m(EditText editText) {
        // Only AutoCompleteTextView has the popup methods this delegate calls, so any other
        // EditText fails here with a message.
        if (!(editText instanceof AutoCompleteTextView)) {
            throw new RuntimeException("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
        }
        this.autoCompleteTextView = (AutoCompleteTextView) editText;
        // Touch and dismiss events on the field now reach this delegate; s removes both listeners
        // again.
        this.autoCompleteTextView.setOnTouchListener(new FieldTouchListener(this, 5));
        this.autoCompleteTextView.setOnDismissListener(new DismissListener(this));
        this.autoCompleteTextView.setThreshold(0);
        TextInputLayout textInputLayout = this.textInputLayout;
        textInputLayout.setErrorIconDrawable(null);
        // When h_2.E is false for the field and touch exploration is on, the end icon's
        // accessibility importance is set to 2.
        if (!h_2.E(editText) && this.accessibilityManager.isTouchExplorationEnabled()) {
            WeakHashMap weakHashMap = X_2.a;
            this.endIconView.setImportantForAccessibility(2);
        }
        textInputLayout.setEndIconVisible(true);
    }

    @Override
    public final void n(f_2 info) {
        if (!h_2.E(this.autoCompleteTextView)) {
            info.i(Spinner.class.getName());
        }
        // From API 26 on, the hint flag is read from the wrapped node info; below that, info.e(4)
        // is used. When the flag is set, info.k gets null.
        if (Build.VERSION.SDK_INT >= 26 ? info.a.isShowingHintText() : info.e(4)) {
            info.k(null);
        }
    }

    @Override
    public final void o(AccessibilityEvent event) {
        if (this.accessibilityManager.isEnabled() && !h_2.E(this.autoCompleteTextView)) {
            // z is true for event type 32768 or 8. z2 is true when the delegate thinks the popup
            // is open but the view is no longer showing it.
            boolean z = event.getEventType() == 32768 || event.getEventType() == 8;
            boolean z2 = this.isPopupShown && !this.autoCompleteTextView.isPopupShowing();
            // Type 1 always toggles, while the other two types toggle only when the state is out
            // of step. Afterwards the skip flag and time are stamped as on a dismissal, so a
            // toggle within 300 ms is dropped.
            if (event.getEventType() == 1 || (z && z2)) {
                toggleDropdownPopup();
                this.skipNextPopup = true;
                this.lastDismissTime = System.currentTimeMillis();
            }
        }
    }

    @Override
    public final void r() {
        TimeInterpolator timeInterpolator = this.interpolator;
        // Fade-in runs from 0 to 1 and fade-out from 1 to 0, both with the same interpolator and
        // update dispatcher; only the fade-out gets an event listener.
        ValueAnimator valueAnimatorOfFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimatorOfFloat.setInterpolator(timeInterpolator);
        valueAnimatorOfFloat.setDuration(this.fadeInDuration);
        valueAnimatorOfFloat.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        this.fadeInAnimator = valueAnimatorOfFloat;
        ValueAnimator valueAnimatorOfFloat2 = ValueAnimator.ofFloat(1.0f, 0.0f);
        valueAnimatorOfFloat2.setInterpolator(timeInterpolator);
        valueAnimatorOfFloat2.setDuration(this.fadeOutDuration);
        valueAnimatorOfFloat2.addUpdateListener(new AnimatorUpdateDispatcher(this, 1));
        this.fadeOutAnimator = valueAnimatorOfFloat2;
        valueAnimatorOfFloat2.addListener(new AnimatorEventDispatcher(this, 10));
        // Fetched last; a, m and o read it without a null check, so they need r to have run.
        this.accessibilityManager = (AccessibilityManager) this.context.getSystemService("accessibility");
    }

    @Override
    public final void s() {
        AutoCompleteTextView autoCompleteTextView = this.autoCompleteTextView;
        if (autoCompleteTextView != null) {
            // Removes both listeners that m attached, so the old field stops calling back; a null
            // field means m never ran.
            autoCompleteTextView.setOnTouchListener(null);
            this.autoCompleteTextView.setOnDismissListener(null);
        }
    }

    public final void setPopupShown(boolean shown) {
        // Acts only on a real change: each change, open or close, cancels the fade-in and starts
        // the fade-out.
        if (this.isPopupShown != shown) {
            this.isPopupShown = shown;
            this.fadeInAnimator.cancel();
            this.fadeOutAnimator.start();
        }
    }

    public final void toggleDropdownPopup() {
        // With no field bound there is no popup to show or hide.
        if (this.autoCompleteTextView == null) {
            return;
        }
        // A dismissal older than 300 ms (or in the future) no longer suppresses the next toggle.
        long elapsed = System.currentTimeMillis() - this.lastDismissTime;
        // Example: with a dismissal at t=1000, a toggle at t=1200 gives 200, which is in range, so
        // the skip stays and this toggle is swallowed. At t=1400 it gives 400, the skip is cleared
        // and the toggle goes through.
        if (!(elapsed >= 0 && elapsed <= 300)) {
            this.skipNextPopup = false;
        }
        if (this.skipNextPopup) {
            this.skipNextPopup = false;
            return;
        }
        // The state is flipped first and the view then made to match: it is focused and the
        // dropdown shown when now open, and dismissed when now closed.
        setPopupShown(!this.isPopupShown);
        if (this.isPopupShown) {
            this.autoCompleteTextView.requestFocus();
            this.autoCompleteTextView.showDropDown();
        } else {
            this.autoCompleteTextView.dismissDropDown();
        }
    }
}
