/*
 * Holds an error pair from a failed approval action and, as a no-argument dialog callback, runs
 * one of three follow-ups on the view model chosen by type. The pair's first is read as a
 * Throwable and its second as an ApprovalActionResult. ApprovalDetailBindHandler builds types 0
 * and 1 for the purchase-input error dialog and type 2 for the throwable error dialog.
 */
package app.dispatch10;

import app.helpers.ApprovalActionResult;
import kotlin.Pair;

import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailPagerFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApprovalDetailErrorAction implements Function0 {
    public final int type;
    public final ApprovalViewModel viewModel;
    /**
     * Pair of the failure and the action that failed. Only the slot that the chosen type reads has
     * to hold the matching class.
     */
    public final Pair result;

    public ApprovalDetailErrorAction(ApprovalViewModel approvalViewModel, Pair valuePair, int type) {
        this.type = type;
        this.viewModel = approvalViewModel;
        this.result = valuePair;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        Pair errorResult = this.result;
        ApprovalViewModel viewModel = this.viewModel;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(errorResult, "$it");
                // setValue notifies active observers at once, so refresh observers get the signal
                // before handleError runs.
                viewModel.refreshEvent.setValue(unit);
                viewModel.handleError((Throwable) errorResult.getFirst());
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(errorResult, "$it");
                // Type 1 resubmits the same result through saveApproval. Any type other than 0 or
                // 1 cancels it instead.
                viewModel.saveApproval((ApprovalActionResult) errorResult.getSecond());
                return unit;
            default:
                Intrinsics.checkNotNullParameter(viewModel, "$this_apply");
                Intrinsics.checkNotNullParameter(errorResult, "$it");
                viewModel.cancelApproval((ApprovalActionResult) errorResult.getSecond());
                return unit;
        }
    }
}
