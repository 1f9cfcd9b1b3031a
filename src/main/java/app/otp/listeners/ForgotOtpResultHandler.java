/*
 * Callback bodies that turn request events into ForgotOtpViewModel state, chosen by kind. Each
 * call to invoke casts its argument to the type its kind expects and returns Unit. Kinds 0, 3 and
 * 6 take the Disposable passed at subscription and raise loading. Kinds 1, 4 and 7 take a response
 * and fill useWhatsapp with switchCountdown, resendCountdown, or the token with otpVerified. Kinds
 * 2 and 5, and any other kind, take a Throwable, store it in error and publish a failed state.
 * confirmOtp uses kinds 6, 7 and 8.
 */
package app.otp.listeners;

import kotlin.Unit;

import com.velsalia.mobile.core.repository.account.model.CodeOtpResponse;
import com.velsalia.mobile.core.repository.account.model.ResendVerifOtpModel;
import com.velsalia.mobile.core.repository.account.model.SwitchOtpResponse;
import com.velsalia.mobile.core.utlis.extension.PrimitiveExtensionsKt;
import io.reactivex.rxjava3.disposables.Disposable;
import kotlin.jvm.functions.Function1;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ForgotOtpResultHandler implements Function1 {
    /**
     * Must match the type of the argument given to invoke, or the cast in that case throws
     * ClassCastException.
     */
    public final int kind;
    public final ForgotOtpViewModel viewModel;

    public ForgotOtpResultHandler(ForgotOtpViewModel forgotOtpViewModel, int i) {
        this.kind = i;
        this.viewModel = forgotOtpViewModel;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        ForgotOtpViewModel forgotOtpViewModel = this.viewModel;
        Unit unit = Unit.INSTANCE;
        // The zero duration shared by the failure pairs of both countdowns.
        Long l = 0L;
        switch (this.kind) {
            case 0:
                Disposable it = (Disposable) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            case 1:
                SwitchOtpResponse result = (SwitchOtpResponse) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.useWhatsapp.setValue(Boolean.parseBoolean(result.getUseWhatsapp()));
                // The remaining time is read as whole seconds and stored as milliseconds, so "30"
                // becomes 30000. Long.parseLong throws NumberFormatException for a null or
                // non-numeric value. Boolean.parseBoolean above gives true only for "true",
                // ignoring case.
                forgotOtpViewModel.switchCountdown.setValue(new Pair(Boolean.TRUE, Long.parseLong(result.getRemainingTime()) * 1000));
                return unit;
            case 2:
                Throwable it2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.error = it2;
                // Publishes false with zero time, the counterpart of the true pair set by kind 1.
                forgotOtpViewModel.switchCountdown.setValue(new Pair(Boolean.FALSE, l));
                return unit;
            case 3:
                Disposable it3 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            case 4:
                ResendVerifOtpModel result2 = (ResendVerifOtpModel) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                String remainingTime = result2.getRemainingTime();
                // Unlike kind 1, a null remaining time is not parsed: null goes to
                // PrimitiveExtensionsKt.orZero and its result is scaled by 1000, while "45"
                // becomes 45000. A non-numeric string still throws NumberFormatException.
                forgotOtpViewModel.resendCountdown.setValue(new Pair(Boolean.TRUE, PrimitiveExtensionsKt.orZero(remainingTime != null ? Long.valueOf(Long.parseLong(remainingTime)) : null) * 1000));
                return unit;
            case 5:
                Throwable it4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.error = it4;
                forgotOtpViewModel.resendCountdown.setValue(new Pair(Boolean.FALSE, l));
                return unit;
            case 6:
                Disposable it5 = (Disposable) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.loading.setValue(Boolean.TRUE);
                return unit;
            case 7:
                CodeOtpResponse result3 = (CodeOtpResponse) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                // The token is stored before otpVerified is set, so code reacting to otpVerified
                // can already read it. A refused code answers s false: not verified.
                forgotOtpViewModel.forgotPasswordToken = result3.getToken();
                forgotOtpViewModel.otpVerified.setValue(result3.getSuccess());
                return unit;
            default:
                Throwable it6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.error = it6;
                forgotOtpViewModel.otpVerified.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
