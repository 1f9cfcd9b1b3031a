package app.projectinput

import com.velsalia.mobile.core.repository.purchase.payment.model.PurchaseResultPaymentModel
import app.printer2.PrinterConnector
import app.printer3.PrinterUiModel
import app.purchase.detail.PurchaseDetailOtherSheet
import app.ui.base.showCustomToast
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.detail.payment.PurchasePaymentDetailActivity
import com.velsalia.mobile.alpha.purchase.input.PurchaseSaveSuccessfulActivity
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.threadIO
import content.ElementProvider
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import java.io.File
import kotlin.jvm.internal.Ref
import app.invoice.print.PurchaseInvoiceViewModel as SaveSuccessViewModel
import app.invoice.print.PurchasePaymentInputViewModel
import app.purchase.detail.PurchaseInvoiceViewModel

/**
 * Callbacks of the purchase invoice screens, chosen by [kind]: printing a document on the printer
 * the picker reports (1 from the detail sheet, 7 from the save-success screen), the share task's
 * file and failure (3, 4), the vendor of a saved payment (5), the saved payment once its attachments
 * are uploaded (12) and a failed export of the saved invoice (13).
 */
class PurchaseActionFunction(
    private val kind: Int,
    private val owner: Any?,
    private val argument: Any?,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val sheet = owner as PurchaseDetailOtherSheet
                print(p1 as PrinterUiModel, { sheet.viewModel.printInvoice() }) { sheet.printBroker?.showConnectError(it) }
                    .addTo(sheet.viewModel.disposables)
            }
            7 -> {
                val activity = owner as PurchaseSaveSuccessfulActivity
                print(p1 as PrinterUiModel, { activity.viewModel.markPrinted() }) { activity.permissionHelper.showConnectError(it) }
                    .addTo(activity.disposables)
            }
            3 -> (owner as PurchaseInvoiceViewModel).noteData.value = Event(Pair(p1 as File, argument as String))
            4 -> (owner as PurchaseInvoiceViewModel).discountData.value =
                Event(Triple(ErrorActionCategory.Share(), p1 as Throwable, argument as PurchaseInvoiceDetailModel))
            5 -> {
                val activity = argument as PurchasePaymentDetailActivity
                activity.showCustomToast(activity.getString(R.string.purchase_payment_detail_message, p1 as String))
            }
            // The upload step leaves the saved payment in the shared ref.
            12 -> (owner as PurchasePaymentInputViewModel).mutablePaymentResult.value =
                Event((argument as Ref.ObjectRef<*>).element as PurchaseResultPaymentModel)
            13 -> (owner as SaveSuccessViewModel).navigationEvent.value =
                Event(Triple(ErrorActionCategory.Share(), p1 as Throwable, argument as PurchaseInvoiceDetailModel))
            // The purchase return detail's print: the return (or its composed bitmaps) on the picked printer.
            27 -> (owner as com.velsalia.mobile.alpha.purchasereturn.presentation.detail.PurchaseReturnDetailActivity).printBroker.printOn(p1 as PrinterUiModel, argument as ElementProvider)
        }
    }

    /** Prints the composer on the printer, then marks the invoice printed. */
    @Suppress("UNCHECKED_CAST")
    private fun print(printer: PrinterUiModel, markPrinted: () -> Single<*>, onError: (Throwable) -> Unit) =
        (PrinterConnector.createConnection(printer, argument as ElementProvider) as Single<Any>)
            .flatMap { markPrinted() as Single<Any> }
            .threadIO()
            .subscribe({}, onError)
}
