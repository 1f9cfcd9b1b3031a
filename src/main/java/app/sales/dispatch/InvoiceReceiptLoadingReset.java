/*
 * Clears the sales receipt view model's loading flag when an RxJava stream ends. It is the
 * counterpart of the Disposable branches in InvoiceReceiptViewModelHandler, which set isLoading to
 * true.
 */
package app.sales.dispatch;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceReceiptLoadingReset implements io.reactivex.rxjava3.functions.Action {
    /**
     * Selects a branch of the switch, but every value, including any above 2, ends in the same
     * reset, so the kind chosen does not change the effect.
     */
    public final int kind;
    public final SalesReceiptViewModel viewModel;

    public InvoiceReceiptLoadingReset(SalesReceiptViewModel salesReceiptViewModel, int i) {
        this.kind = i;
        this.viewModel = salesReceiptViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        SalesReceiptViewModel salesReceiptViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Throws if the instance was built with a null view model, before any LiveData is
                // touched.
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.isLoading.setValue(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.isLoading.setValue(Boolean.FALSE);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.isLoading.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(salesReceiptViewModel, "this$0");
                salesReceiptViewModel.isLoading.setValue(Boolean.FALSE);
                return;
        }
    }
}
