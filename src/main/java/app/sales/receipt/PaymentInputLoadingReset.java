/*
 * An Rx Action that writes false to the view model's mutableValidationError. Both types do exactly
 * the same thing.
 */
package app.sales.receipt;

import io.reactivex.rxjava3.functions.Action;

public final class PaymentInputLoadingReset implements Action {
    public final int type;
    public final SalesReceiptViewModel viewModel;

    public PaymentInputLoadingReset(SalesReceiptViewModel salesReceiptViewModel, int i) {
        this.type = i;
        this.viewModel = salesReceiptViewModel;
    }

    @Override // actions.Action
    public final void run() {
        int i = this.type;
        SalesReceiptViewModel salesReceiptViewModel = this.viewModel;
        // LiveData notifies its observers on every setValue, so they hear false again even when
        // the flag was already false.
        switch (i) {
            case 0:
                salesReceiptViewModel.mutableValidationError.setValue(Boolean.FALSE);
                return;
            default:
                salesReceiptViewModel.mutableValidationError.setValue(Boolean.FALSE);
                return;
        }
    }
}
