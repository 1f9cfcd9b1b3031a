package app.cashbank.common

import android.app.AlertDialog
import app.ui.base.BaseActivity

/**
 * The cash-bank screens' result dialogs. [message] is the body (for [isMessage] a list already
 * joined one entry per line); [isSingleLabel] shows the title alone above the body. With
 * [secondaryButton] a cancel button is added that only closes the dialog. [outsideDismissible]
 * decides whether a tap outside or back closes it; then [onPrimary] is not run.
 */
fun BaseActivity.successDialog(
    title: String,
    message: String? = null,
    secondaryButton: Boolean = false,
    outsideDismissible: Boolean = true,
    onPrimary: () -> Unit = {},
    isMessage: Boolean = false,
    isSingleLabel: Boolean = false
) {
    if (isFinishing) return
    hideLoading()
    val body = when {
        message.isNullOrEmpty() -> null
        isMessage -> message.lines().filter { it.isNotBlank() }.joinToString("\n")
        else -> message
    }
    resultDialog(title, body, secondaryButton, outsideDismissible, onPrimary)
}

/**
 * The failure counterpart of [successDialog]. A blank [message] falls back to the title alone.
 */
fun BaseActivity.errorDialog(
    message: String,
    title: String? = null,
    secondaryButton: Boolean = false,
    onPrimary: () -> Unit = {}
) {
    if (isFinishing) return
    hideLoading()
    resultDialog(title ?: message, if (title == null) null else message.ifBlank { null }, secondaryButton, true, onPrimary)
}

private fun BaseActivity.resultDialog(
    title: String,
    message: String?,
    secondaryButton: Boolean,
    cancelable: Boolean,
    onPrimary: () -> Unit
) {
    val builder = AlertDialog.Builder(this)
        .setTitle(title)
        .setCancelable(cancelable)
        .setPositiveButton(android.R.string.ok) { _, _ -> onPrimary() }
    if (message != null) builder.setMessage(message)
    if (secondaryButton) builder.setNegativeButton(com.velsalia.mobile.alpha.R.string.cancel) { dialog, _ -> dialog.dismiss() }
    builder.show()
}
