/*
 * Action that clears the loading indicator through setLoading(false); every kind takes the same
 * path, so kind only tells callers apart. exportInvoice runs it as its doFinally step, so it fires
 * after success, error or disposal.
 */
package app.requisition2;


import io.reactivex.rxjava3.functions.Action;
public final class LoadingOffAction implements Action {
    public final int kind;
    public final RequisitionViewModel viewModel;

    public LoadingOffAction(RequisitionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.viewModel.setLoading(false);
                return;
            case 1:
                this.viewModel.setLoading(false);
                return;
            case 2:
                this.viewModel.setLoading(false);
                return;
            default:
                this.viewModel.setLoading(false);
                return;
        }
    }
}
