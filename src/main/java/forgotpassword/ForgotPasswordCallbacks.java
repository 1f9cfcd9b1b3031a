/*
 * Runs one of four ForgotPasswordActivity reactions, chosen by caseId, on a single argument: a
 * Boolean flag, a ForgotPasswordResponse, a Throwable from the request, or the current account
 * text. Each case casts its argument to that type without checking it, acts on the shared activity
 * and its view binding, and returns Unit. The response and error cases either show the confirm
 * dialog or go to the OTP step with the account read from the view model's uiState. The text case
 * checks the account as a phone number or an email and updates the error and loading state.
 */
package forgotpassword;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.text.TextUtils;

import com.velsalia.mobile.component.InputFieldBasicNewUi;
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory;
import com.velsalia.mobile.core.repository.account.model.ForgotPasswordResponse;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.RxExtensionKt;
import com.velsalia.mobile.forgotpassword.ForgotPasswordActivity;
import com.velsalia.mobile.login.databinding.ActivityForgotPasswordBinding;

import app.ui.base.ErrorDialogHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class ForgotPasswordCallbacks implements Function1 {
    // selects which of the activity callbacks this instance runs
    public final int caseId;
    public final ForgotPasswordActivity activity;

    public ForgotPasswordCallbacks(ForgotPasswordActivity forgotPasswordActivity, int caseId) {
        this.caseId = caseId;
        this.activity = forgotPasswordActivity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ForgotPasswordActivity forgotPasswordActivity = this.activity;
        switch (this.caseId) {
            case 0:
                // Unboxing means a null Boolean throws a NullPointerException; true goes to
                // ErrorDialogHelper.e and false resets the activity's dialogs.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                if (bool) {
                    ErrorDialogHelper.e(forgotPasswordActivity, null, 3);
                    return unit;
                }
                forgotPasswordActivity.resetDialogs();
                return unit;
            case 1:
                ForgotPasswordResponse forgotPasswordResponse = (ForgotPasswordResponse) obj;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                Intrinsics.checkNotNullParameter(forgotPasswordResponse, "it");
                ActivityForgotPasswordBinding activityForgotPasswordBinding = forgotPasswordActivity.binding;
                // binding is a Kotlin lateinit property, so reading it before the activity assigns
                // it throws here, and the throw null after that call is never reached.
                if (activityForgotPasswordBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // When the input field marks the account as a valid email the confirm dialog is
                // shown; otherwise the response's token, remaining time, WhatsApp flag and TOTP
                // flag go to the OTP step with the account from uiState.
                if (activityForgotPasswordBinding.inputField.isEmailValid) {
                    forgotPasswordActivity.showConfirmDialog();
                    return unit;
                }
                forgotPasswordActivity.navigateToOtp(RxExtensionKt.getString(forgotPasswordActivity.getViewModel().uiState), forgotPasswordResponse.getToken(), forgotPasswordResponse.getRemainingTime(), forgotPasswordResponse.getUseWhatsapp(), forgotPasswordResponse.isTotpSecret());
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                Intrinsics.checkNotNullParameter(th, "it");
                String message = th.getMessage();
                // A null message passes this test and falls to the second check, so only a message
                // containing "harus menunggu" (case-sensitive) reaches the OTP navigation at the
                // bottom.
                if (message == null || !StringsKt.contains(message, "harus menunggu", false)) {
                    String message2 = th.getMessage();
                    // A message containing "Link verifikasi telah" shows the confirm dialog; other
                    // failures go to ErrorDialogHelper.d.
                    if (PrimitiveExtensionsKt.orFalse(message2 != null ? Boolean.valueOf(StringsKt.contains(message2, "Link verifikasi telah", false)) : null)) {
                        forgotPasswordActivity.showConfirmDialog();
                        return unit;
                    }
                    ErrorDialogHelper.d(forgotPasswordActivity, th, new ErrorActionCategory.Process(), null, null, null, 28);
                    return unit;
                }
                // With no response to draw from, the OTP step gets an empty token, zero remaining
                // time, true for the WhatsApp flag and false for the TOTP flag.
                forgotPasswordActivity.navigateToOtp(RxExtensionKt.getString(forgotPasswordActivity.getViewModel().uiState), "", 0L, Boolean.TRUE, Boolean.FALSE);
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(forgotPasswordActivity, "this$0");
                // A null or empty account skips every check and only clears the error.
                if (str != null && str.length() != 0) {
                    ActivityForgotPasswordBinding activityForgotPasswordBinding2 = forgotPasswordActivity.binding;
                    if (activityForgotPasswordBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both input-type setters run with the same text, and the email and phone
                    // flags are read only after them.
                    activityForgotPasswordBinding2.inputField.setInputTypeEmail(str);
                    ActivityForgotPasswordBinding activityForgotPasswordBinding3 = forgotPasswordActivity.binding;
                    if (activityForgotPasswordBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    activityForgotPasswordBinding3.inputField.setInputTypePhone(str);
                    ActivityForgotPasswordBinding activityForgotPasswordBinding4 = forgotPasswordActivity.binding;
                    if (activityForgotPasswordBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    InputFieldBasicNewUi inputFieldBasicNewUi = activityForgotPasswordBinding4.inputField;
                    boolean zIsEmailValid = inputFieldBasicNewUi.isEmailValid;
                    boolean zIsPhoneValid = inputFieldBasicNewUi.isPhoneValid;
                    // Digits-only text is checked as a phone number and anything else as an email.
                    if (TextUtils.isDigitsOnly(str)) {
                        ActivityForgotPasswordBinding activityForgotPasswordBinding5 = forgotPasswordActivity.binding;
                        if (activityForgotPasswordBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String textInput = activityForgotPasswordBinding5.inputField.getTextInput();
                        // Both branches make the same checks in order: the text must start with
                        // the prefix, then be 10 to 13 characters long. For example, 9 digits give
                        // MINPHONE and 14 give MAXPHONE. Only the branch where the field reports a
                        // valid phone also clears the error and sets loading on a match.
                        if (zIsPhoneValid) {
                            // required phone number prefix
                            String string = forgotPasswordActivity.getString(2132019234);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            if (!StringsKt.startsWith(str, string, false)) {
                                forgotPasswordActivity.showError("NOTPHONE");
                                return unit;
                            }
                            if (str.length() < 10) {
                                forgotPasswordActivity.showError("MINPHONE");
                                return unit;
                            }
                            if (str.length() <= 13) {
                                forgotPasswordActivity.hideError();
                                // setLoading gets false while the field's own text is empty and
                                // true otherwise; this reads the field's text, not the callback
                                // argument.
                                if (textInput.length() == 0) {
                                    forgotPasswordActivity.setLoading(false);
                                    return unit;
                                }
                                forgotPasswordActivity.setLoading(true);
                                return unit;
                            }
                        } else {
                            String string2 = forgotPasswordActivity.getString(2132019234);
                            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                            if (!StringsKt.startsWith(str, string2, false)) {
                                forgotPasswordActivity.showError("NOTPHONE");
                                return unit;
                            }
                            if (str.length() < 10) {
                                forgotPasswordActivity.showError("MINPHONE");
                                return unit;
                            }
                            if (str.length() <= 13) {
                                return unit;
                            }
                        }
                        // Reached only by text longer than 13 characters, from either branch.
                        forgotPasswordActivity.showError("MAXPHONE");
                        return unit;
                    }
                    ActivityForgotPasswordBinding activityForgotPasswordBinding6 = forgotPasswordActivity.binding;
                    if (activityForgotPasswordBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String textInput2 = activityForgotPasswordBinding6.inputField.getTextInput();
                    // The 50-character limit is measured on the field's text, not on str, and
                    // comes before the email check, so an overlong entry reports MAXCHAR rather
                    // than EMAIL.
                    if (textInput2.length() > 50) {
                        forgotPasswordActivity.showError("MAXCHAR");
                        return unit;
                    }
                    if (!zIsEmailValid) {
                        forgotPasswordActivity.showError("EMAIL");
                        return unit;
                    }
                    forgotPasswordActivity.hideError();
                    if (textInput2.length() == 0) {
                        forgotPasswordActivity.setLoading(false);
                        return unit;
                    }
                    forgotPasswordActivity.setLoading(true);
                    return unit;
                }
                forgotPasswordActivity.hideError();
                return unit;
        }
    }
}
