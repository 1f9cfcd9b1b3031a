/*
 * Reacts to the OTP view model's outputs on the input screen: the loading state, the resend and
 * switch-OTP responses, and the verification result. The class serves both as a LiveData Observer
 * and as a Function1, and both entry points run the same switch, chosen by the index fixed at
 * construction. A successful response turns a remaining-time string into a countdown, and a failed
 * one shows the view model's stored error. The verification branch finishes with a success result,
 * shows a wrong-code toast, shows the error, or closes the screen for the two email-validation
 * messages.
 */
package app.otp.listeners2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.ui.base.ErrorDialogHelper;

import com.velsalia.mobile.core.repository.account.model.ResendVerifOtp;
import com.velsalia.mobile.core.repository.account.model.SwitchOtpPhoneResponse;
import com.velsalia.mobile.core.utlis.extension.StringExtensionsKt;
import com.velsalia.mobile.core.utlis.extension.ViewExtensionKt;
import com.velsalia.mobile.profileaccount.inputotp.InputOtpActivity;
import com.velsalia.mobile.settings.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.text.StringsKt;

/**
 * Index 0 and index 3 take a Boolean, and index 3 also accepts null. Indexes 1, 2 and the default
 * take a Pair of a success flag and a response; a value of any other type fails at the cast.
 */
public final class OtpResultCallback implements Function1, Observer {
    public final int index;
    public final InputOtpActivity activity;

    /** The screen observes its view model's live values with these directly. */
    @Override
    public final void onChanged(Object value) {
        invoke(value);
    }

    public OtpResultCallback(InputOtpActivity inputOtpActivity, int i) {
        this.index = i;
        this.activity = inputOtpActivity;
    }

