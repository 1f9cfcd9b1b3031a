/*
 * Gives a quotation detail view model an RxJava Action whose run() sets the model's finish event
 * to false. Because it is a plain Action, it can be handed to any RxJava operator that takes one.
 */
package app.quotation;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class HideLoadingAction implements Action {
    // Index of the call site; every branch does the same work.
    public final int actionId;
    public final QuotationDetailViewModel viewModel;

    public HideLoadingAction(QuotationDetailViewModel quotationDetailViewModel, int i) {
        this.actionId = i;
        this.viewModel = quotationDetailViewModel;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                // Only FALSE is ever written, never TRUE, so whatever observes the finish event
                // sees it cleared each time this runs.
                this.viewModel.getFinishEvent().setValue(Boolean.FALSE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.getFinishEvent().setValue(Boolean.FALSE);
                return;
            default:
                Intrinsics.checkNotNullParameter(this.viewModel, "this$0");
                this.viewModel.getFinishEvent().setValue(Boolean.FALSE);
                return;
        }
    }
}
