/*
 * Routes four kinds of observed values back into the OTP verification screen through one
 * Function1, choosing the behavior from an ordinal fixed at construction. Ordinal 0 takes a
 * Boolean loading flag and shows or dismisses the loading dialog. Ordinal 1 takes a Boolean
 * verification result and either opens the password reset screen or marks every digit box as
 * wrong. Ordinal 2 and any other value take a Pair of a success flag and a remaining time, and on
 * success restart the countdown. Each branch reads and writes the held activity's binding, view
 * model and otpExpired flag, and every branch returns Unit.
 */
package app.otp.listeners;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;

import app.deliveryorder2.CountDownActionTimer;

import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.otp.InputVerifyOtpActivity;
import com.velsalia.mobile.resetpassword.ResetPasswordActivity;

import app.ui.base.ErrorDialogHelper;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;

/**
 * The argument type must match the ordinal: Boolean for 0 and 1, Pair for everything else.
 * Otherwise the cast in invoke throws ClassCastException.
 */
public final class InputVerifyOtpCallback implements Function1 {
    /**
     * Selects the branch in invoke; values below 0 or above 2 fall through to the default branch
     * exactly as 3 does.
     */
    public final int ordinal;
    public final InputVerifyOtpActivity activity;

    public InputVerifyOtpCallback(InputVerifyOtpActivity activity, int ordinal) {
        this.ordinal = ordinal;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        InputVerifyOtpActivity inputVerifyOtpActivity = this.activity;
        switch (this.ordinal) {
            case 0: {
                boolean loading = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                // A true flag shows the loading dialog and hides the soft keyboard from the root
                // view; false leaves all dismissal to resetDialogs.
                if (loading) {
                    ErrorDialogHelper.showLoadingDialog$default(inputVerifyOtpActivity, null, 3);
                    ViewExtensionKt.hideKeyboard(inputVerifyOtpActivity.binding.getRoot());
                } else {
                    inputVerifyOtpActivity.resetDialogs();
                }
                break;
            }
            case 1: {
                boolean verified = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                if (verified) {
                    // Carries the OTP target, the view model's forgotPasswordToken and the useTotp
                    // flag to the reset screen under fixed keys, which that screen must read by
                    // the same names.
                    Intent intent = new Intent(inputVerifyOtpActivity, ResetPasswordActivity.class);
                    intent.putExtra("INTENT_KEY", (String) inputVerifyOtpActivity.otpTarget.getValue());
                    intent.putExtra("EXTRA_VERIFY_ID", inputVerifyOtpActivity.getViewModel().forgotPasswordToken);
                    intent.putExtra("EXTRA_USE_2FA", inputVerifyOtpActivity.getUseTotp());
                    inputVerifyOtpActivity.startActivity(intent);
                    // Finishing removes this screen from the back stack, so pressing back from the
                    // reset screen does not return here.
                    inputVerifyOtpActivity.finish();
                } else {
                    String string = inputVerifyOtpActivity.getString(2132019052);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    ErrorDialogHelper.showCustomToast(inputVerifyOtpActivity, string, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                    // Only the first box gets focus, so typing restarts from the first digit; all
                    // five boxes are then cleared and given the error background.
                    AppCompatEditText appCompatEditText = inputVerifyOtpActivity.binding.digitInput1;
                    appCompatEditText.requestFocus();
                    Editable text = appCompatEditText.getText();
                    // getText can return null, so clearing is guarded separately for each box.
                    if (text != null) {
                        text.clear();
                    }
                    appCompatEditText.setBackground(ViewExtensionKt.getErrorDraw(appCompatEditText));
                    AppCompatEditText appCompatEditText2 = inputVerifyOtpActivity.binding.digitInput2;
                    Editable text2 = appCompatEditText2.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    appCompatEditText2.setBackground(ViewExtensionKt.getErrorDraw(appCompatEditText2));
                    AppCompatEditText appCompatEditText3 = inputVerifyOtpActivity.binding.digitInput3;
                    Editable text3 = appCompatEditText3.getText();
                    if (text3 != null) {
                        text3.clear();
                    }
                    appCompatEditText3.setBackground(ViewExtensionKt.getErrorDraw(appCompatEditText3));
                    AppCompatEditText appCompatEditText4 = inputVerifyOtpActivity.binding.digitInput4;
                    Editable text4 = appCompatEditText4.getText();
                    if (text4 != null) {
                        text4.clear();
                    }
                    appCompatEditText4.setBackground(ViewExtensionKt.getErrorDraw(appCompatEditText4));
                    AppCompatEditText appCompatEditText5 = inputVerifyOtpActivity.binding.digitInput5;
                    Editable text5 = appCompatEditText5.getText();
                    if (text5 != null) {
                        text5.clear();
                    }
                    appCompatEditText5.setBackground(ViewExtensionKt.getErrorDraw(appCompatEditText5));
                    ViewExtensionKt.showKeyboard(inputVerifyOtpActivity);
                }
                break;
            }
            case 2: {
                // The Pair's first element is a success flag and its second a Number of remaining
                // time; a false flag skips every view change and shows the view model's stored
                // error instead.
                Pair valuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                boolean booleanValue = false;
                if (((Boolean) valuePair.getFirst()).booleanValue()) {
                    long remainingMillis = ((Number) valuePair.getSecond()).longValue();
                    // The info toast appears only when the remaining value is exactly 300000. For
                    // example, 299000 skips the toast but still resets the fields and restarts the
                    // timer.
                    if (remainingMillis == 300000) {
                        booleanValue = true;
                    }
                    if (booleanValue) {
                        String string2 = inputVerifyOtpActivity.getString(2132018996);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        ErrorDialogHelper.showCustomToast(inputVerifyOtpActivity, string2, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                    }
                    // Both resend texts get the same colour list before the fields are cleared and
                    // otpExpired is set false. As a result, the resend and switch actions in
                    // OtpActionSupplier do nothing until the flag becomes true again.
                    ColorStateList colorStateList = ContextCompat.getColorStateList(inputVerifyOtpActivity, 2131099997);
                    inputVerifyOtpActivity.binding.resendText.setTextColor(colorStateList);
                    inputVerifyOtpActivity.binding.secondText.setTextColor(ContextCompat.getColorStateList(inputVerifyOtpActivity, 2131099997));
                    inputVerifyOtpActivity.clearOtpFields();
                    inputVerifyOtpActivity.otpExpired = false;
                    // A fresh timer starts from the reported remaining time on each success.
                    new CountDownActionTimer(remainingMillis, inputVerifyOtpActivity, 3).start();
                } else {
                    ErrorDialogHelper.showThrowableError$default(inputVerifyOtpActivity, inputVerifyOtpActivity.getViewModel().error, null, null, null, null, 30);
                }
                break;
            }
            default: {
                // Same Pair shape as case 2, but on success the toast always shows, with its text
                // chosen by the view model's useWhatsapp flag.
                Pair valuePair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(inputVerifyOtpActivity, "this$0");
                if (((Boolean) valuePair2.getFirst()).booleanValue()) {
                    long remainingMillis2 = ((Number) valuePair2.getSecond()).longValue();
                    String string3 = inputVerifyOtpActivity.getString(RxExtensionKt.getBoolean(inputVerifyOtpActivity.getViewModel().useWhatsapp) ? 2132018998 : 2132018997);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    ErrorDialogHelper.showCustomToast(inputVerifyOtpActivity, string3, "CUSTOM_TOAST_BLUE_LITE_OVAL", 12);
                    ColorStateList colorStateList = ContextCompat.getColorStateList(inputVerifyOtpActivity, 2131099997);
                    inputVerifyOtpActivity.binding.resendText.setTextColor(colorStateList);
                    inputVerifyOtpActivity.binding.secondText.setTextColor(ContextCompat.getColorStateList(inputVerifyOtpActivity, 2131099997));
                    inputVerifyOtpActivity.clearOtpFields();
                    inputVerifyOtpActivity.otpExpired = false;
                    new CountDownActionTimer(remainingMillis2, inputVerifyOtpActivity, 3).start();
                } else {
                    ErrorDialogHelper.showThrowableError$default(inputVerifyOtpActivity, inputVerifyOtpActivity.getViewModel().error, null, null, null, null, 30);
                }
                break;
            }
        }
        // Every branch returns Unit, so callers get nothing back beyond the side effects.
        return unit;
    }
}
