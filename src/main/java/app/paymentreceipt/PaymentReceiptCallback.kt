/*
 * Reacts to values handed to invoke, choosing a behaviour by the fixed actionName given at
 * construction; each case first casts p1 to the type that case expects. Most cases work on the
 * activity's state: the share button, the dialogs, the printer picker in resultDelegate and the
 * viewModel's events. The activity's pendingFileName decides what a delivered receipt, invoice or
 * file is used for: "PRINT" leads to printing, "SHARE" to an email-style share and "SHARE_WA" to
 * the WhatsApp fragment. Cases 7 and 10 show a loading dialog and then run a
 * PaymentReceiptRunnable 1500 ms later on the main thread.
 */
package app.paymentreceipt

import android.os.Handler
import android.os.Looper
import app.bitmap3.PrintDocumentBuilder
import app.bitmap4.SalesInvoiceReceiptBuilder
import app.quavolor.ShareWhatsappFragment
import app.ui.base.ErrorDialogHelper
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.paymentreceipt.PaymentReceiptActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceReceiptDetailModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.SharePrintUtil
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.core.utlis.extension.viewVisible
import content.ElementProvider
import java.io.File

/** Observer callbacks of PaymentReceiptActivity, selected by actionName */
class PaymentReceiptCallback(private val activity: PaymentReceiptActivity, private val actionName: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (actionName) {
            // Case 0 takes a nullable Boolean, but the share button's visibility only changes when
            // the activity was opened from new sales; otherwise the value is ignored.
            0 -> {
                val v = p1 as Boolean?
                if (activity.isFromNewSales) {
                    activity.binding.shareButton.viewVisible(v)
                }
                Unit
            }
            1 -> {
                // Unchecked cast to a pair of element and printer type; the print flow is set as
                // onPrinterReady before the picker opens, with variant 1 for "INVOICE" and variant
                // 0 for any other type string.
                val (element, printerType) = p1 as Pair<ElementProvider, String>
                if (printerType == "INVOICE") {
                    activity.resultDelegate.onPrinterReady = PaymentReceiptPrintFlow(element, activity, 1)
                    activity.resultDelegate.showPrinterPicker()
                } else {
                    activity.resultDelegate.onPrinterReady = PaymentReceiptPrintFlow(element, activity, 0)
                    activity.resultDelegate.showPrinterPicker()
                }
                Unit
            }
            // Only true shows the loading dialog; false and null both reset the dialogs.
            2 -> {
                val v = p1 as Boolean?
                if (v == true) {
                    ErrorDialogHelper.showLoadingDialog(activity)
                } else {
                    activity.resetDialogs()
                }
                Unit
            }
            3 -> {
                // A null file does nothing, and so does any pendingFileName other than "SHARE" or
                // "SHARE_WA".
                val file = p1 as File?
                if (file != null) {
                    if (activity.pendingFileName == "SHARE") {
                        val salesResult = activity.salesResultPayment
                        val customer = salesResult?.customer
                        val receipt = activity.viewModel.receiptPaymentData.value
                        // A missing paymentData falls back to PaymentModel.empty(), so the amounts
                        // below always have a model to read.
                        val paymentModel = activity.viewModel.paymentData.value ?: PaymentModel.empty()
                        // The absolute value is taken, so a diffAmount of -20 and one of 20 both
                        // show as 20.
                        val diffAmount = paymentModel.diffAmount.abs().formatCurrency()
                        val paymentAmount = paymentModel.paymentAmount.let {
                            // The shown amount is capped only for CASH_OTHER: paymentAmount 150
                            // with totalAmount 100 shows 100, while other methods show 150 as it
                            // is.
                            if (paymentModel.paymentMethod == "CASH_OTHER" && paymentModel.paymentAmount > paymentModel.totalAmount) paymentModel.totalAmount else it
                        }.formatCurrency()
                        val invoiceNo = receipt?.detailInvoice?.firstOrNull()?.invoice?.number?.orEmpty().orEmpty()
                        // When the screen is the input-sales-payment one, the owing template is
                        // used if paymentPlusExistingCredit is below totalAmount (80 against 100),
                        // otherwise the invoice template; every other case uses the receipt
                        // template, and a null template becomes empty.
                        val body = when {
                            activity.isFromInputSalesPayment ->
                                if (paymentModel.paymentPlusExistingCredit < paymentModel.totalAmount) {
                                    StaticData.veltaRexDesign.salesOwingShareTemplate
                                } else {
                                    StaticData.veltaRexDesign.salesInvoiceShareTemplate
                                }
                            else ->
                                StaticData.veltaRexDesign.salesReceiptShareTemplate
                        }.orEmpty()
                        // The email address comes from the customer in salesResultPayment, while
                        // the customer name comes from the receipt data.
                        SharePrintUtil.shareReceipt(activity, customer?.contactInfo?.email.orEmpty(), SharePrintUtil.replaceBodyContent(
                            body,
                            DateUtils.formatDate(receipt?.transDate),
                            receipt?.customer?.name.orEmpty(), paymentModel.totalAmountString, diffAmount, paymentAmount, invoiceNo
                        ),
                            file
                        )
                    } else if (activity.pendingFileName == "SHARE_WA") {
                        ShareWhatsappFragment(file).show(activity.supportFragmentManager, "wa")
                    }
                }
                Unit
            }
            4 -> {
                val throwable = p1 as Throwable
                // The error dialog receives a PaymentReceiptActionRunner built with 6 as its
                // action.
                ErrorDialogHelper.showThrowableError(activity, throwable, null, null, null, PaymentReceiptActionRunner(activity, 6))
                Unit
            }
            5 -> {
                val summary = p1 as SalesInvoiceReceiptDetailModel
                // For "PRINT", the default printer design sends the summary through printEvent; a
                // custom design downloads a png of the receipt instead, with a missing id or
                // design id becoming 0. Any other pendingFileName builds a PDF attachment.
                if (activity.pendingFileName == "PRINT") {
                    val printerDesign = StaticData.veltaRexDesign.salesReceiptDesignPrinter.orDefault()
                    if (printerDesign.isDefault()) {
                        activity.viewModel.printEvent.value = Event(summary)
                    } else {
                        val id = activity.viewModel.receiptDetail.value?.summary?.id.orZero()
                        val params = SalesShareParamModel(id, printerDesign.id.orZero(), "png")
                        activity.viewModel.loadReceiptPdf(SalesRepository.downloadBitmapSalesReceipt(params).toObservable(), "SPY")
                    }
                } else {
                    // The file name is the localized label holding the receipt number, sanitized
                    // before use; the change amount comes from the viewModel.
                    activity.viewModel.createPdf(activity.createReceiptPdf(
                        activity.getString(R.string.alert_sales_with_name, summary.summary.number).sanitizeFileName(),
                        StaticData.veltaRexDesign.salesReceiptDesignAttach.orDefault(),
                        activity.viewModel.buildReceiptShareParam(),
                        SalesInvoiceReceiptBuilder(activity, summary, false, activity.viewModel.calculateChangeAmount()),
                        0.0f,
                        false
                    ))
                }
                Unit
            }
            6 -> {
                val invoice = p1 as SalesInvoiceDetailModel
                // Mirrors case 5 for invoices, keyed by salesInvoiceId, passing true as an extra
                // flag to the share parameters and tagging the load "INVOICE".
                if (activity.pendingFileName == "PRINT") {
                    val printerDesign = StaticData.veltaRexDesign.salesInvoiceDesignPrinter.orDefault()
                    if (printerDesign.isDefault()) {
                        activity.viewModel.pdfFile.value = Event(invoice)
                    } else {
                        val id = activity.viewModel.salesInvoiceId.orZero()
                        val params = SalesShareParamModel(id, printerDesign.id.orZero(), "png", true)
                        activity.viewModel.loadReceiptPdf(SalesRepository.downloadBitmapInvoice(params).toObservable(), "INVOICE")
                    }
                } else {
                    activity.viewModel.createInvoicePdf(activity.createReceiptPdf(
                        activity.getString(R.string.alert_invoice_with_name, invoice.summary.number).sanitizeFileName(),
                        StaticData.veltaRexDesign.salesInvoiceDesignAttach.orDefault(),
                        activity.viewModel.buildInvoiceShareParam(),
                        PrintDocumentBuilder(activity, invoice, activity.paymentModel),
                        0.0f,
                        false
                    ))
                }
                Unit
            }
            7 -> {
                val message = activity.getString(R.string.still_print)
                ErrorDialogHelper.showLoadingDialog(activity, message)
                // Posting to the main looper with a 1500 ms delay keeps the loading dialog visible
                // before runnable variant 1 runs on the UI thread.
                Handler(Looper.getMainLooper()).postDelayed(PaymentReceiptRunnable(activity, 1), 1500L)
                Unit
            }
            8 -> {
                activity.resultDelegate.showConnectError(p1 as Throwable)
                Unit
            }
            9 -> {
                // This is the only case that returns what the repository call gives back rather
                // than Unit.
                SalesRepository.setSalesPrinted(activity.viewModel.salesInvoiceId)
            }
            10 -> {
                val message = activity.getString(R.string.still_print)
                ErrorDialogHelper.showLoadingDialog(activity, message)
                // Same as case 7 but runs runnable variant 0.
                Handler(Looper.getMainLooper()).postDelayed(PaymentReceiptRunnable(activity, 0), 1500L)
                Unit
            }
            else -> {
                // Any actionName outside 0 to 10 acts like case 8 and expects p1 to be a
                // Throwable.
                activity.resultDelegate.showConnectError(p1 as Throwable)
                Unit
            }
        }
    }
}
