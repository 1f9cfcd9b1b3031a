/*
 * Acts as the button listener of a confirmation dialog on the delivery order input screen, with
 * `action` choosing what confirming does. Action 0 closes the input screen, and any other value
 * saves the order using the screen's attachment widget. Cancelling dismisses the dialog for every
 * action, and that is the only use of the stored dialog.
 */
package app.deliveryorder2;

import app.deliveryorder3.DeliveryOrderViewModel;
import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivityDeliveryOrderInputBinding;
import com.velsalia.mobile.alpha.deliveryorder.presentation.input.DeliveryOrderInputActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeliveryOrderInputDialogListener implements ConfirmDialogListener {
    public final int action;
    public final DeliveryOrderInputActivity activity;
    public final ConfirmDeleteDialog dialog;

    public DeliveryOrderInputDialogListener(DeliveryOrderInputActivity deliveryOrderInputActivity, ConfirmDeleteDialog confirmDeleteDialog, int i) {
        this.action = i;
        this.activity = deliveryOrderInputActivity;
        this.dialog = confirmDeleteDialog;
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onConfirm() {
        DeliveryOrderInputActivity deliveryOrderInputActivity = this.activity;
        int i = this.action;
        switch (i) {
            case 0: {
                // Closes the screen without saving anything.
                deliveryOrderInputActivity.closeInput();
                break;
            }
            default: {
                // The binding is read at confirm time; if the activity has not set it yet,
                // UninitializedPropertyAccessException is thrown and nothing is saved.
                DeliveryOrderViewModel viewModel = deliveryOrderInputActivity.getViewModel();
                ActivityDeliveryOrderInputBinding activityDeliveryOrderInputBinding = deliveryOrderInputActivity.binding;
                if (activityDeliveryOrderInputBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                com.velsalia.mobile.component.attachment.multi.MultiAttachment multiAttachment = activityDeliveryOrderInputBinding.attachment;
                Intrinsics.checkNotNullExpressionValue(multiAttachment, "multiAttachmentDeliveryInput");
                // The second and third arguments are null, so unlike the input callback's save no
                // save callback is handed over.
                DeliveryOrderViewModel.saveOrder$default(viewModel, multiAttachment, null, null, 14);
                break;
            }
        }
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onCancel() {
        int i = this.action;
        ConfirmDeleteDialog confirmDeleteDialog = this.dialog;
        switch (i) {
            case 0:
                confirmDeleteDialog.dismiss();
                break;
            default:
                confirmDeleteDialog.dismiss();
                break;
        }
    }

    /** The save confirmation's listener: confirming saves the order. */
    public DeliveryOrderInputDialogListener(DeliveryOrderInputActivity deliveryOrderInputActivity, ConfirmDeleteDialog confirmDeleteDialog) {
        this(deliveryOrderInputActivity, confirmDeleteDialog, 1);
    }
}
