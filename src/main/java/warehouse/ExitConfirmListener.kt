package warehouse

import app.dialog2.ConfirmDialogListener
import com.velsalia.mobile.alpha.productstock.productwarehouse.ProductWarehouseFormActivity
import dialog.ConfirmDialog

/** The warehouse form's exit confirmation: confirming closes the dialog and leaves the form. */
class ExitConfirmListener(
    private val activity: ProductWarehouseFormActivity,
    private val dialog: ConfirmDialog
) : ConfirmDialogListener {
    override fun onCancel() {}

    override fun onConfirm() {
        dialog.dismiss()
        activity.finish()
    }
}
