/*
 * An RxJava Action whose kind picks one of the view model's LiveData holders to set to false when
 * it runs: 0 clears mutableProcessing, 1 clears mutableSuccess and any other kind clears
 * mutableSnackbar. The view model's processInvoice uses kind 2 in a doFinally step, so the
 * snackbar holder drops to false after the file request succeeds, fails or is disposed.
 */
package app.listener;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class ResetLoadingRunnable implements Action {
    public final int kind;
    public final ProductReceiveViewModel viewModel;

    public ResetLoadingRunnable(ProductReceiveViewModel productReceiveViewModel, int i) {
        this.kind = i;
        this.viewModel = productReceiveViewModel;
    }

    @Override
    public final void run() {
        ProductReceiveViewModel productReceiveViewModel = this.viewModel;
        Boolean valueOf;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(productReceiveViewModel, "this$0");
                valueOf = Boolean.FALSE;
                productReceiveViewModel.mutableProcessing.setValue(valueOf);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(productReceiveViewModel, "this$0");
                valueOf = Boolean.FALSE;
                productReceiveViewModel.mutableSuccess.setValue(valueOf);
                return;
            default:
                Intrinsics.checkNotNullParameter(productReceiveViewModel, "this$0");
                valueOf = Boolean.FALSE;
                productReceiveViewModel.mutableSnackbar.setValue(valueOf);
                return;
        }
    }
}
