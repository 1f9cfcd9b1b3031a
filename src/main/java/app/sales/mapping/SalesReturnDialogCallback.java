/*
 * Reacts to a confirm dialog on the sales return input screen. On confirm, kind 0 finishes the
 * activity and every other kind submits the return. On cancel, every kind just dismisses the
 * dialog it was given.
 */
package app.sales.mapping;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import com.velsalia.mobile.alpha.salesreturn.input.SalesReturnInputActivity;

public final class SalesReturnDialogCallback implements ConfirmDialogListener {
    public final int kind;
    public final SalesReturnInputActivity activity;
    /**
     * Held so that cancel can dismiss it; onConfirm does not use it.
     */
    public final ConfirmDeleteDialog dialog;

    @Override
    public final void onConfirm() {
        int kind = this.kind;
        SalesReturnInputActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                int defaultId = SalesReturnInputActivity.DEFAULT_VALUE;
                // Kind 1, which SalesReturnClickAction attaches to its confirm dialog, reaches
                // this branch.
                activity.submitSalesReturn();
                return;
        }
    }

    @Override
    public final void onCancel() {
        int kind = this.kind;
        ConfirmDeleteDialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }

    public SalesReturnDialogCallback(SalesReturnInputActivity activity, ConfirmDeleteDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }
}
