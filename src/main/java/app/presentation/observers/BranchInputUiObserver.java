/*
 * Drives two BranchInputActivity views from the view model. One instance fills both chip groups
 * from a loaded branch. The other refreshes the save state and the name helper text when branch
 * access changes. The constructor used fixes which one an instance runs, since the two
 * constructors take the same two objects in opposite order.
 */
package app.presentation.observers;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchInputBinding;
import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity;

import app.branch.BranchDetailModelUi;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// UI observers of BranchInputActivity bound to its view model; caseIndex selects which one runs.
public final class BranchInputUiObserver implements Function1 {

    public final int caseIndex;

    public final BranchInputViewModel viewModel;
    public final BranchInputActivity activity;


    public BranchInputUiObserver(BranchInputViewModel viewModel, BranchInputActivity activity) {
        // Taking the view model first selects the access case; the other constructor selects the
        // chip case.
        this.caseIndex = 1;
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int index = this.caseIndex;
        BranchInputActivity branchInputActivity = this.activity;
        BranchInputViewModel branchInputViewModel = this.viewModel;
        switch (index) {
            case 0:
                BranchDetailModelUi babinet = (BranchDetailModelUi) obj;
                int i = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                Intrinsics.checkNotNullParameter(branchInputViewModel, "$this_with");
                Intrinsics.checkNotNull(babinet);
                // Group chips go to statusChips and user chips to typeChips. Each binding read is
                // checked on its own, and a null binding throws the uninitialized-property error.
                ArrayList data = branchInputViewModel.loadUserGroupSelection(babinet);
                ArrayList data2 = branchInputViewModel.loadUserSelection(babinet);
                ActivityBranchInputBinding supportFragmentManager = branchInputActivity.binding;
                if (supportFragmentManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                supportFragmentManager.statusChips.setChipItems(data);
                ActivityBranchInputBinding supportFragmentManager2 = branchInputActivity.binding;
                if (supportFragmentManager2 != null) {
                    supportFragmentManager2.typeChips.setChipItems(data2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                Boolean haveAccess = (Boolean) obj;
                int i2 = BranchInputActivity.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(branchInputViewModel, "$this_with");
                Intrinsics.checkNotNullParameter(branchInputActivity, "this$0");
                // Save state is recomputed before the helper text is toggled.
                branchInputViewModel.updateSaveEnabled();
                ActivityBranchInputBinding hasBranchAccess = branchInputActivity.binding;
                if (hasBranchAccess == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View textHelperBranchName = hasBranchAccess.titleText;
                Intrinsics.checkNotNullExpressionValue(textHelperBranchName, "textHelperBranchName");
                // The helper text is shown (0, View.VISIBLE) when access is false and hidden (8,
                // View.GONE) when true; for example, true gives 8.
                textHelperBranchName.setVisibility(haveAccess.booleanValue() ^ true ? 0 : 8);
                return unit;
        }
    }

    /**
     * Activity-first order sets caseIndex 0, the chip-filling case.
     */
    public BranchInputUiObserver(BranchInputActivity activity, BranchInputViewModel viewModel) {
        this.caseIndex = 0;
        this.activity = activity;
        this.viewModel = viewModel;
    }
}
