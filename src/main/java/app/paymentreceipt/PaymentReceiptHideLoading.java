/*
 * Clears the loading flag of a SalesPrintViewModel as an RxJava Action. Every mode, including
 * unknown ones, sets loading to false, so the mode only tells instances apart.
 */
package app.paymentreceipt;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class PaymentReceiptHideLoading implements Action {
    public final int mode;
    public final SalesPrintViewModel viewModel;

    public PaymentReceiptHideLoading(SalesPrintViewModel salesPrintViewModel, int mode) {
        this.mode = mode;
        this.viewModel = salesPrintViewModel;
    }

    /**
     * Takes no input, so one instance can run any number of times, and each run writes FALSE
     * again.
     */
    @Override
    public final void run() {
        int mode = this.mode;
        SalesPrintViewModel salesPrintViewModel = this.viewModel;
        // Cases 0 to 2 and the default are identical, so a new mode needs no case of its own
        // unless it must behave differently.
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(salesPrintViewModel, "this$0");
                salesPrintViewModel.loading.setValue(Boolean.FALSE);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(salesPrintViewModel, "this$0");
                salesPrintViewModel.loading.setValue(Boolean.FALSE);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(salesPrintViewModel, "this$0");
                salesPrintViewModel.loading.setValue(Boolean.FALSE);
                break;
            default:
                Intrinsics.checkNotNullParameter(salesPrintViewModel, "this$0");
                salesPrintViewModel.loading.setValue(Boolean.FALSE);
                break;
        }
    }
}
