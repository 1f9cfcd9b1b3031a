package app.ui.base

/**
 * The messages a screen shows over itself (BaseActivity.sheet): the progress dialog, an error as
 * the app's red toast or error dialog, and a success toast after which the screen goes on.
 */
class ScreenSheet(private val activity: BaseActivity) {

    fun showLoading(show: Boolean) = activity.showLoading(show)

    fun showErrorMessage(message: String?) {
        if (!message.isNullOrEmpty()) {
            ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_RED_ACCURATE_OVAL")
        }
    }

    fun showErrorMessage(error: Throwable?) {
        if (error != null) ErrorDialogHelper.showThrowableError(activity, error)
    }

    /** The message shows as the blue toast, then onShown runs (a screen that closes after it). */
    fun showSuccessMessage(message: String?, onShown: () -> Unit) {
        if (!message.isNullOrEmpty()) {
            ErrorDialogHelper.showCustomToast(activity, message, "CUSTOM_TOAST_BLUE_LITE_OVAL")
        }
        onShown()
    }
}
