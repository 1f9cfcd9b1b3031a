package app.ui.base

/** The loading dialog under the name the login's click actions call it by (the mask as ErrorDialogHelper's). */
object ProgressHelper {
    @JvmStatic
    fun showProgress(displayer: ErrorDialogDisplayer, message: String?, mask: Int) =
        ErrorDialogHelper.showLoadingDialog(displayer, message, mask)
}
