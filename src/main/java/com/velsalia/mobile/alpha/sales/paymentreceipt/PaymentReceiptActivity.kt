/*
 * Shows a payment receipt screen and lets the user print or share it. onCreate reads the payment,
 * the result and the source flags from the launching intent and stores them on the view model. It
 * then sends button clicks and receipt-view callbacks to PaymentReceiptActionRunner instances,
 * each told apart by an index. Each view model stream is observed and handed to a callback, error
 * or print handler built around this activity. createReceiptPdf either renders a PDF locally for
 * the default printer or asks the view model to download one, depending on where the screen was
 * opened from. Child-screen results and the back key both close the screen with a result for the
 * caller.
 */
package com.velsalia.mobile.alpha.sales.paymentreceipt

import app.printer2.VeltaRexFactory
import printing.generatePdf
import app.printer2.PrintBroker

import print.share.VeltaRexTemplate

import adapters.BindingAdapters

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.paymentreceipt.PaymentReceiptActionRunner
import app.paymentreceipt.PaymentReceiptCallback
import app.paymentreceipt.PaymentReceiptErrorHandler
import app.paymentreceipt.PaymentReceiptPrintHandler
import app.paymentreceipt.SalesPrintViewModel

import app.ui.base.BaseActivity

import app.save.dialog.ResultSave

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityPaymentReceiptBinding
import com.velsalia.mobile.core.repository.preferences.model.TypePrinterGoogleModel
import com.velsalia.mobile.core.repository.sales.model.PaymentModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultPaymentModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import com.google.android.material.internal.EdgeToEdgeUtils

class PaymentReceiptActivity : BaseActivity() {

    /**
     * Assigned in onCreate by setContentView, so it throws if read before that.
     */
    lateinit var binding: ActivityPaymentReceiptBinding
    val viewModel: SalesPrintViewModel by viewModels()
    @JvmField
    val resultDelegate = PrintBroker(this)

    @JvmField
    var pendingFileName = ""
    /**
     * These delegates read intent extras by key; the boolean flags default to false when absent.
     */
    val paymentModel by serializableIntent<PaymentModel>("INTENT_KEY")
    val salesResultPayment by parcelableIntent<SalesResultPaymentModel>("EXTRA_COST_SALES_PAYMENT")
    val isFromInputSalesPayment by boolIntent("EXTRA_FROM_INPUT_SALES_PAYMENT")
    val isFromNewSales by boolIntent("INTENT_KEY_FROM_NEW_SALES", false)
    private val isFromSalesOverdue by boolIntent("INTENT_KEY_FROM_SALES_OVERDUE", false)
    private val isFromInvoiceDetail by boolIntent("INTENT_KEY_FROM_SALES_INVOICE_DETAIl", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and setContentView, so the window is set up before any
        // layout is attached.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_receipt)
        binding.lifecycleOwner = this
        binding.root.setFitToSystemBar()

        binding.also { dataBinding ->
            dataBinding.viewModel = viewModel
            dataBinding.veltaRexView.setDividerBackground(R.drawable.divider_vertical_line_dynamic)
        }

        viewModel.also { receiptModel ->
            receiptModel.detailData.value = isFromNewSales
            receiptModel.summaryData.value = isFromSalesOverdue
            receiptModel.paymentData.value = paymentModel
            receiptModel.receiptPaymentData.value = salesResultPayment
            // If the intent has no invoice id, the id falls back to DEFAULT_INT, which is 0L.
            receiptModel.salesInvoiceId = intent.getLongExtra("EXTRA_ID_INVOICE", DEFAULT_INT.toLong())
        }

        // All on-screen actions go through PaymentReceiptActionRunner, and the index picks the
        // action. Indexes 0 to 2 are the status icon, share and print buttons, and 3 to 5 are the
        // receipt view's print, share and share-to-WA hooks.
        binding.statusIcon.clicks(
            action = PaymentReceiptActionRunner(this, 0)
        )

        binding.shareButton.clicks(
            action = PaymentReceiptActionRunner(this, 1)
        )

        binding.printInvoiceButton.clicks(
            action = PaymentReceiptActionRunner(this, 2)
        )

        binding.veltaRexView.apply {
            onPrint = PaymentReceiptActionRunner(this@PaymentReceiptActivity, 3)
            onShare = PaymentReceiptActionRunner(this@PaymentReceiptActivity, 4)
            onShareToWA = PaymentReceiptActionRunner(this@PaymentReceiptActivity, 5)
        }

        // Inside run, "this" is the view model, so the activity has to be named explicitly. That
        // is also why the error handlers get the view model as their second argument.
        viewModel.run {
            printInvoiceEnabled.observe(
                this@PaymentReceiptActivity,
                Observer<Any?> { PaymentReceiptCallback(this@PaymentReceiptActivity, 0)(it) }
            )
            loading.observe(
                this@PaymentReceiptActivity,
                Observer<Any?> { PaymentReceiptCallback(this@PaymentReceiptActivity, 2)(it) }
            )
            pdfEvent.observe(
                this@PaymentReceiptActivity,
                Observer(PaymentReceiptErrorHandler(this@PaymentReceiptActivity, this, 0))
            )
            shareEvent.observe(
                this@PaymentReceiptActivity,
                Observer(PaymentReceiptErrorHandler(this@PaymentReceiptActivity, this, 1))
            )
            toastMessage.observe(
                this@PaymentReceiptActivity,
                Observer<Any?> { PaymentReceiptCallback(this@PaymentReceiptActivity, 3)(it) }
            )
            navigationEvent.observe(
                this@PaymentReceiptActivity,
                Observer<Any?> { PaymentReceiptCallback(this@PaymentReceiptActivity, 4)(it) }
            )
            receiptDetail.observe(
                this@PaymentReceiptActivity,
                Observer<Any?> { PaymentReceiptCallback(this@PaymentReceiptActivity, 5)(it) }
            )
            shareReady.observe(
                this@PaymentReceiptActivity,
                Observer<Any?> { PaymentReceiptCallback(this@PaymentReceiptActivity, 6)(it) }
            )
            // The pdfFile and printEvent streams use EventObserver with
            // PaymentReceiptPrintHandler, which is given the activity in both of its first two
            // slots.
            pdfFile.observe(
                this@PaymentReceiptActivity,
                EventObserver(PaymentReceiptPrintHandler(this@PaymentReceiptActivity, this@PaymentReceiptActivity, 0))
            )
            printEvent.observe(
                this@PaymentReceiptActivity,
                EventObserver(PaymentReceiptPrintHandler(this@PaymentReceiptActivity, this@PaymentReceiptActivity, 1))
            )
            bitmapEvent.observe(
                this@PaymentReceiptActivity,
                EventObserver<Any?> { PaymentReceiptCallback(this@PaymentReceiptActivity, 1)(it) }
            )
        }
    }

