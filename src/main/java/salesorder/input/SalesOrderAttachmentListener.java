/*
 * Answers the two buttons of a ConfirmDeleteDialog for the sales-order input fragment, and the id
 * given at construction picks the behaviour. With id 0, confirming runs the fragment's back
 * action. With any other id, confirming asks the view model to upload the attachments from the
 * fragment's MultiAttachment view, passing false, null and the fragment's draft-mode flag.
 * Cancelling only dismisses the dialog, whatever the id.
 */
package salesorder.input;

import android.app.Dialog;

import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderInputBinding;
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputFragment;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;
import kotlin.jvm.internal.Intrinsics;

public final class SalesOrderAttachmentListener implements ConfirmDialogListener {
    public final /* synthetic */ int $r8$classId;
    /**
     * The dialog this listener answers for; onCancel dismisses it, while onConfirm leaves it as it
     * is.
     */
    public final /* synthetic */ ConfirmDeleteDialog $this_apply;
    public final /* synthetic */ SalesOrderInputFragment this$0;

    public /* synthetic */ SalesOrderAttachmentListener(SalesOrderInputFragment salesOrderInputFragment, ConfirmDeleteDialog confirmDeleteDialog, int i) {
        this.$r8$classId = i;
        this.this$0 = salesOrderInputFragment;
        this.$this_apply = confirmDeleteDialog;
    }

    @Override
    public final void onConfirm() {
        int i = this.$r8$classId;
        SalesOrderInputFragment salesOrderInputFragment = this.this$0;
        switch (i) {
            case 0:
                int i2 = SalesOrderInputFragment.DEFAULT_FLAG;
                salesOrderInputFragment.onBackAction();
                return;
            default:
                int i3 = SalesOrderInputFragment.DEFAULT_FLAG;
                SalesOrderInputViewModel presenterViewModel = salesOrderInputFragment.getPresenterViewModel();
                // The binding must be non-null here, so this confirm path only works while the
                // fragment holds a binding; checkNotNull throws otherwise.
                FragmentSalesOrderInputBinding fragmentSalesOrderInputBinding = salesOrderInputFragment.binding;
                Intrinsics.checkNotNull(fragmentSalesOrderInputBinding);
                MultiAttachment multiAttachmentSalesOrderInput = fragmentSalesOrderInputBinding.attachment;
                Intrinsics.checkNotNullExpressionValue(multiAttachmentSalesOrderInput, "multiAttachmentSalesOrderInput");
                // The attachment view itself is handed to the view model, which reads the files
                // from it, so the binding must stay valid for the whole call.
                presenterViewModel.uploadAttachments(multiAttachmentSalesOrderInput, Boolean.FALSE, null, salesOrderInputFragment.isDraftMode);
                return;
        }
    }

    @Override
    public final void onCancel() {
        int i = this.$r8$classId;
        Dialog confirmDeleteDialog = this.$this_apply;
        switch (i) {
            case 0:
                confirmDeleteDialog.dismiss();
                return;
            default:
                confirmDeleteDialog.dismiss();
                return;
        }
    }
}
