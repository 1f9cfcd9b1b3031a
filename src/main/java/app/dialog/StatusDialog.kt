package app.dialog

import dialog.DialogFactory

/** The dialog that tells of a changed order status: an icon, a title and a message. */
internal object StatusDialog {
    @JvmStatic
    fun newInstance(icon: Int, title: String, message: String) = DialogFactory.create(icon, title, message)
}
