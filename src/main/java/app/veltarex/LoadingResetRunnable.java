/*
 * Clears one of the view model's flags when run, with the constructor's index choosing which one.
 * fetchDetail uses index 0 as its doFinally step, so isLoading resets after success, error or
 * disposal.
 */
package app.veltarex;


import io.reactivex.rxjava3.functions.Action;
public final class LoadingResetRunnable implements Action {
    public final int index;
    public final BribeTiaDetailViewModel viewModel;

    public LoadingResetRunnable(BribeTiaDetailViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        int index = this.index;
        BribeTiaDetailViewModel viewModel = this.viewModel;
        switch (index) {
            case 0:
                viewModel.isLoading.setValue(Boolean.FALSE);
                return;
            case 1:
                viewModel.isVisible.setValue(Boolean.FALSE);
                return;
            // Any index other than 0 or 1 clears isProcessing.
            default:
                viewModel.isProcessing.setValue(Boolean.FALSE);
                return;
        }
    }
}
