package app.ui.base

import app.helpers.getLocalizedString
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.generalmodel.ErrorModuleCategory

/*
 * The dialogs and toasts that screens, fragments and sheets ask for, with the defaults that
 * ErrorDialogHelper gives Java callers: each hands on to the ErrorDialogDisplayer it is called on.
 */

fun ErrorDialogDisplayer.showThrowableError(
    throwable: Throwable,
    errorActionCategory: ErrorActionCategory = ErrorActionCategory.Process(),
    errorModuleCategory: ErrorModuleCategory = ErrorModuleCategory.All,
    callback: () -> Unit = {},
    onCloseClick: (() -> Unit)? = null
) = showThrowableDialog(throwable, errorActionCategory, errorModuleCategory, callback, onCloseClick)

fun ErrorDialogDisplayer.showCustomToast(
    message: String,
    toastType: String = "CUSTOM_TOAST_BLUE_LITE_OVAL"
) = showToast(0, message, toastType) {}

/** The toast with the defaults mask Java-style callers pass last (bit 2 takes the default style). */
fun ErrorDialogDisplayer.showCustomToast(message: String, toastType: String, mask: Int) =
    showToast(message, toastType, mask)

/** The toast, called with the screen as the first argument. */
@JvmName("showCustomToastOn")
fun showCustomToast(displayer: ErrorDialogDisplayer, message: String, toastType: String = "CUSTOM_TOAST_BLUE_LITE_OVAL") =
    displayer.showCustomToast(message, toastType)

@JvmName("showCustomToastOn")
fun showCustomToast(displayer: ErrorDialogDisplayer, message: String, toastType: String, mask: Int) =
    displayer.showToast(message, toastType, mask)

/** A failure's dialog in the defaults-mask form (each set bit takes that argument's default). */
fun showThrowableError(
    displayer: ErrorDialogDisplayer,
    throwable: Throwable,
    errorActionCategory: ErrorActionCategory?,
    errorModuleCategory: ErrorModuleCategory?,
    callback: (() -> Unit)?,
    onCloseClick: (() -> Unit)?,
    mask: Int
) = ErrorDialogHelper.`showThrowableError$default`(displayer, throwable, errorActionCategory, errorModuleCategory, callback, onCloseClick, mask)

/** Shows the loading animation until hideLoading. */
fun ErrorDialogDisplayer.showLoadingDialog(message: String = "") {
    createLottieDialog(message, "loading.json")
}

/** Hides what showLoadingDialog showed. */
fun ErrorDialogDisplayer.hideLoadingDialog() = hideLoading()

fun ErrorDialogDisplayer.showDefaultDialog(
    title: String,
    message: String,
    iconRes: Int = 2131231465,
    buttonTitle: String = getLocalizedString(2132018639),
    onApplyClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    isCancelable: Boolean? = false,
    isDismissible: Boolean? = false
) = showFullDialog(title, message, iconRes, buttonTitle, onApplyClick, onCloseClick, isCancelable, isDismissible)

fun ErrorDialogDisplayer.showPurchaseInputError(
    message: String,
    errorActionCategory: ErrorActionCategory = ErrorActionCategory.Process(),
    errorModuleCategory: ErrorModuleCategory = ErrorModuleCategory.All,
    callback: () -> Unit = {},
    onCloseClick: (() -> Unit)? = null
) = showPurchaseInputDialog(message, errorActionCategory, errorModuleCategory, callback, onCloseClick)

/** Asks whether to leave a form whose entries are not saved. */
fun ErrorDialogDisplayer.showEnterConfirmDialog(
    errorActionCategory: ErrorActionCategory = ErrorActionCategory.Enter()
) = showConfirmDialog(errorActionCategory, getLocalizedString(2132018070), {}, {})

/** The error dialog for a failure, under the name part of the screens use (as showThrowableError). */
fun ErrorDialogDisplayer.showError(
    throwable: Throwable,
    errorActionCategory: ErrorActionCategory = ErrorActionCategory.Process(),
    errorModuleCategory: ErrorModuleCategory = ErrorModuleCategory.All,
    onRetry: () -> Unit = {},
    onDismiss: (() -> Unit)? = null
) = showThrowableDialog(throwable, errorActionCategory, errorModuleCategory, onRetry, onDismiss)

