/*
 * Completion action that resets view-model state by kind: kind 0 sets isProcessing to false, and
 * every other kind, 1 included, hides the loading indicator through showLoading(false).
 */
package app.purchaseorder.detail;


import io.reactivex.rxjava3.functions.Action;
public final class ResetStateRunnable implements Action {
    public final int kind;
    public final PurchaseOrderDetailViewModel viewModel;

    public ResetStateRunnable(PurchaseOrderDetailViewModel purchaseOrderDetailViewModel, int i) {
        this.kind = i;
        this.viewModel = purchaseOrderDetailViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PurchaseOrderDetailViewModel viewModel = this.viewModel;
        switch (i) {
            case 0:
                viewModel.isProcessing.setValue(Boolean.FALSE);
                return;
            case 1:
                viewModel.showLoading(false);
                return;
            default:
                viewModel.showLoading(false);
                return;
        }
    }
}
