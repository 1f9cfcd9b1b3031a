/*
 * Clears the check-in detail view model's loading flag. It is the finally action in
 * CheckInTransactionAction's customer save, so the spinner stops however the request ends. Both
 * kinds do the same thing, so the kind value does not change the outcome.
 */
package app.checkin.detail;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingResetRunnable implements Action {
    public final int kind;
    public final CheckInDetailViewModel viewModel;
    public LoadingResetRunnable(CheckInDetailViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final void run() {
        int kindValue = kind;
        CheckInDetailViewModel viewModel = this.viewModel;
        // The switch only selects between two branches with identical effects; any kind value
        // clears loading.
        switch (kindValue) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.mutableIsLoading.setValue(Boolean.FALSE);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(viewModel, "this$0");
                    viewModel.mutableIsLoading.setValue(Boolean.FALSE);
                    return;
                }
        }
    }
}
