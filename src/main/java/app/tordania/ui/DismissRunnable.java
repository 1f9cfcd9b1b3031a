/*
 * Rx Action that posts false as the view model's approval event when it runs. Every index branch
 * makes the same call. It mirrors ViewModelCallback indexes 1, 7 and 8, which post true when they
 * are handed a Disposable.
 */
package app.tordania.ui;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Action;

public final class DismissRunnable implements Action {
    public final int index;
    public final TordaNiaViewModel viewModel;

    public DismissRunnable(TordaNiaViewModel tordaNiaViewModel, int i) {
        this.index = i;
        this.viewModel = tordaNiaViewModel;
    }

    @Override // actions.Action
    public final void run() {
        TordaNiaViewModel tordaNiaViewModel = this.viewModel;
        // The index is only checked for the branch; each branch runs postApprovalEvent(false).
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                tordaNiaViewModel.postApprovalEvent(false);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                tordaNiaViewModel.postApprovalEvent(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(tordaNiaViewModel, "this$0");
                tordaNiaViewModel.postApprovalEvent(false);
                return;
        }
    }
}