/** A toast of the given style (the toast type the screens pass is always 0). */
fun ErrorDialogDisplayer.showToast(message: String, toastType: String = "CUSTOM_TOAST_BLUE_LITE_OVAL") =
    showToast(0, message, toastType) {}

/** Tells that the user may not open the screen asked for, with ErrorDialogHelper's defaults. */
fun ErrorDialogDisplayer.showEnterDialog(
    errorActionCategory: ErrorActionCategory = ErrorActionCategory.Enter(),
    message: String? = null
) = ErrorDialogHelper.`showEnterDialog$default`(this, errorActionCategory, message, null, if (message == null) 10 else 8)

/** The same, called with the screen as the first argument. */
@JvmName("showEnterDialogOn")
fun showEnterDialog(
    displayer: ErrorDialogDisplayer,
    errorActionCategory: ErrorActionCategory = ErrorActionCategory.Enter(),
    message: String? = null
) = displayer.showEnterDialog(errorActionCategory, message)

/** The loading animation with its message, under the name fragments and sheets call (BaseActivity has it as a member). */
fun ErrorDialogDisplayer.showLoading(message: String = "") {
    createLottieDialog(message, "loading.json")
}

/** A toast, with the defaults mask Java-style callers pass last (bit 2 takes the default style). */
fun ErrorDialogDisplayer.showToast(message: String, toastType: String, mask: Int) =
    ErrorDialogHelper.`showCustomToast$default`(this, message, toastType, mask)

/** A toast, called with the screen as the first argument. */
@JvmName("showToastOn")
fun showToast(displayer: ErrorDialogDisplayer, message: String, toastType: String = "CUSTOM_TOAST_BLUE_LITE_OVAL") =
    displayer.showToast(message, toastType)

/** A message as the app's toast (BaseActivity has it as a member). */
fun ErrorDialogDisplayer.showMessage(message: String?) = showCustomToast(message.orEmpty())

/** A message as the app's toast, called with the screen as the first argument. */
@JvmName("showMessageOn")
fun showMessage(displayer: ErrorDialogDisplayer, message: String?) = displayer.showCustomToast(message.orEmpty())

/** A failure's dialog, called with the screen as the first argument. */
fun showErrorDialog(displayer: ErrorDialogDisplayer, throwable: Throwable) = displayer.showThrowableError(throwable)

/** The no-privilege dialog for [category] (e.g. ErrorActionCategory.Enter()), called with the screen first. */
fun showErrorDialog(displayer: ErrorDialogDisplayer, category: ErrorActionCategory) =
    ErrorDialogHelper.showEnterDialog(displayer, category)

/** A notice that something worked, as a toast (the stock list's copied-text notice). */
fun ErrorDialogDisplayer.showSuccessToast(message: String) = showCustomToast(message)

/** The loading animation, called with the screen as the first argument. */
@JvmName("showLoadingDialogOn")
fun showLoadingDialog(displayer: ErrorDialogDisplayer, message: String = "") = displayer.showLoadingDialog(message)

/** A failure's dialog whose retry runs [consumer]. */
fun ErrorDialogDisplayer.showLifecycleError(throwable: Throwable, consumer: () -> Any?) =
    showThrowableError(throwable, callback = { consumer() })

/** A success toast of the given style (the product detail's delete notice). */
fun ErrorDialogDisplayer.showSuccessfulToast(message: String, toastType: String) = showCustomToast(message, toastType)

/** showPurchaseInputError under the argument names the product detail passes. */
fun ErrorDialogDisplayer.showPurchaseInputError(msg: String, category: ErrorActionCategory) =
    showPurchaseInputError(message = msg, errorActionCategory = category)

/** showThrowableError for a failure that may be missing (then a plain one is shown). */
fun ErrorDialogDisplayer.showThrowableError(t: Throwable?, category: ErrorActionCategory = ErrorActionCategory.Process()) =
    showThrowableError(throwable = t ?: Throwable(), errorActionCategory = category)

