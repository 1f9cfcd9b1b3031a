/*
 * Handles the two buttons of a confirm dialog on the purchase order input screen. With kind 0,
 * confirming finishes the activity with a result. With any other kind, confirming uploads the
 * attachments held by the screen's multi-attachment view through the view model. Cancelling
 * dismisses the stored dialog for every kind.
 */
package app.order.actions;

import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityPurchaseOrderInputBinding;
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOrderInputDialogListener implements ConfirmDialogListener {
    public final int kind;
    public final PurchaseOrderInputActivity activity;
    /**
     * Only onCancel uses the dialog; confirming does not dismiss it here.
     */
    public final ConfirmDeleteDialog dialog;

    public PurchaseOrderInputDialogListener(PurchaseOrderInputActivity purchaseOrderInputActivity, ConfirmDeleteDialog confirmDeleteDialog, int i) {
        this.kind = i;
        this.activity = purchaseOrderInputActivity;
        this.dialog = confirmDeleteDialog;
    }

    @Override
    public final void onConfirm() {
        PurchaseOrderInputActivity this$0 = this.activity;
        switch (this.kind) {
            case 0:
                int i2 = PurchaseOrderInputActivity.INITIAL_RESULT;
                this$0.finishWithResult();
                return;
            default:
                int i3 = PurchaseOrderInputActivity.INITIAL_RESULT;
                PurchaseOrderInputViewModel viewModel = this$0.getViewModel();
                ActivityPurchaseOrderInputBinding activityPurchaseOrderInputBinding = this$0.binding;
                // The binding is read at confirm time. If it is still null,
                // throwUninitializedPropertyAccessException throws for "binding", so the throw
                // null after it is never reached.
                if (activityPurchaseOrderInputBinding != null) {
                    MultiAttachment multiAttachment = activityPurchaseOrderInputBinding.multiAttachmentPurchaseOrderInput;
                    Intrinsics.checkNotNullExpressionValue(multiAttachment, "multiAttachmentPurchaseOrderInput");
                    PurchaseOrderInputViewModel.uploadAttachments$default(viewModel, multiAttachment, null, 14);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final void onCancel() {
        switch (this.kind) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
