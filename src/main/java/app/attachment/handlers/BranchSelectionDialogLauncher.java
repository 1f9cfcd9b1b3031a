/*
 * Builds and shows the branch picker for the cost input screen whenever perform() runs. The
 * matcher is InputCostSelectionMatcher variant 0, made once in the constructor. It marks the row
 * whose id equals the branch the view model currently holds, so each new sheet shows the live
 * selection.
 */
package app.attachment.handlers;

import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import app.common.ErrorConsumer;
import app.ui.callbacks.OneLineBottomSheet;
import app.ui.callbacks.Action2;

/**
 * Opens a new branch sheet on each perform(). The sheet observes the view model's _branch
 * over the StaticData list without suspended branches, with the title taken from owner.
 */
public final class BranchSelectionDialogLauncher implements Action2 {
    public final InputCostActivity activity;
    public final InputCostSelectionMatcher matcher;
    public final InputCostActivity owner;
    public final ErrorConsumer adapter = new ErrorConsumer(0);

    public BranchSelectionDialogLauncher(InputCostActivity inputCostActivity, InputCostActivity inputCostActivity2) {
        this.activity = inputCostActivity;
        this.owner = inputCostActivity2;
        // The matcher reads _branch each time it tests a row instead of keeping a copy, so one
        // matcher serves every sheet this launcher opens.
        this.matcher = new InputCostSelectionMatcher(inputCostActivity, 0);
    }

    @Override // app.ui.callbacks.Action2
    public final void perform() {
        OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
        // The title resource is resolved against owner, not against activity.
        oneLineBottomSheet.setTextFromResource(2132018773, this.owner);
        int i = InputCostActivity.DEFAULT_MODE;
        InputCostActivity inputCostActivity = this.activity;
        oneLineBottomSheet.observeWithHandlers(inputCostActivity.getViewModel().get_branch(), StaticData.INSTANCE.getBranchSelectionListWithoutSuspended(), this.adapter, this.matcher);
        oneLineBottomSheet.show(inputCostActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
    }
}
