/*
 * An RxJava Action that sets one OutstandingPaymentViewModel flag to false, chosen by the int
 * given to the constructor. Index 0 clears isDialogDismissed and every other index clears
 * isDialogVisible. The view model's save stream passes index 1 to its doFinally.
 */
package app.purchase.mapping;

import io.reactivex.rxjava3.functions.Action;

public final class FlagResetTask implements Action {
    public final int type;
    public final OutstandingPaymentViewModel viewModel;

    public FlagResetTask(OutstandingPaymentViewModel outstandingPaymentViewModel, int i) {
        this.type = i;
        this.viewModel = outstandingPaymentViewModel;
    }

    // Clears the flag selected by the type index once the stream terminates.
    @Override
    public final void run() {
        int type = this.type;
        OutstandingPaymentViewModel viewModel = this.viewModel;
        switch (type) {
            case 0:
                viewModel.isDialogDismissed.setValue(Boolean.FALSE);
                return;
            default:
                viewModel.isDialogVisible.setValue(Boolean.FALSE);
                return;
        }
    }
}
