/*
 * Completion callback that sets the purchase input view model's submitting flag back to false when
 * an operation ends. Both kinds do exactly this.
 */
package app.invoice.print;

import app.functions.CompletionAction;

public final class PurchaseCreateAndSaveResetTask implements CompletionAction {

    public final int kind;
    public final PurchaseInputViewModel viewModel;

    /**
     * kind only picks a branch, and every branch clears submitting.
     */
    public PurchaseCreateAndSaveResetTask(PurchaseInputViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 : {
                PurchaseInputViewModel viewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.submitting.setValue(Boolean.FALSE);
                return;
            }
            default : {
                PurchaseInputViewModel viewModel = this.viewModel;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
                viewModel.submitting.setValue(Boolean.FALSE);
                return;
            }
        }
    }
}
