/*
 * A confirm-dialog listener whose confirm action depends on index. Index 0 finishes the activity,
 * and any other index asks the activity's view model to save with true. Cancel dismisses the
 * captured dialog for every index.
 */
package app.productstock.input;

import android.app.Dialog;

import com.velsalia.mobile.alpha.productstock.presentation.productinput.ProductStockInputActivity;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

public final class DialogCallback implements ConfirmDialogListener {
    public final int index;
    public final ProductStockInputActivity activity;
    public final ConfirmDeleteDialog dialog;

    public DialogCallback(ProductStockInputActivity activity, ConfirmDeleteDialog confirmDeleteDialog, int i) {
        this.index = i;
        this.activity = activity;
        this.dialog = confirmDeleteDialog;
    }

    @Override
    public final void onConfirm() {
        int i = this.index;
        ProductStockInputActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                return;
            default:
                // Any non-zero index reaches this branch. For example, index 1 calls save(true) on
                // confirm instead of finishing.
                activity.getViewModel().save(true);
                return;
        }
    }

    @Override
    public final void onCancel() {
        int i = this.index;
        // The ConfirmDeleteDialog is assigned to an android Dialog, so dismiss here is the
        // platform Dialog method.
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