/** The loading dialog with its default message, called with the screen first (the top-up's handler). */
fun showLoadingDialog(displayer: ErrorDialogDisplayer) = displayer.showLoadingDialog()

/** The error dialog whose positive button runs [actionListener] (a retry dispatcher). */
@JvmName("showThrowableErrorWithListener")
fun ErrorDialogDisplayer.showThrowableError(
    throwable: Throwable,
    errorActionCategory: ErrorActionCategory,
    actionListener: () -> Unit
) = showThrowableError(throwable, errorActionCategory, callback = actionListener)

/** showDefaultDialog in the form the stock correction input calls it: the button's label and action by their names there. */
fun showDefaultDialog(
    displayer: ErrorDialogDisplayer,
    message: String,
    title: String,
    iconResId: Int,
    positiveString: String,
    positiveOnClickListener: () -> Any?,
) = displayer.showDefaultDialog(title, message, iconResId, positiveString, { positiveOnClickListener() })

/** A failure's dialog for a bare throwable (showThrowableError's defaults). */
fun showThrowableError(displayer: ErrorDialogDisplayer, throwable: Throwable) =
    ErrorDialogHelper.showThrowableError(displayer, throwable)

/** A failure given as its message; [onActionClicked] is the dialog's retry. */
@JvmName("showMessageError")
fun ErrorDialogDisplayer.showThrowableError(
    message: String,
    errorActionCategory: ErrorActionCategory,
    onActionClicked: () -> Unit
) = showThrowableError(Throwable(message), errorActionCategory, callback = onActionClicked)

/** The error dialog whose positive button runs [action] (a retry the delivery order detail passes). */
@JvmName("showThrowableErrorWithAction")
fun ErrorDialogDisplayer.showThrowableError(
    throwable: Throwable,
    errorActionCategory: ErrorActionCategory,
    action: () -> Any?
) = showThrowableError(throwable, errorActionCategory, callback = { action() })

/** The default dialog by a message and its one button (the purchase return detail's asks). */
@JvmName("showDefaultDialogWithYesAction")
fun ErrorDialogDisplayer.showDefaultDialog(message: String, yesAction: String, positiveIcon: Int, isCancelable: Boolean) =
    showDefaultDialog(title = "", message = message, iconRes = positiveIcon, buttonTitle = yesAction, isCancelable = isCancelable)

/** The same with a Java retry action (a raw Function0), as the purchase order's success handler passes it. */
@JvmName("showErrorRetry")
fun ErrorDialogDisplayer.showError(throwable: Throwable, errorActionCategory: ErrorActionCategory, onRetry: Function0<*>) =
    showThrowableDialog(throwable, errorActionCategory, ErrorModuleCategory.All, { onRetry(); Unit }, null)

/** The error dialog whose retry runs [onRetry] (the scanners' and the list handlers' form; a dispatcher may answer a value). */
@JvmName("showThrowableErrorWithRetry")
fun ErrorDialogDisplayer.showThrowableError(throwable: Throwable, onRetry: () -> Any?) =
    showThrowableError(throwable, callback = { onRetry() })

/** The one-button dialog under the argument names the item scanner's completion passes. */
fun showDialog(context: ErrorDialogDisplayer, header: String, description: String, iconFail: Int, btnText: String, btnRightAction: () -> Any?) =
    context.showDefaultDialog(header, description, iconFail, btnText, { btnRightAction() })

/** The error dialog of [errorCategory] whose positive button runs [onPositiveClick], called with the screen by name (the saved invoice's retries). */
@JvmName("showThrowableErrorRetrying")
fun showThrowableError(activity: ErrorDialogDisplayer, throwable: Throwable, errorCategory: ErrorActionCategory, onPositiveClick: () -> Any?) =
    activity.showThrowableError(throwable, errorCategory, callback = { onPositiveClick() })

/** The same with a one-argument retry, which the button runs with no value (null). */
@JvmName("showThrowableErrorRetryingWith")
fun showThrowableError(activity: ErrorDialogDisplayer, throwable: Throwable, errorCategory: ErrorActionCategory, onPositiveClick: (Any?) -> Any?) =
    activity.showThrowableError(throwable, errorCategory, callback = { onPositiveClick(null) })
