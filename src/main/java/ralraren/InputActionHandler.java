/*
 * Zero-argument actions for the RalraRen input screen, chosen by classId, each returning Unit.
 * Most of them branch on state: whether the view model has a selected product, or whether the
 * activity is in edit mode.
 */
package ralraren;

import kotlin.Unit;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;
import common.HashCombiner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class InputActionHandler implements Function0 {
    public final /* synthetic */ int classId;
    public final RalraRenInputActivity activity;

    public /* synthetic */ InputActionHandler(RalraRenInputActivity ralraRenInputActivity, int classId) {
        this.classId = classId;
        this.activity = ralraRenInputActivity;
    }

    @Override // Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int classId = this.classId;
        RalraRenInputActivity ralraRenInputActivity = this.activity;
        switch (classId) {
            case 0:
                int activityCode = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenInputActivity, "this$0");
                RalraRenViewModel viewModel = ralraRenInputActivity.getViewModel();
                // With no selected product the Unit event goes to createEventLive; otherwise it
                // goes to updateEventLive.
                HashCombiner.sendEvent(unit, viewModel.getSelectedProduct() == null ? viewModel.createEventLive : viewModel.updateEventLive);
                return unit;
            case 1:
                int activityCode2 = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenInputActivity, "this$0");
                RalraRenViewModel viewModel2 = ralraRenInputActivity.getViewModel();
                // Without a selected product the user is asked to confirm first; with one
                // selected, the view model submits at once with false.
                if (viewModel2.getSelectedProduct() == null) {
                    ralraRenInputActivity.showSaveConfirm();
                } else {
                    viewModel2.submit(false);
                }
                return unit;
            // This is the only case without a state check: it always opens the warehouse dialog.
            case 2:
                int activityCode3 = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenInputActivity, "this$0");
                ralraRenInputActivity.showWarehouseDialog();
                return unit;
            default:
                int activityCode4 = RalraRenInputActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(ralraRenInputActivity, "this$0");
                // In edit mode this closes the screen; otherwise it opens product selection.
                if (ralraRenInputActivity.isEditMode) {
                    ralraRenInputActivity.finish();
                } else {
                    ralraRenInputActivity.openProductSelect();
                }
                return unit;
        }
    }
}
