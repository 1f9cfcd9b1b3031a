/*
 * Zero-argument actions for the outstanding purchase payment screen that open its bottom-sheet
 * pickers, with the case number from the constructor choosing which. Case 0 opens a date picker
 * bound to the view model's selected date, and any other value opens a branch list bound to the
 * view model's branch. Both sheets write their choice straight into that view model's live data,
 * so the screen reacts through its observers rather than through a return value.
 */
package app.purchase.mapping;

import app.invoice.print.ModelMapper;
import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;

import com.velsalia.mobile.alpha.purchase.R;
import com.velsalia.mobile.alpha.purchase.outstanding.AlraRioPurchaseActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

public final class AlraRioDialogAction implements Action2 {

    public final int i;
    public final AlraRioPurchaseActivity activity;

    public AlraRioDialogAction(AlraRioPurchaseActivity alraRioPurchaseActivity, int i) {
        this.i = i;
        this.activity = alraRioPurchaseActivity;
    }

    @Override
    public final void perform() {
        int i = this.i;
        AlraRioPurchaseActivity alraRioPurchaseActivity = this.activity;
        switch (i) {
            case 0:
                // The picker writes the picked date into selectedDate through bindLiveData, so no
                // listener is needed here.
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
                datePickerBottomSheet.bindLiveData(alraRioPurchaseActivity.getViewModel().selectedDate);
                datePickerBottomSheet.show(alraRioPurchaseActivity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            default:
                // Dereferences the activity, so a null activity fails here before any sheet is
                // built.
                alraRioPurchaseActivity.getClass();
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTextFromResource(R.string.select_branch, alraRioPurchaseActivity);
                // Only branches that are not suspended are offered, and a pick lands in the view
                // model's branch.
                oneLineBottomSheet.observeListWithClick(alraRioPurchaseActivity.getViewModel().branch, branchSelectionListWithoutSuspended, new ModelMapper(14));
                oneLineBottomSheet.show(alraRioPurchaseActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
        }
    }
}
