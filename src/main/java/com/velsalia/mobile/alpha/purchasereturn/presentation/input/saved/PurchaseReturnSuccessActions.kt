package com.velsalia.mobile.alpha.purchasereturn.presentation.input.saved

import app.bitmap3.PrintDocumentBuilder
import app.bitmap4.BitmapItemList
import app.printer2.PrintBroker
import app.ui.base.BaseActivity
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.PurchaseReturnDetailUi
import com.velsalia.mobile.component.share_whatsapp.VeltaRexView
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import java.io.File

/*
 * The print and share steps of the purchase return success screen, on the PrintBroker it holds,
 * and its short messages.
 */

private val PrintBroker.successScreen get() = activity as PurchaseReturnSuccessActivity

/** Print: the screen's print request loads the saved return and prints it. */
fun PrintBroker.print(purchaseReturnId: Long) {
    successScreen.viewModel.detailLiveData.value = true
}

/** Share through the chooser: the saved return is loaded, rendered and shared. */
fun PrintBroker.share(purchaseReturnId: Long) =
    successScreen.viewModel.loadPurchaseReturnImage(purchaseReturnId, "SHARE")

/** Share to a WhatsApp chat, the same way. */
fun PrintBroker.shareToWhatsApp(purchaseReturnId: Long) =
    successScreen.viewModel.loadPurchaseReturnImage(purchaseReturnId, "SHARE_WA")

/** Runs [action] once the Bluetooth permissions a printer needs are granted. */
fun PrintBroker.withBluetoothPermission(action: () -> Unit) = permissionHelper.execute(action)

/** The loaded return in the default design goes to the printer the user picks. */
fun PrintBroker.showPrinterSelectionDialog(detail: PurchaseReturnDetailUi, purchaseReturnId: Long) =
    print(PrintDocumentBuilder(activity, detail, "PRINT"))

/** A rendered file goes to its target: "SHARE_WA" a WhatsApp chat, any other the chooser. */
fun PrintBroker.showShareDialog(fileAndTarget: Pair<File?, String>) {
    val path = fileAndTarget.first?.path.orEmpty()
    if (fileAndTarget.second == "SHARE_WA") shareToWA(path, activity) else sharePDF(path, activity)
}

/** The loading dialog stays while a print is sent. */
fun PrintBroker.showPrintStatusDialog(type: String, activity: BaseActivity) =
    activity.showLoading(type == "PRINTING")

/** Page images of a return the server rendered in another design print on the picked printer. */
fun VeltaRexView.setBitmap(pages: BitmapItemList) =
    (context as PurchaseReturnSuccessActivity).windowInsetsHelper.print(pages)

fun PurchaseReturnSuccessActivity.progressBar(show: Boolean) = showLoading(show)

fun PurchaseReturnSuccessActivity.infoToast(error: Throwable) =
    showCustomToast(error.message.orEmpty(), "CUSTOM_TOAST_BLUE_LITE_OVAL")

fun PurchaseReturnSuccessActivity.infoToast(error: Pair<ErrorActionCategory, Throwable>) = infoToast(error.second)

/** A failed server rendering (category, error, request) shows its error. */
fun PurchaseReturnSuccessActivity.errorToast(failure: Any) {
    val error = (failure as? Triple<*, *, *>)?.second ?: failure
    showCustomToast((error as? Throwable)?.message ?: error.toString(), "CUSTOM_TOAST_RED_ACCURATE_OVAL")
}
