/*
 * Decides whether a row in a selection sheet is the current choice by comparing its id with a live
 * value in the cost screen's view model. Variant 0 checks branches against _branch and is the
 * matcher BranchSelectionDialogLauncher hands to its sheet. Any other variant checks cash accounts
 * against _selectedAccount.
 */
package app.attachment.handlers;

import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;
import com.velsalia.mobile.core.generalmodel.GlAccountCashList;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import app.ui.callbacks.ValueMatcher;
import kotlin.jvm.internal.Intrinsics;

public final class InputCostSelectionMatcher implements ValueMatcher {
    public final int variant;
    public final InputCostActivity activity;

    public InputCostSelectionMatcher(InputCostActivity inputCostActivity, int i) {
        this.variant = i;
        this.activity = inputCostActivity;
    }

    @Override // app.ui.callbacks.ValueMatcher
    public final boolean test(Object obj) {
        InputCostActivity inputCostActivity = this.activity;
        switch (this.variant) {
            case 0:
                BranchSelectionModel data = (BranchSelectionModel) obj;
                Intrinsics.checkNotNullParameter(data, "data");
                Long id = data.getId();
                int i = InputCostActivity.DEFAULT_MODE;
                BranchSelectionModel branchSelectionModel = inputCostActivity.getViewModel().get_branch().getValue();
                // areEqual treats two nulls as equal, so when no branch is chosen, a row whose id
                // is null would match.
                return Intrinsics.areEqual(id, branchSelectionModel != null ? branchSelectionModel.getId() : null);
            default:
                GlAccountCashList data2 = (GlAccountCashList) obj;
                Intrinsics.checkNotNullParameter(data2, "data");
                int i2 = InputCostActivity.DEFAULT_MODE;
                GlAccountCashList glAccountCashList = inputCostActivity.getViewModel().get_selectedAccount().getValue();
                // When no account is selected, no row matches.
                return glAccountCashList != null && data2.getId() == glAccountCashList.getId();
        }
    }
}
