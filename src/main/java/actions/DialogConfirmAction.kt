package actions

import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity

/**
 * The product input's discard-changes dialog (kind 28): confirming leaves the screen without a
 * result, cancelling keeps it open.
 */
class DialogConfirmAction(
    private val activity: SalesProductInputActivity,
    private val dialog: ConfirmDeleteDialog,
    private val kind: Int
) : ConfirmDialogListener {

    override fun onCancel() = dialog.dismiss()

    override fun onConfirm() {
        dialog.dismiss()
        activity.finish()
    }
}
