/*
 * Shows the screen that confirms a saved sales transaction, reading the saved result from the
 * launching intent and offering close, share, print and new-invoice actions. The print, share and
 * WhatsApp actions each ask the view model to load the invoice detail with a mode tag. The view
 * model's events then drive the print broker, a share intent or error handling.
 * buildInvoicePdfSource makes the invoice PDF on the device for the default design and downloads
 * it for other designs. Closing, back press and results from started screens go through
 * finishWithResult, which picks the result code from the launch flags and the returned ResultSave.
 */
package com.velsalia.mobile.alpha.sales.input.savedsuccess

import app.sales.savedsuccess.SalesSavedSuccessCallback
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.velsalia.mobile.alpha.App
import app.ui.base.BaseActivity
import app.sources.Callable2
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesSavedSuccessBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.databinding.internal.DataBindingUtil
import app.bitmap3.PrintDocumentBuilder
import java.io.File
import java.util.concurrent.Callable
import adapters.BindingAdapters
import app.printer2.PrintBroker
import app.printer2.PrintToFileCallable
import io.reactivex.rxjava3.core.Observable
import app.save.dialog.ResultSave
import app.sales.savedsuccess.SalesInvoiceViewModel
import schedulers.IoScheduler
import com.google.android.material.internal.EdgeToEdgeUtils

class SalesSavedSuccessActivity : BaseActivity() {
    lateinit var binding: ActivitySalesSavedSuccessBinding

    val viewModel: SalesInvoiceViewModel by viewModels()

    /**
     * Created along with the activity, before onCreate, and kept for its lifetime, because
     * activity results and permission results are forwarded to this same instance.
     */
    private val veltaRexDispatcher = PrintBroker(this)

    /**
     * Set in onCreate from the "INTENT_KEY" extra, so reading it before onCreate throws.
     */
    lateinit var salesResult: SalesResultSaveModel

    /** The saved result as the screen's callbacks (SalesSavedSuccessCallback) read it. */
    @JvmField var salesResultModel: SalesResultSaveModel? = null


