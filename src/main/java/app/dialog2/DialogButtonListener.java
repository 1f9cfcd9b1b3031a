/*
 * Click handler for the two ConfirmDeleteDialog buttons. It reads the dialog's listener at click
 * time, calls onConfirm or onCancel by actionId, and only then dismisses the dialog; onCreate
 * creates one instance per button.
 */
package app.dialog2;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonListener implements View.OnClickListener {
    // 0 confirms, any other value cancels
    public final int actionId;
    /**
     * The dialog whose listener and dismiss each click uses.
     */
    public final ConfirmDeleteDialog dialog;

    public DialogButtonListener(ConfirmDeleteDialog confirmDeleteDialog, int i) {
        this.actionId = i;
        this.dialog = confirmDeleteDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.actionId;
        ConfirmDeleteDialog confirmDeleteDialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(confirmDeleteDialog, "this$0");
                ConfirmDialogListener confirmDialogListener = confirmDeleteDialog.listener;
                // With no listener set, UninitializedPropertyAccessException is thrown before
                // dismiss, so the dialog stays on screen; the cancel branch behaves the same way.
                if (confirmDialogListener != null) {
                    confirmDialogListener.onConfirm();
                    confirmDeleteDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onConfirmDialogListener");
                    throw null;
                }
            // Id 1, used for positiveButton, lands here, as would any other non-zero id.
            default:
                Intrinsics.checkNotNullParameter(confirmDeleteDialog, "this$0");
                ConfirmDialogListener confirmDialogListener2 = confirmDeleteDialog.listener;
                if (confirmDialogListener2 != null) {
                    confirmDialogListener2.onCancel();
                    confirmDeleteDialog.dismiss();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("onConfirmDialogListener");
                    throw null;
                }
        }
    }
}
