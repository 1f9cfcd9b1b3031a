/*
 * Handles a ConfirmDeleteDialog's buttons for the salesman input screen. With caseId 0, confirming
 * closes the activity. With any other id, confirming saves the salesman as already confirmed.
 * Cancelling dismisses the dialog in both cases.
 */
package app.salesman.input;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

import com.velsalia.mobile.alpha.salesman.presentation.input.SalesmanInputActivity;

public final class SalesmanInputDialogListener implements ConfirmDialogListener {

    /**
     * 0-Finish
     * 1-HandleOnClickDelete
     */

    public final int caseId;
    public final SalesmanInputActivity activity;
    public final ConfirmDeleteDialog dialog;

    public SalesmanInputDialogListener(SalesmanInputActivity activity, ConfirmDeleteDialog dialog, int caseId) {
        this.caseId = caseId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        switch (caseId) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                int i = SalesmanInputActivity.NO_FLAGS;
                // Passing true makes saveSalesman go straight to the save, so a true
                // needsConfirmation no longer stops it at the prompt.
                activity.getViewModel().saveSalesman(true);
                break;
            }
        }
    }

    @Override
    public final void onCancel() {
        switch (caseId) {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
