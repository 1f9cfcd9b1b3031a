/*
 * Reacts to a branch selection on the transfer screen. When the selected BranchSelectionModel
 * differs from the default model, it asks the TransferActivity to validate the transfer. Both
 * index values run the same check, so the index does not change behaviour. The view model is
 * null-checked but not otherwise used, and the method returns Unit.
 */
package transfer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import com.velsalia.mobile.alpha.cashbank.transfer.TransferActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import kotlin.jvm.internal.Intrinsics;

public final class BranchSelectionLambda implements Function1 {
    public final TransferActivity activity;
    public final int index;
    public final TransferViewModel viewModel;

    public BranchSelectionLambda(TransferViewModel transferViewModel, TransferActivity transferActivity, int index) {
        this.index = index;
        this.viewModel = transferViewModel;
        this.activity = transferActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        TransferActivity transferActivity = this.activity;
        TransferViewModel transferViewModel = this.viewModel;
        BranchSelectionModel it = (BranchSelectionModel) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(transferViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(transferActivity, "this$0");
                // The comparison uses equals. A selection equal to the default model skips
                // validation; TransferViewModel starts both branches at that model unless exactly
                // one branch is available.
                if (!Intrinsics.areEqual(it, BranchSelectionModel.Companion.getDefault())) {
                    transferActivity.validateTransfer();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(transferViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(transferActivity, "this$0");
                if (!Intrinsics.areEqual(it, BranchSelectionModel.Companion.getDefault())) {
                    transferActivity.validateTransfer();
                }
                break;
        }
        return unit;
    }
}
