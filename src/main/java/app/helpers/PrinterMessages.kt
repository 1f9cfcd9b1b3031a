package app.helpers

import app.ui.base.ErrorDialogDisplayer
import app.ui.base.ErrorDialogHelper

/** The print-share broker's toast, through the screen's own error dialog helper. */
fun showToast(displayer: ErrorDialogDisplayer, message: String, toastType: String) =
    ErrorDialogHelper.showToast(displayer, message, toastType)

/** The print-share broker's loading dialog while a printer connects. */
fun showLoading(displayer: ErrorDialogDisplayer) = ErrorDialogHelper.showLoading(displayer)
