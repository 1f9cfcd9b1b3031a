/*
 * Keeps the backgrounds of five OTP digit boxes in step with focus. The listened edit text takes
 * the active drawable while focused and the normal one otherwise. On gaining focus, it also sets
 * the other four boxes of the activity binding to normal. kind picks which four binding boxes are
 * reset, so each box needs its own listener with its own kind. Losing focus touches only the
 * listened box, so a box stays active until it loses focus itself or another box gains it.
 */
package app.otp.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.login.databinding.ActivityInputVerifyOtpBinding;
import com.velsalia.mobile.otp.InputVerifyOtpActivity;
import kotlin.jvm.internal.Intrinsics;

public final class OtpFocusListener implements View.OnFocusChangeListener {
    /**
     * Kind 0 resets digitInput2 to 5, kind 1 resets 1, 3, 4 and 5, kind 2 resets 1, 2, 4 and 5,
     * kind 3 resets 1, 2, 3 and 5, and any other value resets 1 to 4. If editText were, say,
     * digitInput2 under kind 0, it would be set active and then at once set normal, ending with no
     * active box.
     */
    public final int kind;
    /**
     * Source of binding. binding is read afresh before each box is reset, not once per call.
     */
    public final InputVerifyOtpActivity activity;
    /**
     * The box whose own background follows hasFocus. Every drawable set here, for any box, is
     * obtained by passing this edit text to the ViewExtensionKt helpers.
     */
    public final AppCompatEditText editText;

    /**
     * Nothing is checked here. Null arguments only show up later, when onFocusChange runs.
     */
    public OtpFocusListener(AppCompatEditText appCompatEditText, InputVerifyOtpActivity inputVerifyOtpActivity, int i) {
        this.kind = i;
        this.editText = appCompatEditText;
        this.activity = inputVerifyOtpActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // Called on both gain and loss of focus. hasFocus picks the drawable and decides whether
        // the other boxes are touched at all.
        InputVerifyOtpActivity inputVerifyOtpActivity = this.activity;
        AppCompatEditText appCompatEditText = this.editText;
        // The focused OTP box gets the active background, all other boxes the normal one
        switch (this.kind) {
            case 0:
                // Throws before any background changes if the edit text or the activity is null.
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_apply");
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                // On gain the listened box gets getActiveDraw, on loss getNormalDraw. This happens
                // before binding is read, so with a null binding the listened box has already
                // changed when the exception is thrown.
                appCompatEditText.setBackground(hasFocus ? ViewExtensionKt.getActiveDraw(appCompatEditText) : ViewExtensionKt.getNormalDraw(appCompatEditText));
                if (hasFocus) {
                    // binding is a late-initialized property. Reading it while unset throws
                    // UninitializedPropertyAccessException naming binding, so this listener must
                    // not fire before the activity assigns it.
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding == null) {
                        // throwUninitializedPropertyAccessException always throws, so the
                        // statement after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Kind 0 resets the other boxes in ascending order: 2, 3, 4, then 5.
                    activityInputVerifyOtpBinding.digitInput2.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding2 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding2.digitInput3.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding3 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding3.digitInput4.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding4 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding4 != null) {
                        // Last box for this kind. The method returns here, so the trailing return
                        // below only serves a loss of focus.
                        activityInputVerifyOtpBinding4.digitInput5.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Reached only on loss of focus, after the listened box alone has gone back to
                // normal.
                return;
            // Same flow as kind 0, but digitInput1 is reset in place of digitInput2, leaving
            // digitInput2 to the listened box.
            case 1:
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_apply");
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                // Moving focus from box 2 to box 3 fires a loss here and a gain in kind 2.
                // Whichever runs first, box 2 ends normal and box 3 active.
                appCompatEditText.setBackground(hasFocus ? ViewExtensionKt.getActiveDraw(appCompatEditText) : ViewExtensionKt.getNormalDraw(appCompatEditText));
                if (hasFocus) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding5 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding5.digitInput1.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding6 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding6.digitInput3.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding7 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding7.digitInput4.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding8 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding8 != null) {
                        activityInputVerifyOtpBinding8.digitInput5.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Kind 2 leaves digitInput3 untouched and resets the two boxes on each side of it.
            case 2:
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_apply");
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                // Tapping box 3 while box 1 is active sets box 3 active here and box 1 normal
                // below, even before box 1's own loss callback runs.
                appCompatEditText.setBackground(hasFocus ? ViewExtensionKt.getActiveDraw(appCompatEditText) : ViewExtensionKt.getNormalDraw(appCompatEditText));
                if (hasFocus) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding9 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding9.digitInput1.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding10 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding10.digitInput2.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding11 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding11.digitInput4.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding12 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding12 != null) {
                        activityInputVerifyOtpBinding12.digitInput5.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Kind 3 leaves digitInput4 untouched, resetting boxes 1, 2 and 3 before it and box 5
            // after it.
            case 3:
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_apply");
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                appCompatEditText.setBackground(hasFocus ? ViewExtensionKt.getActiveDraw(appCompatEditText) : ViewExtensionKt.getNormalDraw(appCompatEditText));
                if (hasFocus) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding13 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding13.digitInput1.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding14 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding14.digitInput2.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding15 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding15.digitInput3.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding16 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding16 != null) {
                        activityInputVerifyOtpBinding16.digitInput5.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            // Any kind other than 0 to 3, including negative ones, lands here. It leaves
            // digitInput5 untouched and resets boxes 1 to 4.
            default:
                Intrinsics.checkNotNullParameter(appCompatEditText, "$this_apply");
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                // Each gain makes five background writes: one active and four normal.
                appCompatEditText.setBackground(hasFocus ? ViewExtensionKt.getActiveDraw(appCompatEditText) : ViewExtensionKt.getNormalDraw(appCompatEditText));
                if (hasFocus) {
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding17 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding17.digitInput1.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding18 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding18.digitInput2.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding19 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputVerifyOtpBinding19.digitInput3.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                    ActivityInputVerifyOtpBinding activityInputVerifyOtpBinding20 = inputVerifyOtpActivity.binding;
                    if (activityInputVerifyOtpBinding20 != null) {
                        activityInputVerifyOtpBinding20.digitInput4.setBackground(ViewExtensionKt.getNormalDraw(appCompatEditText));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Loss-of-focus exit for this kind. No other box changes.
                return;
        }
    }
}
