package dialog

import androidx.fragment.app.FragmentActivity
import app.dialog2.ConfirmDeleteDialog
import app.dialog2.ConfirmDialogListener

/** A confirmation with a title and a message (the app's confirm dialog), as the warehouse form asks for it. */
class ConfirmDialog(context: FragmentActivity, title: String, message: String) {
    private val dialog = ConfirmDeleteDialog(context, title, message)

    fun setOnConfirmListener(listener: ConfirmDialogListener) {
        dialog.listener = listener
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()
}
