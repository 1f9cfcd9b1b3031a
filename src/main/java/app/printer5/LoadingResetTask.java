/*
 * An RxJava Action that sets the view model's printerLoadingFlag to false when it runs.
 */
package app.printer5;

import io.reactivex.rxjava3.functions.Action;

public final class LoadingResetTask implements Action {
    public final int selector;
    public final PrinterSetupViewModel viewModel;

    public LoadingResetTask(PrinterSetupViewModel printerSetupViewModel, int i) {
        this.selector = i;
        this.viewModel = printerSetupViewModel;
    }

    @Override
    public final void run() {
        int i = this.selector;
        PrinterSetupViewModel printerSetupViewModel = this.viewModel;
        // Both branches do the same thing, so every selector value ends with the flag at false.
        switch (i) {
            case 0:
                printerSetupViewModel.printerLoadingFlag.setValue(Boolean.FALSE);
                break;
            default:
                printerSetupViewModel.printerLoadingFlag.setValue(Boolean.FALSE);
                break;
        }
    }
}
