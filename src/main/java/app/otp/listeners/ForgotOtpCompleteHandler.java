/*
 * Clears the loading flag of a ForgotOtpViewModel when run as an RxJava Action.
 * ForgotOtpViewModel.confirmOtp hands it to SingleDoFinally with kind 2, so the flag goes back to
 * false once the request has succeeded, failed or been disposed.
 */
package app.otp.listeners;


import io.reactivex.rxjava3.functions.Action;
import kotlin.jvm.internal.Intrinsics;
public final class ForgotOtpCompleteHandler implements Action {
    /**
     * Picks the switch branch in run. All three branches, including the default that takes any
     * other value, clear loading in the same way.
     */
    public final int kind;
    public final ForgotOtpViewModel viewModel;

    public ForgotOtpCompleteHandler(ForgotOtpViewModel forgotOtpViewModel, int i) {
        this.kind = i;
        this.viewModel = forgotOtpViewModel;
    }

    @Override // Action
    public final void run() {
        ForgotOtpViewModel forgotOtpViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.loading.setValue(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.loading.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(forgotOtpViewModel, "this$0");
                forgotOtpViewModel.loading.setValue(Boolean.FALSE);
                return;
        }
    }
}
