/*
 * Answers a confirm dialog on the vendor input screen. The index fixed at construction picks what
 * confirming does, while cancelling dismisses the dialog whatever the index.
 */
package kotlin.jvm.lambda;

import android.app.Dialog;

import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorInputBinding;
import com.velsalia.mobile.alpha.vendor.presentation.input.VendorInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

public final class VendorDialogListener implements ConfirmDialogListener {
    public final int index;
    public final VendorInputActivity activity;
    public final ConfirmDeleteDialog dialog;

    public VendorDialogListener(VendorInputActivity activity, ConfirmDeleteDialog dialog, int index) {
        this.index = index;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        int index = this.index;
        VendorInputActivity activity = this.activity;
        // Index 0 closes the activity without saving. Any other index, such as the 1 used for the
        // delete confirmation, submits the binding's attachments to the view model with true.
        switch (index) {
            case 0:
                activity.finish();
                return;
            default:
                {
                    BalanceInputViewModel viewModel = activity.getViewModel();
                    ActivityVendorInputBinding binding = activity.binding;
                    MultiAttachment multiAttachment = binding.attachments;
                    viewModel.submit(multiAttachment, true);
                    return;
                }
        }
    }

    @Override
    public final void onCancel() {
        int index = this.index;
        Dialog dialog = this.dialog;
        // Both branches only dismiss, so cancelling leaves the activity open.
        switch (index) {
            case 0:
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
