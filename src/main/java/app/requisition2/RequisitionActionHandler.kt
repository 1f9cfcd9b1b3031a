/*
 * Confirm listener for a dialog that runs one view-model action on the detail sheet, chosen by
 * index: 0 cancels an unapproved requisition, 1 rejects it, and any other index deletes it. Cancel
 * only dismisses the dialog, whatever the index.
 */
package app.requisition2

import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener

class RequisitionActionHandler(
    private val fragment: RequisitionDetailOtherSheet,
    private val dialog: ConfirmDeleteDialog,
    private val index: Int
):ConfirmDialogListener{
    /**
     * This constructor fixes index to 0, so the cancel-unapproved action runs on confirm.
     */
    constructor(dialog: ConfirmDeleteDialog, fragment: RequisitionDetailOtherSheet)
            : this(fragment, dialog, 0)
    override fun onConfirm() {
        when(index){
            0 -> {
                // Only index 0 dismisses the dialog before acting; for other indices, confirm
                // leaves it open.
                dialog.dismiss()
                fragment.viewModel.performCancelUnapproved()

            }

            1 -> {
                fragment.viewModel.performRejectUnapproved()
            }

            else -> {
                fragment.viewModel.performDelete()
            }
        }
    }

    override fun onCancel() {
        when(index){
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()

            }
        }
    }
}
