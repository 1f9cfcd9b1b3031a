/*
 * Swaps the backgrounds of a five-field OTP row so that the focused box shows the active drawable
 * and the others show the normal one. Each listener is built with one field, the activity and an
 * index. When its field gains focus, it gives that field the active drawable and resets four of
 * the five binding fields. When its field loses focus, it resets only its own field. Drawables
 * come from the ViewExtensionKt helpers, always called with the listener's own field, and the
 * binding must be initialised before any focus change arrives or the lateinit check throws.
 */
package app.otp.listeners2;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;
import com.velsalia.mobile.settings.databinding.ActivityInputOtpBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * All branches share one shape and differ only in which binding field is left out of the reset: 0
 * skips otpDigit1, 1 skips otpDigit2, and so on, up to the default branch, which skips otpDigit5.
 */
public final class OtpFocusListener implements View.OnFocusChangeListener {
    /**
     * Values above 3 or below 0 take the default branch and so leave otpDigit5 out of the reset.
     */
    public final int index;
    /**
     * The field whose background this listener sets directly. It is also the view passed to
     * getActiveDraw and getNormalDraw for every field it resets, including the other four.
     */
    public final AppCompatEditText editText;
    /**
     * Supplies the binding through which the other four fields are reached.
     */
    public final InputOtpActivity activity;

    /**
     * The argument order differs from the field order: the field comes first, then the activity,
     * then the index.
     */
    public OtpFocusListener(AppCompatEditText appCompatEditText, InputOtpActivity inputOtpActivity, int i) {
        this.index = i;
        this.editText = appCompatEditText;
        this.activity = inputOtpActivity;
    }

    /**
     * focusState is true when the view gains focus. Gaining focus touches five backgrounds, while
     * losing focus touches only this field's background.
     */
    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean focusState) {
        int i = this.index;
        InputOtpActivity activity = this.activity;
        AppCompatEditText editText = this.editText;
        // Each case repeats the same null checks on the captured field and activity before using
        // them.
        switch (i) {
            // Index 0 resets otpDigit2 through otpDigit5 when its field gains focus.
            case 0:
                // Throws if the field reference is null. The next line checks the activity in the
                // same way.
                Intrinsics.checkNotNullParameter(editText, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Runs on both gain and loss, so this field's own background always follows the
                // latest focus event.
                editText.setBackground(focusState ? ViewExtensionKt.getActiveDraw(editText) : ViewExtensionKt.getNormalDraw(editText));
                // The other fields are reset only on gain. On loss the method returns after the
                // single background change above.
                if (focusState) {
                    ActivityInputOtpBinding activityInputOtpBinding = activity.binding;
                    if (activityInputOtpBinding == null) {
                        // The Kotlin lateinit helper throws here on its own, so the throw null
                        // below is unreachable. The same guard precedes each of the four binding
                        // reads.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // getNormalDraw is called once per reset field, each time with this listener's
                    // field rather than the field being reset.
                    activityInputOtpBinding.otpDigit2.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding2 = activity.binding;
                    if (activityInputOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding2.otpDigit3.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding3 = activity.binding;
                    if (activityInputOtpBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding3.otpDigit4.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding4 = activity.binding;
                    if (activityInputOtpBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding4.otpDigit5.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    return;
                }
                return;
            // Index 1 leaves otpDigit2 alone and resets otpDigit1, otpDigit3, otpDigit4 and
            // otpDigit5.
            case 1:
                Intrinsics.checkNotNullParameter(editText, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Same active-or-normal choice as index 0, applied before the focus test.
                editText.setBackground(focusState ? ViewExtensionKt.getActiveDraw(editText) : ViewExtensionKt.getNormalDraw(editText));
                if (focusState) {
                    ActivityInputOtpBinding activityInputOtpBinding5 = activity.binding;
                    if (activityInputOtpBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding5.otpDigit1.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding6 = activity.binding;
                    if (activityInputOtpBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding6.otpDigit3.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding7 = activity.binding;
                    if (activityInputOtpBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding7.otpDigit4.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding8 = activity.binding;
                    if (activityInputOtpBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding8.otpDigit5.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    return;
                }
                return;
            // Index 2 leaves otpDigit3 out of the reset and sets the other four to normal.
            case 2:
                Intrinsics.checkNotNullParameter(editText, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                editText.setBackground(focusState ? ViewExtensionKt.getActiveDraw(editText) : ViewExtensionKt.getNormalDraw(editText));
                if (focusState) {
                    ActivityInputOtpBinding activityInputOtpBinding9 = activity.binding;
                    if (activityInputOtpBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding9.otpDigit1.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding10 = activity.binding;
                    if (activityInputOtpBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding10.otpDigit2.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding11 = activity.binding;
                    if (activityInputOtpBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding11.otpDigit4.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding12 = activity.binding;
                    if (activityInputOtpBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding12.otpDigit5.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    return;
                }
                return;
            // Index 3 leaves otpDigit4 out of the reset and sets the other four to normal.
            case 3:
                Intrinsics.checkNotNullParameter(editText, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                editText.setBackground(focusState ? ViewExtensionKt.getActiveDraw(editText) : ViewExtensionKt.getNormalDraw(editText));
                if (focusState) {
                    ActivityInputOtpBinding activityInputOtpBinding13 = activity.binding;
                    if (activityInputOtpBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding13.otpDigit1.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding14 = activity.binding;
                    if (activityInputOtpBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding14.otpDigit2.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding15 = activity.binding;
                    if (activityInputOtpBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding15.otpDigit3.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding16 = activity.binding;
                    if (activityInputOtpBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding16.otpDigit5.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    return;
                }
                return;
            // The default branch leaves otpDigit5 out of the reset and serves index 4 and any
            // other unmatched index.
            default:
                Intrinsics.checkNotNullParameter(editText, "$this_apply");
                Intrinsics.checkNotNullParameter(activity, "this$0");
                editText.setBackground(focusState ? ViewExtensionKt.getActiveDraw(editText) : ViewExtensionKt.getNormalDraw(editText));
                // Worked case, with the default listener attached to otpDigit5: focus moves there
                // from otpDigit1. otpDigit1's listener paints otpDigit1 normal on loss. This
                // listener paints otpDigit5 active and otpDigit1 through otpDigit4 normal. The
                // final state is the same whichever event arrives first.
                if (focusState) {
                    ActivityInputOtpBinding activityInputOtpBinding17 = activity.binding;
                    if (activityInputOtpBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding17.otpDigit1.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding18 = activity.binding;
                    if (activityInputOtpBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding18.otpDigit2.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding19 = activity.binding;
                    if (activityInputOtpBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding19.otpDigit3.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    ActivityInputOtpBinding activityInputOtpBinding20 = activity.binding;
                    if (activityInputOtpBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding20.otpDigit4.setBackground(ViewExtensionKt.getNormalDraw(editText));
                    return;
                }
                return;
        }
    }
}
