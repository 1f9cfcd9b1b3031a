/*
 * An RxJava Action bound to a LoginViewModel: caseId 0 turns loading on, 1 turns it off, and any
 * other value resets otpInput to an empty string. Each branch checks first that the view model is
 * not null.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class LoadingToggleTask implements Action {
    public final int caseId;
    public final LoginViewModel viewModel;

    /**
     * Argument order is (viewModel, caseId), the reverse of Email2FAHandler's first constructor.
     */
    public LoadingToggleTask(LoginViewModel viewModel, int caseId) {
        this.caseId = caseId;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        LoginViewModel viewModel = this.viewModel;
        switch (caseId) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.setLoading(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.otpInput.setValue("");
                return;
        }
    }
}
