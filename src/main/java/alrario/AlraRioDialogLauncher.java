/*
 * Opens one of two bottom sheets over the AlraRio screen, chosen by the caseId fixed at
 * construction. One is a branch picker bound to the view model's selected branch; the other is a
 * date picker bound to its payment date. Both are shown through the activity's support fragment
 * manager, so the activity's view model must be available when perform runs.
 */
package alrario;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.sales.detail.outstanding.AlraRioActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;

import java.util.List;

import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;

/**
 * Each instance is one fixed action: caseId 0 opens the branch picker, and every other value falls
 * to the date picker.
 */
public final class AlraRioDialogLauncher implements Action2 {
    public final int caseId;
    public final AlraRioActivity activity;

    public AlraRioDialogLauncher(AlraRioActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        AlraRioActivity activity = this.activity;
        switch (this.caseId) {
            case 0: {
                boolean z = AlraRioActivity.isSevenOverdue;
                MutableLiveData selectedBranch = activity.getViewModel().getSelectedBranch();
                // Suspended branches are left out of the choices. The sheet is given the view
                // model's selectedBranch together with the list; each row shows the branch name.
                List<BranchSelectionModel> branchSelectionListWithoutSuspended = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
                OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet<>();
                // The title is given as a resource id and resolved against the activity.
                oneLineBottomSheet.setTitle(2132018773, activity);
                // The label mapper casts each item to BranchSelectionModel, so the list must hold
                // only that type.
                oneLineBottomSheet.bindItems(selectedBranch, branchSelectionListWithoutSuspended, item -> ((BranchSelectionModel) item).getName());
                oneLineBottomSheet.show(activity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            }
            default: {
                DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet();
                boolean z2 = AlraRioActivity.isSevenOverdue;
                // Binding the LiveData lets the sheet write the picked date back into the view
                // model's payment date.
                datePickerBottomSheet.bindLiveData(activity.getViewModel().getPaymentDate());
                datePickerBottomSheet.show(activity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
                return;
            }
        }
    }
}
