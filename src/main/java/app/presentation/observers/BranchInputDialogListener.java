/*
 * Acts on the two buttons of a ConfirmDeleteDialog shown by BranchInputActivity. On confirm,
 * caseIndex decides whether the screen closes or the view model saves the branch; cancel only
 * dismisses the dialog.
 */
package app.presentation.observers;

import android.app.Dialog;

import com.velsalia.mobile.alpha.branch.presentation.input.BranchInputActivity;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

// Button handling for the confirmation dialogs of BranchInputActivity; caseIndex selects the confirm action.
public final class BranchInputDialogListener implements ConfirmDialogListener {

    public final int caseIndex;

    public final BranchInputActivity activity;
    public final ConfirmDeleteDialog dialog;


    /**
     * cultureName becomes caseIndex: 0 finishes on confirm, 1 saves with false, and any other
     * value saves with true.
     */
    public BranchInputDialogListener(BranchInputActivity activity, ConfirmDeleteDialog dialog, int cultureName) {
        this.caseIndex = cultureName;

        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        int index = this.caseIndex;
        BranchInputActivity branchInputActivity = this.activity;
        switch (index) {
            case 0:
                branchInputActivity.finish();
                return;
            case 1:
                int i = BranchInputActivity.ZERO_VALUE;
                branchInputActivity.getViewModel().saveBranch(false);
                return;
            // BranchInputObserver builds its save confirmation with index 2, which lands here.
            default:
                int i2 = BranchInputActivity.ZERO_VALUE;
                branchInputActivity.getViewModel().saveBranch(true);
                return;
        }
    }

    @Override
    public final void onCancel() {
        int index = this.caseIndex;
        Dialog dialog = this.dialog;
        // All three branches dismiss the same dialog, so cancel behaves alike for every index.
        switch (index) {
            case 0:
                dialog.dismiss();
                return;
            case 1:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
