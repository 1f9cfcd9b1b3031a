/*
 * Listens to a confirm dialog shown on the item-receive input screen, with behavior picked by an
 * int at construction. On confirm, kind 0 closes the screen with a false result, and any other
 * value saves the receive with the bound attachments, passing false as the saving flag. On cancel,
 * both kinds only dismiss the dialog they were given.
 */
package app.file.importer;

import android.app.Dialog;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveInputBinding;
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiveDialogListener implements ConfirmDialogListener {
    /**
     * 0 closes the screen on confirm; any other value saves.
     */
    public final int listenerType;
    public final ItemReceiveInputActivity activity;
    public final ConfirmDeleteDialog dialog;

    public ReceiveDialogListener(ItemReceiveInputActivity itemReceiveInputActivity, ConfirmDeleteDialog confirmDeleteDialog, int i) {
        this.listenerType = i;
        this.activity = itemReceiveInputActivity;
        this.dialog = confirmDeleteDialog;
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onConfirm() {
        int i = this.listenerType;
        ItemReceiveInputActivity itemReceiveInputActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ItemReceiveInputActivity.DEFAULT_VALUE;
                // Only the screen is closed here; the dialog is not dismissed by this call.
                itemReceiveInputActivity.finishWithResult(false);
                return;
            default:
                int i3 = ItemReceiveInputActivity.DEFAULT_VALUE;
                ItemReceiveCreateViewModel viewModel = itemReceiveInputActivity.getViewModel();
                ActivityItemReceiveInputBinding activityItemReceiveInputBinding = itemReceiveInputActivity.binding;
                if (activityItemReceiveInputBinding != null) {
                    MultiAttachment multiAttachment = activityItemReceiveInputBinding.attachment;
                    // Always passes false here, while the save action in ItemReceiveInputAction
                    // passes the activity's isSaving.
                    viewModel.saveItemReceive(multiAttachment, false);
                    return;
                } else {
                    // A missing binding throws UninitializedPropertyAccessException, and nothing
                    // is saved.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onCancel() {
        int i = this.listenerType;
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
