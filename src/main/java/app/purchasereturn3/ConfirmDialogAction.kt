package app.purchasereturn3

import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.alpha.purchasereturn.presentation.input.PurchaseReturnInputActivity

/**
 * The purchase return input's confirmation before a submitted return's attachments change ([kind]
 * 1, PurchaseReturnInputHandler): confirming goes on with the attachment step as an unapproved
 * return does; the dialog dismisses itself after either button.
 */
class ConfirmDialogAction(
    private val activity: PurchaseReturnInputActivity,
    private val dialog: ConfirmDeleteDialog,
    private val kind: Int,
) : ConfirmDialogListener {
    override fun onCancel() = Unit

    override fun onConfirm() {
        PurchaseReturnDetailViewModel.setupAttachmentDefault(
            activity.viewModel, activity.binding.attachments, activity.isEditMode, 12
        )
    }
}
