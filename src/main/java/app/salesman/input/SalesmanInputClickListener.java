/*
 * Turns branch and salesman clicks on the salesman input screen into one-shot navigation events on
 * the view model. caseId 0 posts the current branchOptions, and any other id posts Unit to
 * mNavigateSalesman.
 */
package app.salesman.input;

import app.ui.callbacks.Action2;

import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity;
import com.velsalia.mobile.core.utlis.Event;

import kotlin.Unit;

public final class SalesmanInputClickListener implements Action2 {

    /**
     * 0-HandleOnClickBranch
     * 1-HandleOnClickSalesman
     */

    public final int caseId;
    public final SalesmanInputActivity activity;

    public SalesmanInputClickListener(SalesmanInputActivity activity, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
    }

    @Override
    public final void perform() {
        switch (caseId) {
            case 0: {
                int i = SalesmanInputActivity.NO_FLAGS;
                SalesmanInputViewModel viewModel = activity.getViewModel();
                // branchOptions is read at click time, so if the field is later given a new list,
                // that list is the one sent.
                viewModel.mNavigateBranch.setValue(new Event(viewModel.branchOptions));
                break;
            }
            default: {
                int i = SalesmanInputActivity.NO_FLAGS;
                activity.getViewModel().mNavigateSalesman.setValue(new Event(Unit.INSTANCE));
                break;
            }
        }
    }
}
