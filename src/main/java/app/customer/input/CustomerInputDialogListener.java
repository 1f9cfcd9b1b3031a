/*
 * Handles the two buttons of a confirmation dialog on the customer input screen, with kind
 * choosing what confirm does. Kind 0 finishes the activity. Any other kind submits the form
 * through the view model, passing the attachment list from the screen's binding and true. Cancel
 * dismisses the dialog for every kind.
 */
package app.customer.input;

import android.app.Dialog;

import com.velsalia.mobile.alpha.customer.databinding.AvtCustomerInputBinding;
import com.velsalia.mobile.alpha.customer.presentation.input.CustomerInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

/** Confirm either closes the screen or submits the customer; cancel just dismisses the dialog. */
public final class CustomerInputDialogListener implements ConfirmDialogListener {
    /**
     * 0 means confirm leaves the screen; any other value means confirm submits.
     */
    public final int kind;
    public final CustomerInputActivity activity;
    public final ConfirmDeleteDialog dialog;

    public CustomerInputDialogListener(CustomerInputActivity activity, ConfirmDeleteDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        int i = this.kind;
        CustomerInputActivity customerInputActivity = this.activity;
        switch (i) {
            case 0:
                customerInputActivity.finish();
                break;
            default:
                CustomerInputViewModel viewModel = customerInputActivity.getViewModel();
                AvtCustomerInputBinding avtCustomerInputBinding = customerInputActivity.binding;
                // The attachment widget is read from the activity's binding at confirm time, so
                // the binding must already be set when the user confirms.
                MultiAttachment multiAttachmentCustomerInput = avtCustomerInputBinding.attachmentSection.attachmentList;
                viewModel.submit(multiAttachmentCustomerInput, true);
                break;
        }
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
