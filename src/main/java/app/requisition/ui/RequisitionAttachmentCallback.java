/*
 * Answers a confirm dialog on the requisition input screen. On confirm, mode 0 closes the activity
 * through finishWithResult(null). Any other mode saves through the view model, passing true, the
 * screen's MultiAttachment view, the activity's progressTracker and its isReady value. On cancel,
 * every mode only dismisses the host dialog.
 */
package app.requisition.ui;

import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionInputBinding;
import com.velsalia.mobile.alpha.requestproduct.presentation.input.RequisitionInputActivity;
import com.velsalia.mobile.component.attachment.multi.MultiAttachment;

import app.dialog2.ConfirmDeleteDialog;
import app.dialog2.ConfirmDialogListener;

import kotlin.jvm.internal.Intrinsics;

public final class RequisitionAttachmentCallback implements ConfirmDialogListener {
	public final int mode;
	public final RequisitionInputActivity activity;
	public final ConfirmDeleteDialog host;

	public RequisitionAttachmentCallback(RequisitionInputActivity requisitionInputActivity, ConfirmDeleteDialog confirmDeleteDialog, int i) {
		this.mode = i;
		this.activity = requisitionInputActivity;
		this.host = confirmDeleteDialog;
	}

	@Override // app.dialog2.ConfirmDialogListener
	public final void onConfirm() {
		RequisitionInputActivity requisitionInputActivity = this.activity;
		switch (this.mode) {
			case 0:
				requisitionInputActivity.finishWithResult(null);
				break;
			default:
				RequisitionSaveViewModel viewModel = requisitionInputActivity.getViewModel();
				ActivityRequisitionInputBinding activityRequisitionInputBinding = requisitionInputActivity.binding;
				// The activity's binding must already be set when a save is confirmed. While it is
				// still null, Kotlin's uninitialized-property exception for "binding" is thrown
				// and save is never called.
				if (activityRequisitionInputBinding != null) {
					MultiAttachment multiAttachment = activityRequisitionInputBinding.attachmentView;
					Intrinsics.checkNotNullExpressionValue(multiAttachment, "multiAttachmentRequisitionInput");
					viewModel.save(true, multiAttachment, requisitionInputActivity.progressTracker, requisitionInputActivity.isReady);
					break;
				} else {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
		}
	}

	@Override // app.dialog2.ConfirmDialogListener
	public final void onCancel() {
		switch (this.mode) {
			case 0:
				// The two cancel branches are identical, so the mode only affects onConfirm.
				this.host.dismiss();
				break;
			default:
				this.host.dismiss();
				break;
		}
	}
}