    /**
     * Returns Unit on every path, so callers of the Function1 form get nothing else back.
     */
    @Override // Qk.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        InputOtpActivity this$0 = this.activity;
        switch (i) {
            case 0:
                // True shows the loading dialog, then hides the soft keyboard using the binding's
                // root view; false calls resetDialogs.
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (isLoading.booleanValue()) {
                    ErrorDialogHelper.showLoadingDialog$default(this$0, null, 3);
                    ViewDataBinding activityInputOtpBinding = this$0.binding;
                    if (activityInputOtpBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View root = activityInputOtpBinding.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                    ViewExtensionKt.hideKeyboard(root);
                } else {
                    this$0.resetDialogs();
                }
                return unit;
            case 1:
                // Resend response: resetDialogs runs before the null check, so it runs even for a
                // null pair, which is otherwise ignored.
                Pair valuePair = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.resetDialogs();
                if (valuePair != null) {
                    if (((Boolean) valuePair.getFirst()).booleanValue()) {
                        try {
                            // The remaining time goes through `or` with "300", so a replaced value
                            // starts a 300 countdown. A non-numeric value makes parseLong throw.
                            // The catch hands the error to ResultKt.createFailure, and no countdown starts.
                            this$0.startCountdown(Long.parseLong(StringExtensionsKt.or(((ResendVerifOtp) valuePair.getSecond()).getRemainingTime(), "300")));
                        } catch (Throwable th) {
                            // For example, "120" starts a 120 countdown, while "abc" lands here
                            // and nothing else happens in this call.
                            ResultKt.createFailure(th);
                        }
                    } else {
                        // On a false flag the response object is ignored and the view model's
                        // current requestError is shown.
                        ErrorDialogHelper.showThrowableError$default(this$0, this$0.getViewModel().requestError, null, null, null, null, 30);
                    }
                }
                return unit;
            case 2:
                // Switch-OTP response: the remaining time is parsed the same way, but the restart
                // goes through showResendAndRestartTimer, and resetDialogs is not called first.
                Pair valuePair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (((Boolean) valuePair2.getFirst()).booleanValue()) {
                    try {
                        this$0.showResendAndRestartTimer(Long.parseLong(StringExtensionsKt.or(((SwitchOtpPhoneResponse) valuePair2.getSecond()).getRemainingTime(), "300")));
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                } else {
                    ErrorDialogHelper.showThrowableError$default(this$0, this$0.getViewModel().requestError, null, null, null, null, 30);
                }
                return unit;
            case 3:
                // Verification result. A null value is ignored.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (bool != null) {
                    if (bool.booleanValue()) {
                        String string = this$0.getString(R.string.label_sukses_otp);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        // A null flagActivity is passed as an empty string.
                        this$0.finishWithResult("SUCCESS_OTP", false, string, this$0.flagActivity != null ? this$0.flagActivity : "");
                    } else {
                        // Only the two email-validation messages fall through to closing the screen
                        if (!Intrinsics.areEqual(this$0.getViewModel().verifyError.getMessage(), "Validasi perubahan Email sudah tidak diperlukan")) {
                            String message = this$0.getViewModel().verifyError.getMessage();
                            if (message == null) {
                                message = "";
                            }
                            // contains matches the phrase anywhere in the message, unlike the
                            // exact equality test above. A null message is checked as an empty
                            // string.
                            if (!StringsKt.contains(message, "Perubahan Email Akun Anda gagal divalidasi", false)) {
                                String message2 = this$0.getViewModel().verifyError.getMessage();
                                // If wrongVerifCode accepts the message, a red toast is shown and
                                // every field is cleared instead of the error dialog; a null
                                // message is tested as an empty string.
                                if (StringExtensionsKt.wrongVerifCode(message2 != null ? message2 : "")) {
                                    String string2 = this$0.getString(R.string.wrong_otp_code);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    ErrorDialogHelper.showCustomToast(this$0, string2, "CUSTOM_TOAST_RED_ACCURATE_OVAL", 12);
                                    this$0.clearAllOtpFields();
                                    return unit;
                                }
                                ErrorDialogHelper.showThrowableError$default(this$0, this$0.getViewModel().verifyError, null, null, null, null, 30);
                                return unit;
                            }
                        }
                        // Closing path: flagActivity decides whether a deep link is opened or a
                        // result is set, and the activity finishes either way.
                        boolean areEqual = Intrinsics.areEqual(this$0.flagActivity, "dashboard");
                        if (areEqual) {
                            Uri data = this$0.getIntent().getData();
                            String deeplinkData = "accurate-lite://edit-profile?cancel_verification=true&update-email=" + Uri.encode(java.util.Objects.toString(data != null ? data.getQueryParameter("update-email") : null, ""));
                            // The VIEW intent is launched with request code 1.
                            this$0.launchForResult(new Intent("android.intent.action.VIEW", Uri.parse(deeplinkData)), 1);
                        } else {
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_FLAG_ACTIVITY", "EXTRA_FLAG_PROFILE_ACTIVITY");
                            // An update-email extra takes precedence over the query parameter of
                            // the same name; when neither exists, the key is left out of the
                            // result.
                            if (this$0.getIntent().hasExtra("update-email")) {
                                String stringExtra = this$0.getIntent().getStringExtra("update-email");
                                intent.putExtra("update-email", stringExtra);
                            } else {
                                Uri data2 = this$0.getIntent().getData();
                                if ((data2 != null ? data2.getQueryParameter("update-email") : null) != null) {
                                    Uri data3 = this$0.getIntent().getData();
                                    String queryParameter = data3 != null ? data3.getQueryParameter("update-email") : null;
                                    intent.putExtra("update-email", queryParameter);
                                }
                            }
                            intent.putExtra("INTENT_KEY", "EMAIL_HAS_BEEN_VALIDATED_OTHER_USER");
                            // 0 is Activity.RESULT_CANCELED, returned together with the
                            // email-validated intent.
                            this$0.setResult(0, intent);
                        }
                        // Runs for both the deep-link path and the result path.
                        this$0.finish();
                    }
                }
                return unit;
            default:
                // The default branch serves index 4 and any unmatched index with the index-1
                // handling, reading the pair without a null check.
                Pair valuePair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.resetDialogs();
                if (((Boolean) valuePair3.getFirst()).booleanValue()) {
                    try {
                        this$0.startCountdown(Long.parseLong(StringExtensionsKt.or(((ResendVerifOtp) valuePair3.getSecond()).getRemainingTime(), "300")));
                    } catch (Throwable th3) {
                        ResultKt.createFailure(th3);
                    }
                } else {
                    ErrorDialogHelper.showThrowableError$default(this$0, this$0.getViewModel().requestError, null, null, null, null, 30);
                }
                return unit;
        }
    }
}
