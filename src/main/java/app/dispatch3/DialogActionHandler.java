/*
 * Routes the confirm and cancel buttons of a ConfirmDeleteDialog to a PurchaseInputActivity, and
 * kind decides what confirm does. Kind 0 closes the activity. Any other kind rebinds the
 * activity's multi-attachment view through the view model. Cancel only dismisses the dialog.
 */
package app.dispatch3;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInputBinding;
import com.velsalia.mobile.alpha.purchase.input.PurchaseInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Button handler for a confirmation dialog shown from {@link PurchaseInputActivity};
 * {@code kind} selects what the confirm button does.
 */
public final class DialogActionHandler implements ConfirmDialogListener {
    public final int kind;
    public final PurchaseInputActivity activity;
    public final ConfirmDeleteDialog dialog;

    public DialogActionHandler(PurchaseInputActivity activity, ConfirmDeleteDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 0: {
                // Kind 0 leaves the screen. isDirty decides whether the activity finishes through
                // finishWithResult or finishes plainly.
                if (activity.isDirty) {
                    activity.finishWithResult(null);
                } else {
                    activity.finish();
                }
                break;
            }
            default: {
                SalesProductViewModel viewModel = activity.getViewModel();
                ActivityPurchaseInputBinding binding = activity.binding;
                // binding is a lateinit property. If it is read before it is set, the call below
                // throws UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                MultiAttachment attachment = binding.multiAttachmentPurchaseInput;
                SalesProductViewModel.bindAttachment(viewModel, attachment, null, 14);
                break;
            }
        }
    }

    @Override
    public final void onCancel() {
        // Both branches dismiss the dialog, so cancel acts the same for every kind.
        switch (kind) {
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
