/*
 * Answers the cost screen's confirmation dialog in one of two variants, chosen at construction.
 * Variant 0 leaves the screen, first reporting a result when the screen holds unsaved edits. Any
 * other variant saves the cost through the view model, using the screen's attachment view and its
 * pending attachments. Cancelling dismisses the dialog in both variants.
 */
package app.attachment.handlers;

import android.app.Dialog;

import com.velsalia.mobile.alpha.biaya.databinding.ActivityInputCostBinding;
import com.velsalia.mobile.alpha.biaya.inputcost.InputCostActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import kotlin.jvm.internal.Intrinsics;

public final class InputCostDialogListener implements ConfirmDialogListener {
    public final int variant;
    public final InputCostActivity activity;
    public final ConfirmDeleteDialog dialog;

    public InputCostDialogListener(InputCostActivity inputCostActivity, ConfirmDeleteDialog confirmDeleteDialog, int i) {
        this.variant = i;
        this.activity = inputCostActivity;
        this.dialog = confirmDeleteDialog;
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onConfirm() {
        InputCostActivity inputCostActivity = this.activity;
        switch (this.variant) {
            case 0:
                // With isDirty set, finishWithResult(null) runs before the plain finish(), so a
                // changed screen reports a result first.
                if (inputCostActivity.isDirty) {
                    inputCostActivity.finishWithResult(null);
                }
                inputCostActivity.finish();
                return;
            default:
                int i = InputCostActivity.DEFAULT_MODE;
                CostInputViewModel viewModel = inputCostActivity.getViewModel();
                ActivityInputCostBinding activityInputCostBinding = inputCostActivity.binding;
                if (activityInputCostBinding != null) {
                    MultiAttachment multiAttachmentCostInput = activityInputCostBinding.attachment;
                    Intrinsics.checkNotNullExpressionValue(multiAttachmentCostInput, "multiAttachmentCostInput");
                    // The first argument is fixed at true here, unlike InputCostResultHandler,
                    // which derives it from the approval status.
                    viewModel.saveCost(true, multiAttachmentCostInput, inputCostActivity.pendingAttachments, inputCostActivity.isDirty);
                    return;
                }
                // A null binding means the screen's view was never set up; this throws rather than
                // saving without an attachment view.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override // app.dialog2.ConfirmDialogListener
    public final void onCancel() {
        Dialog dialog = this.dialog;
        switch (this.variant) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
