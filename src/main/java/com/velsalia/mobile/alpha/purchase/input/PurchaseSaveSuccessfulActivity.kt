/*
 * Confirmation screen shown after a purchase is saved, built from the PurchaseResultSaveModel in
 * the launching intent. It shows the vendor name, the formatted total and the due date. Its
 * buttons and its print, share and WhatsApp actions each build an ActionHandler with a fixed index
 * and invoke it. View model streams are routed to SaveResultHandler or ShareResultHandler
 * instances, also picked by index. Permission results and activity results are forwarded to a
 * PrintBroker held for the activity's lifetime. createInvoiceShare either renders the invoice
 * locally into a print task or asks the repository for a PDF, depending on the purchase invoice
 * design attachment.
 */
package com.velsalia.mobile.alpha.purchase.input

import adapters.BindingAdapters
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity
import app.bitmap3.PrintDocumentBuilder
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseSaveSuccessfulBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseInvoiceDetailModel
import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseResultSaveModel
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.databinding.internal.BindingInflater
import app.di2.DefaultFilterLists
import app.dispatch3.ActionHandler
import app.dispatch3.SaveResultHandler
import app.dispatch3.ShareResultHandler
import app.invoice.print.PurchaseInvoiceViewModel
import analytics.Analytics
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.printer2.PrintBroker
import io.reactivex.rxjava3.core.Single
import app.printer2.VeltaRexFactory
import io.reactivex.rxjava3.core.Observable
import java.math.BigDecimal

class PurchaseSaveSuccessfulActivity : BaseActivity() {
    val viewModel: PurchaseInvoiceViewModel by viewModel()

    lateinit var binding: ActivityPurchaseSaveSuccessfulBinding

    /**
     * Read from the intent through the longIntent delegate, with 0 as the fallback value.
     */
    val sourceId: Long by longIntent("ACTIVITY_FROM_INPUT_PURCHASE", INITIAL_VALUE.toLong())

    /**
     * Created at construction with this activity, so it exists before onCreate and can receive the
     * results forwarded below.
     */
    val permissionHelper: PrintBroker = PrintBroker(this)
    /**
     * Kept as a field as well as passed to the binding, so it can be read after onCreate; it stays
     * null when the intent extra is missing or of another type.
     */
    var purchaseResult: PurchaseResultSaveModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultFilterLists.firstFilters)
        binding = BindingInflater.setContentView(this, R.layout.activity_purchase_save_successful) as ActivityPurchaseSaveSuccessfulBinding
        val model = intent.getParcelableExtra<Parcelable>("INTENT_KEY") as? PurchaseResultSaveModel
        purchaseResult = model
        // Safe calls let a null model bind null texts instead of failing.
        binding.setDetail(model?.vendor?.convertName)
        binding.setTitle(purchaseResult?.formatterTotalAmount)
        binding.setSubtitle(purchaseResult?.dueDate())
        binding.lifecycleOwner = this
        // A null result makes the comparison true, so the button shows; only a total equal to
        // BigDecimal.ZERO hides it.
        binding.primaryButton.visibility = if (purchaseResult?.totalAmount != BigDecimal.ZERO) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Each click builds a fresh handler with its index; the handler is not reused between
        // clicks.
        binding.closeIcon.clicks { ActionHandler(this, 0).invoke() }
        binding.primaryButton.clicks { ActionHandler(this, 1).invoke() }
        binding.secondaryButton.clicks { ActionHandler(this, 2).invoke() }

        binding.shareView.onPrint = { ActionHandler(this, 3).invoke() }
        binding.shareView.onShare = { ActionHandler(this, 4).invoke() }
        binding.shareView.onShareToWA = { ActionHandler(this, 5).invoke() }

        // loading is a plain state stream; the remaining streams are events delivered through
        // EventObserver.
        viewModel.loading.observe(this, Observer(SaveResultHandler(this, 0)))
        viewModel.printCompletedEvent.observe(this, EventObserver(SaveResultHandler(this, 1)))
        viewModel.errorEvent.observe(this, EventObserver(ShareResultHandler(this, viewModel, 0)))
        viewModel.navigationEvent.observe(this, EventObserver(ShareResultHandler(this, viewModel, 1)))
        viewModel.paperEvent.observe(this, EventObserver(ShareResultHandler(this, viewModel, 2)))
        viewModel.messageEvent.observe(this, EventObserver(ShareResultHandler(this, viewModel, 3)))
        viewModel.shareEvent.observe(this, EventObserver(ShareResultHandler(this, viewModel, 4)))
        viewModel.printInvoiceEvent.observe(this, EventObserver(SaveResultHandler(this, 2)))
        viewModel.bitmapEvent.observe(this, EventObserver(SaveResultHandler(this, 3)))
        viewModel.errorLog.observe(this, EventObserver(SaveResultHandler(this, 4)))
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultFilterLists.firstFilters)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after super so PrintBroker also sees every permission result.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // PrintBroker sees every activity result before this screen decides whether to close.
        permissionHelper.onActivityResult(requestCode, resultCode)
        when {
            // Checked first, so result code 12 closes the screen and passes 12 on whatever the
            // request code was.
            resultCode == 12 -> {
                setResult(12)
                finish()
            }
            // Only request 200 with RESULT_OK maps to result 11; any other pair keeps the screen
            // open.
            requestCode == 200 && resultCode == RESULT_OK -> {
                setResult(11)
                finish()
            }
        }
    }

    /**
     * Does not call super; leaving by back always reports result code 11.
     */
    override fun onBackPressed() {
        setResult(11)
        finish()
    }

    /**
     * Each branch returns a Single, typed as a wildcard, for the caller to subscribe to.
     */
    fun createInvoiceShare(model: PurchaseInvoiceDetailModel): Single<*> {
        val purchaseInvoiceParam = StaticData.veltaRexDesign.purchaseInvoiceDesignAttach
        // The bill number is formatted into a string resource and the result is sanitized, so it
        // can serve as a file name.
        val name = getString(2132019884, model.summary.billNumber).sanitizeFileName()
        // A default design renders the invoice on the device; otherwise the PDF comes from the
        // detail repository.
        if (purchaseInvoiceParam.isDefault) {
            val documentBuilder = PrintDocumentBuilder(this, model)
            // Falls back to 58 mm paper when no printer is selected or the selected printer has no
            // paper type.
            val printerPaperType = BindingAdapters.selectedPrinter()?.paperType ?: PrinterPaperType.SIZE_58
            // The sanitized name gets a ".pdf" suffix here only; the repository branch passes the
            // bare name.
            return VeltaRexFactory.createPrintTask(this, printerPaperType, documentBuilder, name + ".pdf", 0f, false, 0f, 112)
        } else {
            // An attachment is shared, not printed, so the reprint check is skipped.
            val shareParam = SalesShareParamModel(
                viewModel.invoice?.summary?.id.orZero(),
                StaticData.veltaRexDesign.purchaseInvoiceDesignAttach?.id.orZero(),
                skipReprintValidation = true
            )
            // This branch uses the view model's invoice id rather than the model argument; a
            // missing invoice or attachment id becomes 0 through orZero.
            return viewModel.detailRepository.printPdf(name, shareParam)
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0
    }
}
