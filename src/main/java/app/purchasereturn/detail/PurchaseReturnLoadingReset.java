/*
 * An RxJava Action for the end of a stream. Codes 0, 1 and 2 all call postPrintDone(false), and
 * any other code sets isLoadingLive to false.
 */
package app.purchasereturn.detail;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseReturnLoadingReset implements Action {
    /**
     * Codes 0 to 2 behave the same; only values outside that range reach the loading reset.
     */
    public final int action;
    public final PurchaseReturnDetailViewModel viewModel;

    public PurchaseReturnLoadingReset(PurchaseReturnDetailViewModel viewModel, int action) {
        this.action = action;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int action = this.action;
        PurchaseReturnDetailViewModel viewModel = this.viewModel;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.postPrintDone(false);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.postPrintDone(false);
                break;
             case 2:
                 Intrinsics.checkNotNullParameter(viewModel, "this$0");
                 viewModel.postPrintDone(false);
                 break;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // setValue throws unless it is called on the main thread, so an Action created
                // with this code must run there.
                viewModel.isLoadingLive.setValue((Object) false);
                break;
        }
    }
}
