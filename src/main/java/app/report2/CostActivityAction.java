/*
 * Wraps a CostActivity in a no-argument callback whose action is fixed by a mode given at
 * construction. The picker branch builds a one-line bottom sheet from StaticData's branch
 * selection list, ties it to the branchSelected live data of the activity's view model, and shows
 * it through the activity's fragment manager.
 */
package app.report2;

import com.velsalia.mobile.alpha.report.cost.CostActivity;
import com.velsalia.mobile.core.appmodule.StaticData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import actions.ItemSelectedAction;
import app.ui.callbacks.OneLineBottomSheet;
import branch.BranchItemSource;

// Mode 0 opens the branch picker, any other mode closes the screen.
public final class CostActivityAction implements Function0 {

    public final int mode;
    public final CostActivity costActivity;

    public CostActivityAction(CostActivity costActivity, int mode) {
        this.mode = mode;
        this.costActivity = costActivity;
    }

    /**
     * Both branches null-check the activity and return Unit. Each mode 0 call creates and shows a
     * new sheet instead of reusing an earlier one.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int mode = this.mode;
        CostActivity costActivity = this.costActivity;
        switch (mode) {
            case 0: {
                int code = CostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(costActivity, "this$0");
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132017406, null);
                oneLineBottomSheet.setItems(new BranchItemSource(), StaticData.INSTANCE.getBranchSelectionList(), (app.ui.callbacks.ItemBinder) null, (app.ui.callbacks.ValueMatcher) null);
                // Passes branchSelected together with the branch list, so the sheet works against
                // the view model's current selection. The list is fetched from StaticData again
                // here rather than reused from the previous line.
                oneLineBottomSheet.observeWithHandlers(costActivity.getViewModel().branchSelected, StaticData.INSTANCE.getBranchSelectionList(), new ItemSelectedAction(2), null);
                oneLineBottomSheet.show(costActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return unit;
            }
            default: {
                int code = CostActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(costActivity, "this$0");
                costActivity.finish();
                return unit;
            }
        }
    }
}
