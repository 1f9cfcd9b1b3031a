/*
 * Action run by an Rx stream that posts false through the view model's postEvent. Type 0 also
 * clears isEnabled, and all other types leave that flag unchanged.
 */
package app.sales.receipt;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class LoadingResetTask implements Action {
    public final int type;
    public final SalesReceiptViewModel2 viewModel;

    public LoadingResetTask(SalesReceiptViewModel2 salesReceiptViewModel, int type) {
        this.type = type;
        this.viewModel = salesReceiptViewModel;
    }

    @Override
    public final void run() {
        int type = this.type;
        SalesReceiptViewModel2 salesReceiptViewModel = this.viewModel;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.postEvent(false);
                // Clearing the flag re-enables the range check in PaymentInputStateHandler type 5,
                // which runs only while isEnabled is false.
                salesReceiptViewModel.isEnabled = false;
                return;
            default:
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.postEvent(false);
                return;
        }
    }
}