    /**
     * Both flags are false when their extras are absent. finishWithResult checks the quotation
     * flag first, so it wins if both are set.
     */
    private val fromQuotationDetail: Boolean by boolIntent("EXTRA_FROM_QUOTATION_DETAIL")
    private val fromOrderDetail: Boolean by boolIntent("EXTRA_FROM_ORDER_DETAIL")

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied to the window before super.onCreate and before the content view
        // is set.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        // A missing extra or one of another type makes this cast throw, so the screen needs the
        // saved result in its intent.
        salesResult = intent.getSerializableExtra("INTENT_KEY") as SalesResultSaveModel
        // Both fields refer to the same object.
        salesResultModel = salesResult
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_sales_saved_success) as ActivitySalesSavedSuccessBinding
        binding.root.setFitToSystemBar()
        binding.receiptNo =
            salesResult.customer.name
        binding.customerName = salesResult.formatterTotalAmount
        binding.amount = salesResult.dueDate()
        binding.setLamda(this)

        binding.shareButton.gone(salesResult.totalAmount.isNotZeroOrNull())
        binding.veltaRexView.setDividerBackground(R.drawable.material_gradient_rectangle)
        // A null result reaches finishWithResult, which returns RESULT_OK unless a launch flag
        // picks code 90 or 91.
        binding.closeButton.clicks {
            finishWithResult(null)
        }
        binding.shareButton.clicks {
            SalesSavedSuccessCallback(this, 1).invoke()
        }
        // Each action loads the same invoice and differs only by its mode tag. A missing id is
        // sent as 0.
        binding.veltaRexView.apply {
            onPrint = {
                viewModel.loadInvoiceDetail(salesResult.id.orZero(), "PRINT")
            }
            onShare = {
                viewModel.loadInvoiceDetail(salesResult.id.orZero(), "SHARE")
            }
            // share to whatsapp
            onShareToWA = {
                viewModel.loadInvoiceDetail(salesResult.id.orZero(), "SHARE_WA")
            }
        }
        // This path skips finishWithResult, so it always returns RESULT_OK with no data, whatever
        // the launch flags are.
        binding.btnCreateInvoice.clicks {
            setResult(RESULT_OK)
            finish()
        }

        viewModel.printInvoiceState.observe(this) {
            binding.salesInvoiceVeltaRexState = it
        }

        viewModel.loading.observe(this) {
            binding.inLoading = it
        }

        // General errors are shown through the print state, with an empty message when the error
        // has none.
        viewModel.errorEvent.observe(this, EventObserver {
            viewModel.printInvoiceState.value = PrintInvoiceState.Error(it.customMessage().orEmpty())
        })

        viewModel.pendingEvent.observe(this, EventObserver {
            showAlertDialogPendingTransaction()
        })

        // Share failures get the no-internet wording only when the message is recognised as an
        // internet problem. Any other failure gets the general message.
        viewModel.shareErrorEvent.observe(this, EventObserver {
            if (it.customMessage().toString().isInternetProblem()) {
                showSnackBarWarning(
                    it.customMessage().orEmpty().messageNoInternet()
                )
            } else {
                showSnackBarWarning(
                    getString(R.string.errorMessageGeneral)
                )
            }
        })

        viewModel.fileEvent.observe(this, EventObserver {
            binding.root.showSnackBarInfo(
                getString(R.string.saveToGallerySuccess)
            )
        })

        // The share intent is built from the invoice the view model currently holds. If none is
        // loaded, the event is dropped.
        viewModel.shareEvent.observe(this, EventObserver {
            viewModel.currentInvoice?.let {
                App.bindViaLambda(this, createShareIntent(it))
            }
        })

        viewModel.printEvent.observe(this, EventObserver {
            veltaRexDispatcher.dispatch(this, it)
        })

        viewModel.bitmapEvent.observe(this, EventObserver {
            veltaRexDispatcher.bindBitmap(this@SalesSavedSuccessActivity, it)
        })

        // Print failures both set the error state and show a snackbar. The snackbar falls back to
        // the generic print message when the error text is empty.
        viewModel.printErrorEvent.observe(this, EventObserver {
            viewModel.printInvoiceState.value = PrintInvoiceState.Error(it.customMessage().orEmpty())
            showSnackBarInfo(it.customMessage().orEmpty().ifEmpty {
                getString(R.string.errorMessagePrint)
            })
        })
    }

    /**
     * Returns a one-file Observable for the invoice PDF. The source depends on whether the
     * attached sales invoice design is the default one.
     */
    fun buildInvoicePdfSource(
        model: SalesInvoiceDetailModel,
        itemPerPage: Float,
        landScapeState: Boolean
    ): Observable<File>{
        // The file name comes from the invoice number through a format string and is sanitized
        // before use. The local branch adds ".pdf" to it.
        val fileName = getString(
            R.string.pdfSalesInvoiceNameFormat,
            model.summary.number
        ).sanitizeFileName()
        val default = StaticData.veltaRexDesign.salesInvoiceDesignAttach.isDefault
        return if (default){
            // Default design: the PDF is generated on the device
            val pdfDoc = PrintDocumentBuilder(this@SalesSavedSuccessActivity, model)
            val device = BindingAdapters.getConnectedPrinter()
            // With no connected printer, the paper type falls back to SIZE_58.
            val paperType = device?.paperType ?: PrinterPaperType.SIZE_58
            // Landscape output uses the paper width and portrait output is fixed at 72 mm. For
            // example, landscape with no printer uses SIZE_58's width, while portrait always uses
            // 72 whatever printer is connected.
            @Suppress("UNCHECKED_CAST")
            Callable2(PrintToFileCallable(
                this@SalesSavedSuccessActivity,
                fileName + ".pdf",
                pdfDoc,
                itemPerPage,
                landScapeState,
                if (landScapeState) paperType.widthMM else 72F
            ) as Callable<File>
            ).subscribeOn(IoScheduler.IO)
        }else{
            // Other designs: the PDF is downloaded from the server
            val orderId = viewModel.currentInvoice?.summary?.id
            // Reprint validation is skipped for this download. The layout id is that of the
            // attached design, or 0 when none is set.
            SalesRepository.downloadPdfInvoice(fileName, SalesShareParamModel(
                    dataId = orderId.orZero(),
                    printLayoutId = StaticData.veltaRexDesign.salesInvoiceDesignAttach?.id.orZero(),
                    skipReprintValidation = true
                )).toObservable()
        }
    }
    /**
     * Handles the results of screens started from here, including the print flow.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The broker sees every result first, before the result code is routed below.
        veltaRexDispatcher.onActivityResult(requestCode, resultCode)
        // A RESULT_OK result only closes the screen for request 200. A 9999 result passes its
        // ResultSave on, or null if the extra is absent. Any other code leaves the screen open.
        when (resultCode) {
            RESULT_OK -> if (requestCode == 200) {
                finishWithResult(null)
            }
            9999 -> {
                finishWithResult(data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT"))
            }
        }
    }


    /**
     * Sets the result code and extra, then always finishes. The checks run in order: quotation
     * flag gives 90, order flag gives 91, a null result gives RESULT_OK, and anything else gives
     * 9999 with the result attached.
     */
    fun finishWithResult(data: ResultSave?) {
        when {
            // The result is passed through unchanged, including null.
            fromQuotationDetail -> {
                val intent = Intent().apply {
                    putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", data)
                }
                setResult(90, intent)
            }

            fromOrderDetail -> {
                // anything but an "SPY" result is replaced by a sales order ("SO") result
                val result = if (data?.transactionType == "SPY") data else ResultSave(
                    salesResult.approvalStatus,
                    "SO",
                    salesResult.customer.name
                )

                val intent = Intent().apply {
                    putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", result)
                }
                setResult(91, intent)
            }

            data == null -> setResult(RESULT_OK)

            else -> {
                val intent = Intent().apply {
                    putExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT", data)
                }
                setResult(9999, intent)
            }
        }
        finish()
    }

    /**
     * Back press behaves exactly like the close button.
     */
    override fun onBackPressed() {
        finishWithResult(null)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // The platform handler runs first, then the broker gets the same arrays.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        veltaRexDispatcher.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
    }

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    /** The screen's print broker, for the print callbacks built outside it. */
    val printBroker: PrintBroker
        get() = veltaRexDispatcher
}
