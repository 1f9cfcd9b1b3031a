/*
 * Lets a backspace in an empty one-digit OTP box step back to the previous box. One listener class
 * serves every box, and the index given at construction picks which pair of binding fields the
 * switch inspects. Each branch reads the activity's binding, so that binding must already be set
 * or the Kotlin lateinit check throws. Every path returns false, so the key event is never
 * consumed and continues to the view's normal handling.
 */
package app.otp.listeners2;

import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;
import com.velsalia.mobile.settings.databinding.ActivityInputOtpBinding;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Index 0 clears otpDigit1 on any backspace. Each index n from 1 to 3 watches otpDigit(n+1) and
 * falls back to otpDigit(n). The default branch watches otpDigit5 and falls back to otpDigit4.
 */
public final class OtpBackspaceKeyListener implements View.OnKeyListener {
    /**
     * Selects the branch in onKey. Any value other than 0 to 3 behaves as 4, so a 9 would also
     * watch otpDigit5.
     */
    public final int index;
    /**
     * Source of the binding, which is read again on every key press rather than cached in this
     * listener.
     */
    public final InputOtpActivity activity;

    public OtpBackspaceKeyListener(InputOtpActivity inputOtpActivity, int i) {
        this.index = i;
        this.activity = inputOtpActivity;
    }

    /**
     * Acts only on a backspace with a key-down action. Key-up events and other keys fall straight
     * through to the return in their branch.
     */
    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        int i = this.index;
        InputOtpActivity this$0 = this.activity;
        // 67 is KeyEvent.KEYCODE_DEL and 0 is KeyEvent.ACTION_DOWN
        switch (i) {
            // Index 0: otpDigit1 has no earlier field, so a backspace focuses and empties
            // otpDigit1 whatever it holds, with no blank check.
            case 0:
                // Throws if the captured activity reference is null, before the key code is even
                // tested.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (keyCode == 67 && event.getAction() == 0) {
                    ActivityInputOtpBinding activityInputOtpBinding = this$0.binding;
                    if (activityInputOtpBinding == null) {
                        // The Kotlin helper throws UninitializedPropertyAccessException itself, so
                        // the throw null after it is never reached. The same guard is repeated
                        // before every binding read below.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    AppCompatEditText currentDigit = activityInputOtpBinding.otpDigit1;
                    Intrinsics.checkNotNullExpressionValue(currentDigit, "inputOtp1");
                    InputOtpActivity.Companion.enableAndFocusEnd(currentDigit);
                    ActivityInputOtpBinding activityInputOtpBinding2 = this$0.binding;
                    if (activityInputOtpBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityInputOtpBinding2.otpDigit1.setText("");
                }
                return false;
            // Index 1 watches otpDigit2. Only when otpDigit2 is blank does the backspace move
            // focus back and wipe otpDigit1.
            case 1:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (keyCode == 67 && event.getAction() == 0) {
                    ActivityInputOtpBinding activityInputOtpBinding3 = this$0.binding;
                    if (activityInputOtpBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A key listener runs before the field's own key handling, so a field holding
                    // "7" is not blank here. That press leaves focus in place and the field
                    // deletes the 7 itself; the next press finds it blank and jumps back. isBlank
                    // also counts whitespace-only text as blank.
                    if (StringsKt.isBlank(String.valueOf(activityInputOtpBinding3.otpDigit2.getText()))) {
                        ActivityInputOtpBinding activityInputOtpBinding4 = this$0.binding;
                        if (activityInputOtpBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatEditText digit1 = activityInputOtpBinding4.otpDigit1;
                        Intrinsics.checkNotNullExpressionValue(digit1, "inputOtp1");
                        InputOtpActivity.Companion.enableAndFocusEnd(digit1);
                        ActivityInputOtpBinding activityInputOtpBinding5 = this$0.binding;
                        if (activityInputOtpBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Clearing the earlier field makes one backspace both step back and erase
                        // that digit. For example, with "4" in otpDigit1 and otpDigit2 empty, a
                        // press in otpDigit2 leaves otpDigit1 focused and empty.
                        activityInputOtpBinding5.otpDigit1.setText("");
                    }
                }
                return false;
            // Index 2 applies the same rule one step further on: a blank otpDigit3 sends focus to
            // otpDigit2 and clears it.
            case 2:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (keyCode == 67 && event.getAction() == 0) {
                    ActivityInputOtpBinding activityInputOtpBinding6 = this$0.binding;
                    if (activityInputOtpBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (StringsKt.isBlank(String.valueOf(activityInputOtpBinding6.otpDigit3.getText()))) {
                        ActivityInputOtpBinding activityInputOtpBinding7 = this$0.binding;
                        if (activityInputOtpBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatEditText digit2 = activityInputOtpBinding7.otpDigit2;
                        Intrinsics.checkNotNullExpressionValue(digit2, "inputOtp2");
                        InputOtpActivity.Companion.enableAndFocusEnd(digit2);
                        ActivityInputOtpBinding activityInputOtpBinding8 = this$0.binding;
                        if (activityInputOtpBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityInputOtpBinding8.otpDigit2.setText("");
                    }
                }
                return false;
            // Index 3: a blank otpDigit4 sends focus to otpDigit3 and clears it.
            case 3:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (keyCode == 67 && event.getAction() == 0) {
                    ActivityInputOtpBinding activityInputOtpBinding9 = this$0.binding;
                    if (activityInputOtpBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (StringsKt.isBlank(String.valueOf(activityInputOtpBinding9.otpDigit4.getText()))) {
                        ActivityInputOtpBinding activityInputOtpBinding10 = this$0.binding;
                        if (activityInputOtpBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatEditText digit3 = activityInputOtpBinding10.otpDigit3;
                        Intrinsics.checkNotNullExpressionValue(digit3, "inputOtp3");
                        InputOtpActivity.Companion.enableAndFocusEnd(digit3);
                        ActivityInputOtpBinding activityInputOtpBinding11 = this$0.binding;
                        if (activityInputOtpBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityInputOtpBinding11.otpDigit3.setText("");
                    }
                }
                return false;
            // The default branch covers index 4 and any out-of-range index. A blank otpDigit5
            // sends focus to otpDigit4 and clears it.
            default:
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (keyCode == 67 && event.getAction() == 0) {
                    ActivityInputOtpBinding activityInputOtpBinding12 = this$0.binding;
                    if (activityInputOtpBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (StringsKt.isBlank(String.valueOf(activityInputOtpBinding12.otpDigit5.getText()))) {
                        ActivityInputOtpBinding activityInputOtpBinding13 = this$0.binding;
                        if (activityInputOtpBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        AppCompatEditText digit4 = activityInputOtpBinding13.otpDigit4;
                        Intrinsics.checkNotNullExpressionValue(digit4, "inputOtp4");
                        InputOtpActivity.Companion.enableAndFocusEnd(digit4);
                        ActivityInputOtpBinding activityInputOtpBinding14 = this$0.binding;
                        if (activityInputOtpBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        activityInputOtpBinding14.otpDigit4.setText("");
                    }
                }
                // The key stays unconsumed in every branch, including the branches that just moved
                // focus to another field.
                return false;
        }
    }
}
