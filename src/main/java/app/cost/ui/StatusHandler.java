/*
 * Clears a flag on DetailCostViewModel when run, as the counterpart of ModelHandler's subscription
 * kinds: kind 0 sets approvalStatus to false and any other kind sets actionsVisible to false.
 * loadDetailCost uses kind 0 as its doFinally action.
 */
package app.cost.ui;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.Action;

public final class StatusHandler implements Action {
    public final int kind;
    public final DetailCostViewModel viewModel;

    public StatusHandler(DetailCostViewModel detailCostViewModel, int i) {
        this.kind = i;
        this.viewModel = detailCostViewModel;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DetailCostViewModel detailCostViewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(detailCostViewModel, "this$0");
                // setValue requires the main thread, so the request must terminate there.
                detailCostViewModel.approvalStatus.setValue(Boolean.FALSE);
                return;
            default:
                DetailCostViewModel detailCostViewModel2 = this.viewModel;
                Intrinsics.checkNotNullParameter(detailCostViewModel2, "this$0");
                detailCostViewModel2.actionsVisible.setValue(Boolean.FALSE);
                return;
        }
    }
}
