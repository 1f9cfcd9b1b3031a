/*
 * Opens one of the requisition input pickers, chosen by the mode fixed at construction. Modes 0
 * and 1 build a OneLineBottomSheet over a list from StaticData: branches without suspended ones,
 * or the filtered projects. Each sheet is tied to the matching view-model LiveData and then shown.
 * Modes 2 and 3 show a DatePickerBottomSheet bound to requisitionDateLiveData or dateLiveData. Any
 * other mode delegates to the activity's showWarehousePicker.
 */
package app.requisition.ui;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.core.appmodule.StaticData;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.repository.project.model.ProjectModel;

import app.actions2.ItemTextMapper;
import app.callbacks.ModelFilter;
import app.ui.callbacks.Action2;
import app.ui.callbacks.DatePickerBottomSheet;
import app.ui.callbacks.OneLineBottomSheet;

import java.util.List;

public final class RequisitionDialogLauncher implements Action2 {
	public final int mode;
	public final RequisitionInputActivity activity;

	public RequisitionDialogLauncher(RequisitionInputActivity requisitionInputActivity, int i) {
		this.mode = i;
		this.activity = requisitionInputActivity;
	}

	@Override // app.ui.callbacks.Action2
	public final void perform() {
		int i = this.mode;
		RequisitionInputActivity requisitionInputActivity = this.activity;
		switch (i) {
			case 0: {
				MutableLiveData mutableLiveData = requisitionInputActivity.getViewModel().branchLiveData;
				List<BranchSelectionModel> branches = StaticData.INSTANCE.getBranchSelectionListWithoutSuspended();
				OneLineBottomSheet<BranchSelectionModel> branchSheet = new OneLineBottomSheet<>();
				ItemTextMapper textMapper = new ItemTextMapper(5);
				ModelFilter filter = new ModelFilter(mutableLiveData, 11);
				// The branch sheet passes the activity along with its title resource, whereas the
				// project sheet below passes null.
				branchSheet.setTextFromResource(2132017406, requisitionInputActivity);
				// The same LiveData instance goes both to the sheet and into its ModelFilter, so
				// both work on one shared value.
				branchSheet.setData(mutableLiveData, branches, textMapper, filter);
				// Every call builds a new sheet, so each tap shows a fresh instance under the
				// sheet's own tag in the activity's fragment manager.
				branchSheet.show(requisitionInputActivity.getSupportFragmentManager(), branchSheet.getTag());
				break;
			}
			case 1: {
				MutableLiveData mutableLiveData2 = requisitionInputActivity.getViewModel().projectLiveData;
				List<ProjectModel> projects = StaticData.INSTANCE.getProjectListFilter();
				OneLineBottomSheet<ProjectModel> projectSheet = new OneLineBottomSheet<>();
				ItemTextMapper textMapper2 = new ItemTextMapper(6);
				ModelFilter filter2 = new ModelFilter(mutableLiveData2, 12);
				projectSheet.setTextFromResource(2132019849, null);
				projectSheet.setData(mutableLiveData2, projects, textMapper2, filter2);
				projectSheet.show(requisitionInputActivity.getSupportFragmentManager(), projectSheet.getTag());
				break;
			}
			case 2: {
				DatePickerBottomSheet datePickerBottomSheet = new DatePickerBottomSheet(null, null, false, 15);
				// Cases 2 and 3 build identical pickers and differ only in the LiveData bound
				// here: requisitionDateLiveData for case 2, dateLiveData for case 3.
				datePickerBottomSheet.bindLiveData(requisitionInputActivity.getViewModel().requisitionDateLiveData);
				datePickerBottomSheet.show(requisitionInputActivity.getSupportFragmentManager(), datePickerBottomSheet.getTag());
				break;
			}
			case 3: {
				DatePickerBottomSheet datePickerBottomSheet2 = new DatePickerBottomSheet(null, null, false, 15);
				datePickerBottomSheet2.bindLiveData(requisitionInputActivity.getViewModel().dateLiveData);
				datePickerBottomSheet2.show(requisitionInputActivity.getSupportFragmentManager(), datePickerBottomSheet2.getTag());
				break;
			}
			default:
				// This is the same entry point that RequisitionInputAction's default mode uses.
				requisitionInputActivity.showWarehousePicker();
				break;
		}
	}
}
