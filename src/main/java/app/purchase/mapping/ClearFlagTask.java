/*
 * An Rx completion action that hides one of the payment view model's dialogs by setting its flag
 * to false: case 0 hides the payment dialog, and any other value hides the branch dialog. Running
 * it again leaves the flag false.
 */
package app.purchase.mapping;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class ClearFlagTask implements Action {

    public final int i;
    public final PurchaseAlraRioViewModel viewModel;

    public ClearFlagTask(PurchaseAlraRioViewModel purchaseAlraRioViewModel, int i) {
        this.i = i;
        this.viewModel = purchaseAlraRioViewModel;
    }

    @Override
    public final void run() {
        int i = this.i;
        PurchaseAlraRioViewModel purchaseAlraRioViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(purchaseAlraRioViewModel, "this$0");
                purchaseAlraRioViewModel.showPaymentDialog.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(purchaseAlraRioViewModel, "this$0");
                purchaseAlraRioViewModel.showBranchDialog.setValue(Boolean.FALSE);
                return;
        }
    }
}
