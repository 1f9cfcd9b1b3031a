/*
 * Handles the answer to a delete confirmation for one attachment of a MultiAttachment, identified
 * by its position and transaction id. Confirming picks a delete path from the owner's mode; both
 * answers close the dialog.
 */
package attachment2;

import com.velsalia.mobile.component.attachment.multi.MultiAttachment;
import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import kotlin.jvm.internal.Intrinsics;
import attachment.AttachmentMode;

public final class DialogListener implements ConfirmDialogListener {
    public final MultiAttachment owner;
    public final long transactionId;
    public final int position;
    public final ConfirmDeleteDialog dialog;

    public DialogListener(MultiAttachment multiAttachment, long j, int i, ConfirmDeleteDialog confirmDeleteDialog) {
        this.owner = multiAttachment;
        this.transactionId = j;
        this.position = i;
        this.dialog = confirmDeleteDialog;
    }

    @Override
    public final void onConfirm() {
        MultiAttachment multiAttachment = this.owner;
        AttachmentMode mode = multiAttachment.mode;
        // An unset mode throws an uninitialized-property exception, so onConfirm must not run
        // before the owner's mode is assigned.
        if (mode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mode");
            throw null;
        }
        // The update mode (ConstantProviderA) goes through deleteAttachment. Every other mode calls
        // removeAttachment directly.
        if (mode instanceof ConstantProviderA) {
            multiAttachment.deleteAttachment(this.position, this.transactionId);
        } else {
            multiAttachment.removeAttachment(this.position, this.transactionId);
        }
        // The dialog closes only after the owner has been told to delete or remove the attachment.
        this.dialog.dismiss();
    }

    @Override
    public final void onCancel() {
        this.dialog.dismiss();
    }
}