    /**
     * The result goes to PrintBroker first, before the screen decides whether to close. Codes
     * other than RESULT_OK and 9999 leave the screen open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultDelegate.onActivityResult(requestCode, resultCode)
        when (resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
                finish()
            }

            9999 -> {
                // If there is no data, or the extra is missing, saveResult is null and the caller
                // just receives RESULT_OK.
                val saveResult = if (data == null) {
                    null
                } else {
                    data.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                }

                if (saveResult == null) {
                    setResult(Activity.RESULT_OK)
                } else {
                    // Passes code 9999 and the ResultSave on to the caller under the same extra
                    // key.
                    setResult(9999, Intent().apply {
                        putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", saveResult)
                    })
                }
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The base class sees the permission result before PrintBroker does.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        resultDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun loadPaymentData() {
        // The source flag picks the loader: the invoice detail when opened from payment input,
        // otherwise the receipt detail.
        if (isFromInputSalesPayment) {
            viewModel.loadSalesInvoiceDetail()
        } else {
            viewModel.loadReceiptDetail()
        }
    }

    /**
     * The branches are checked in order, so the default-printer case wins even when the overdue or
     * invoice-detail flags are set. The function returns whatever value the chosen call returns.
     */
    fun createReceiptPdf(
        receiptFileName: String,
        printData: TypePrinterGoogleModel,
        shareData: SalesShareParamModel,
        printer: VeltaRexTemplate,
        rawSize: Float,
        isCut: Boolean,
    ) = when {
        printData.isDefault() -> {
            val selectedPrinter = BindingAdapters.getDefaultPrinter()
            // With no default printer set, the paper type falls back to SIZE_58.
            val paperType = selectedPrinter?.paperType ?: PrinterPaperType.SIZE_58
            // The name gets ".pdf" appended, so "rcpt" becomes "rcpt.pdf". With isCut false,
            // fitPage is false and dpi is 72; with isCut true, the dpi is the paper's width in
            // millimetres.
            generatePdf(
                paperType = paperType,
                pdfContent = printer,
                fileName = "$receiptFileName.pdf",
                margin = rawSize,
                fitPage = isCut,
                dpi = if (isCut) paperType.widthMM else 72.0f
            )
        }

        // Screens opened from the overdue list or from invoice detail download the sales-receipt
        // PDF; every other source downloads the invoice PDF.
        isFromSalesOverdue || isFromInvoiceDetail -> {
            viewModel.downloadPdfSalesReceipt(receiptFileName, shareData)
        }

        else -> {
            viewModel.downloadPdfInvoice(receiptFileName, shareData)
        }
    }

    override fun onBackPressed() {
        // Going back always reports RESULT_OK, the same as a successful child result.
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        internal const val DEFAULT_INT = 0
    }
}
