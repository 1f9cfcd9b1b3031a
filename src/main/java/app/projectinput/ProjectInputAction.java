/*
 * Click action for the project input screen whose behaviour is chosen by index. Index 0 opens a
 * bottom sheet listing the non-suspended branches against the view model's branchData. Every other
 * index opens the customer list for a result under request 111.
 */
package app.projectinput;

import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.velsalia.mobile.alpha.project.presentation.input.ProjectInputActivity;
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel;
import com.velsalia.mobile.core.utlis.Constants;

import java.util.ArrayList;

import app.ui.callbacks.Action2;
import app.ui.callbacks.OneLineBottomSheet;
import app.prirevex.DispatchFunction;

public final class ProjectInputAction implements Action2 {

    public final int index;
    public final ProjectInputActivity activity;

    public ProjectInputAction(ProjectInputActivity projectInputActivity, int index) {
        this.index = index;
        this.activity = projectInputActivity;
    }

    @Override
    public final void perform() {
        switch (this.index) {
            case 0:
                final ProjectInputActivity projectInputActivity = this.activity;
                final MutableLiveData l = projectInputActivity.getViewModel().branchData;
                ProjectInputViewModel viewModel = projectInputActivity.getViewModel();
                // Active branches are read fresh from the static branch list on each tap, so a
                // branch suspended since the form opened is not offered.
                final ArrayList<BranchSelectionModel> activeBranches = ProjectInputViewModel.getActiveBranches();
                final OneLineBottomSheet oneLineBottomSheet = new OneLineBottomSheet();
                oneLineBottomSheet.setTextFromResource(2132019871, projectInputActivity);
                oneLineBottomSheet.observeListWithClick(l, activeBranches, new DispatchFunction(14));
                oneLineBottomSheet.show(projectInputActivity.getSupportFragmentManager(), oneLineBottomSheet.getTag());
                return;
            default:
                ProjectInputActivity projectInputActivity2 = this.activity;
                Intent intent = new Intent(projectInputActivity2, Constants.INSTANCE.getCustomerListActivity());
                // The customer list is told it was not opened from the menu, the same extra
                // statusDataFilter puts in its bundle.
                intent.putExtra("EXTRA_FROM_MENU", false);
                // Request 111 is shared with statusDataFilter, so both routes come back under one
                // result code.
                projectInputActivity2.launchForResult(intent, 111);
                return;
        }
    }
}
