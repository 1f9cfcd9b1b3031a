package salesinvoice.detail;

import io.reactivex.rxjava3.functions.Action;

/**
 * The invoice detail's share chain's final step (doFinally): the work has ended, so the view
 * model's loading state, set on subscribe (InvoiceDetailAction 11), goes back to false.
 */
public final class LoadingResetRunnable implements Action {
    public final SalesInvoiceDetailViewModel viewModel;
    public final int kind;

    public LoadingResetRunnable(SalesInvoiceDetailViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.viewModel.setLoading(false);
    }
}
