/*
 * An RxJava Action that sets the isLoading LiveData of a SalesReturnDetailViewModel to false when
 * run. Both index branches do the same thing, so the index only tells instances apart.
 */
package app.callbacks7;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class ClearFlagRunnable implements Action {
    public final int index;
    public final SalesReturnDetailViewModel salesReturnDetailViewModel;

    public ClearFlagRunnable(SalesReturnDetailViewModel salesReturnDetailViewModel, int i) {
        this.index = i;
        this.salesReturnDetailViewModel = salesReturnDetailViewModel;
    }

    @Override // nk.Action
    public final void run() {
        SalesReturnDetailViewModel viewModel = salesReturnDetailViewModel;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                // LiveData.setValue must be called on the main thread, so this action has to run
                // there or it throws.
                viewModel.isLoading.setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.isLoading.setValue(Boolean.FALSE);
                return;
        }
    }
}
