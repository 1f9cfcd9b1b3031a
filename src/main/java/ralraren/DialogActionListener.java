/*
 * Confirm dialog listener for the RalraRen input screen. classId picks what confirming does, while
 * cancelling dismisses the dialog in every case. Case 0 leaves the screen, and the other case
 * submits through the view model.
 */
package ralraren;

import android.app.Dialog;
import app.dialog2.ConfirmDialogListener;
import app.dialog2.ConfirmDeleteDialog;
import com.velsalia.mobile.alpha.ralraren.presentation.input.RalraRenInputActivity;

public final class DialogActionListener implements ConfirmDialogListener {
    public final /* synthetic */ int classId;
    public final ConfirmDeleteDialog dialog;

    public final /* synthetic */ RalraRenInputActivity activity;

    public /* synthetic */ DialogActionListener(RalraRenInputActivity ralraRenInputActivity, ConfirmDeleteDialog confirmDeleteDialog, int classId) {
        this.classId = classId;
        this.activity = ralraRenInputActivity;
        this.dialog = confirmDeleteDialog;
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onConfirm() {
        int classId = this.classId;
        RalraRenInputActivity ralraRenInputActivity = this.activity;
        switch (classId) {
            case 0:
                // Outside edit mode the result is set to -1, which is Activity.RESULT_OK, before
                // finishing; in edit mode the activity finishes with whatever result it already
                // had.
                if (!ralraRenInputActivity.isEditMode) {
                    ralraRenInputActivity.setResult(-1);
                }
                ralraRenInputActivity.finish();
                break;
            default:
                int activityCode = RalraRenInputActivity.DEFAULT_CODE;
                // This submits with true, whereas InputActionHandler's save action submits with
                // false when a product is already selected.
                ralraRenInputActivity.getViewModel().submit(true);
                break;
        }
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onCancel() {
        int classId = this.classId;
        Dialog dialog = this.dialog;
        switch (classId) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
