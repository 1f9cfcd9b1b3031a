package alrario;

import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioSalesActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;

/**
 * Drop-select listener (Action2) chosen by caseIndex. Index 0 opens a date picker for the payment date, and any
 * other index opens a branch picker.
 */
public final class AlraRioDialogLauncher2 implements Action2 {
    public final int caseIndex;
    public final AlraRioSalesActivity activity;

    public AlraRioDialogLauncher2(AlraRioSalesActivity alraRioSalesActivity, int n) {
        this.caseIndex = n;
        this.activity = alraRioSalesActivity;
    }

    @Override
    public final void perform() {
        int n = this.caseIndex;
        AlraRioSalesActivity alraRioSalesActivity = this.activity;
        switch (n) {
            default: {
                // Suspended branches are excluded, so they never appear as choices in this sheet.
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                oneLineBottomSheet.setTitle(2132018773, alraRioSalesActivity);
                // The sheet receives the view model's selectedBranch holder together with the list;
                // each row shows the branch name.
                oneLineBottomSheet.bindItems(alraRioSalesActivity.getViewModel().getSelectedBranch(), branchSelectionListWithoutSuspended, item -> ((BranchSelectionModel) item).getName());
                oneLineBottomSheet.show(alraRioSalesActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                break;
            }
            case 0: {
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet();
                // The picker is handed the view model's receipt date holder, not a plain date
                // value.
                datePickerBottomSheet.bindLiveData(alraRioSalesActivity.getViewModel().getMutableReceiveDate());
                datePickerBottomSheet.show(alraRioSalesActivity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
            }
        }
    }
}
