package app.ui.base

/**
 * The app's toast in the forms the scanner, project and input screens call: CustomToast.show(screen,
 * message, style[, mask]) and, inside with(CustomToast), screen.customToast(message, style).
 */
object CustomToast {

    @JvmStatic
    @JvmOverloads
    fun show(screen: ErrorDialogDisplayer, message: String, toastType: String = "CUSTOM_TOAST_BLUE_LITE_OVAL", mask: Int = 0) =
        ErrorDialogHelper.`showCustomToast$default`(screen, message, toastType, mask)

    fun ErrorDialogDisplayer.customToast(message: String, toastType: String = "CUSTOM_TOAST_BLUE_LITE_OVAL") =
        showCustomToast(message, toastType)
}
