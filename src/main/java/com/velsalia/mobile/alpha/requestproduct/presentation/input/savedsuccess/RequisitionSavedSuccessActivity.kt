/*
 * Shows the number and date of a saved requisition and offers to print it, share it or share it to
 * WhatsApp. Each action asks the view model to load the requisition with a target string, and the
 * view model answers through the observed events. determineShareTarget then hands the view model a
 * Single that builds the PDF, either on the device for the default design or through the print
 * repository otherwise. The finished file comes back to shareUrlReceived, while documents and
 * design images to print go to the PrintBroker. Loading flags and errors arrive through their own
 * events. The header, both buttons and back all close the screen with RESULT_OK.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.input.savedsuccess

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import analytics.Analytics
import app.bitmap.PrintDocumentBuilder
import app.menu2.MenuItems
import app.model.ui.RequisitionDetailUiModel
import app.printer.getSelectedPrinter
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import app.save.dialog.ResultSave
import app.ui.base.BaseActivity
import app.upload.RequisitionSavedSuccessViewModel
import io.reactivex.rxjava3.core.Single
import app.bitmap2.BitmapHolder
import app.quavolor.ShareWhatsappFragment
import app.ui.base.showThrowableError
import app.ui.callbacks.HeaderListener
import com.velsalia.mobile.core.generalmodel.ErrorActionCategory
import com.velsalia.mobile.core.utlis.SharePrintUtil
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionSavedSuccessBinding
import com.velsalia.mobile.alpha.requestproduct.domain.models.RequisitionSaveResult
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType

class RequisitionSavedSuccessActivity : BaseActivity() {

    val viewModel: RequisitionSavedSuccessViewModel by viewModel()
    lateinit var binding: ActivityRequisitionSavedSuccessBinding
    /**
     * Set from the intent in onCreate before anything reads it; the share actions use its id, and
     * sharing uses its number.
     */
    lateinit var resultModel: RequisitionSaveResult

    /**
     * Receives both device-built documents and design images for printing.
     */
    private val resultLauncher = PrintBroker(this)
    /**
     * Closing from the header ends the screen the same way as the buttons.
     */
    private val headerListener = HeaderListener { finishWithOk() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MenuItems.register()

        // The intent must carry a RequisitionSaveResult under INTENT_KEY; a missing or different
        // extra makes this cast throw and the screen fails to start.
        resultModel = intent.getParcelableExtra<Parcelable>(INTENT_KEY) as RequisitionSaveResult

        binding = DataBindingUtil.setContentView(this, R.layout.activity_requisition_saved_success)
        binding.apply {
            primaryText = resultModel.number
            secondaryText = resultModel.convertDate()
            viewHeader.listener = headerListener
            shareWhatsApp.apply {
                onPrint = { printDataRequest() }
                onShare = {
                    shareDataRequest()
                }
                onShareToWA = { shareToWhatsAppRequest() }
            }
        }

        binding.secondButton.clicks {
            finishWithOk()
        }

        binding.firstButton.clicks {
            finishWithOk()
        }

        // These four events carry the share flow: the loaded requisition with its target, the
        // ready file, and two loading flags.
        viewModel.determineShareTargetEvent.observe(this, EventObserver(::determineShareTarget))
        viewModel.receiptFileEvent.observe(this, EventObserver(::shareUrlReceived))
        viewModel.confirmationEvent.observe(this, EventObserver(::shareConfirmationRequest))
        viewModel.paymentDocumentStatusEvent.observe(this, EventObserver(::shareDocumentResponseAvailable))

        // Print output, general errors, design images and the two categorised failures.
        viewModel.printEvent.observe(this, EventObserver(::showPrintDocument))
        viewModel.errorEvent.observe(this, EventObserver(::errorMessage))
        viewModel.previewBitmapEvent.observe(this, EventObserver(::previewBitmap))
        viewModel.shareErrorEvent.observe(this, EventObserver(::shareErrorMessage))
        viewModel.printErrorEvent.observe(this, EventObserver(::printErrorMessage))
    }

    /**
     * Pairs with the MenuItems.register() call in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        Analytics.unregister(MenuItems.items)
    }

    /**
     * Back never reaches super; like the buttons, it always returns RESULT_OK.
     */
    override fun onBackPressed() {
        finishWithOk()
    }

    /**
     * Only REQUEST_EDIT_STATE answered with RESULT_EDITED passes a ResultSave back, under the same
     * key and with RESULT_EDITED. Without that extra, or for any other request or result, the
     * caller gets RESULT_OK. Either way the screen closes.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_EDIT_STATE
            && resultCode == RESULT_EDITED
        ) {
            val resultSave =
                data?.getParcelableExtra<ResultSave>(EXTRA_PURCHASE_REQUISITION_SAVE_RESULT)
            if (resultSave == null)
                setResult(DEFAULT_RESULT_CODE)
            else
                setResult(
                    RESULT_EDITED,
                    Intent().putExtra(EXTRA_PURCHASE_REQUISITION_SAVE_RESULT, resultSave)
                )
            finish()
        } else {
            setResult(DEFAULT_RESULT_CODE)
            finish()
        }
    }

    /**
     * The file name comes from the sales_invoice_named string filled with the requisition number,
     * then sanitized for use as a file name.
     */
    fun buildPrintFile(detailItems: RequisitionDetailUiModel): Single<*> {
        val attachDesign = StaticData.veltaRexDesign.requisitionDesignAttach
        val sanitizedName =
            getString(R.string.sales_invoice_named, detailItems.summary.number).sanitizeFileName()

        val isDefaultPaper = attachDesign.isDefault

        if (isDefaultPaper) {
            val documentBuilder = PrintDocumentBuilder(this, detailItems)
            // Paper size follows the selected printer, falling back to SIZE_58 when none is
            // selected.
            val size = getSelectedPrinter()?.paperType ?: PrinterPaperType.SIZE_58

            // ".pdf" is appended only on this branch; the repository branch receives the bare
            // name.
            return VeltaRexFactory.createPrintTask(this, size, documentBuilder, sanitizedName + ".pdf", 0f, false, 0f, 112)
        } else {
            // Other designs are built by the print repository from the loaded requisition's id and
            // the design id; either id becomes 0 when null.
            val designModel = SalesShareParamModel(
                viewModel.requisition?.summary?.id.orZero(),
                StaticData.veltaRexDesign.requisitionDesignAttach?.id.orZero(),
            )

            return viewModel.printRepository.execute(sanitizedName, designModel)
        }
    }

    // Print, share and WhatsApp share load the saved requisition first; the view model then
    // routes it by target (print, or a file to share).
    private fun printDataRequest() = viewModel.fetchReceipt(resultModel.id.orZero(), "PRINT")

    private fun shareDataRequest() = viewModel.fetchReceipt(resultModel.id.orZero(), "SHARE")

    private fun shareToWhatsAppRequest() = viewModel.fetchReceipt(resultModel.id.orZero(), "SHARE_WA")

    /** The loaded requisition and its share target: its PDF is built and sent to that target. */
    private fun determineShareTarget(target: Pair<RequisitionDetailUiModel, String>) =
        viewModel.shareRequisition(buildPrintFile(target.first), target.second, target.first)

    /** The PDF to share: "SHARE_WA" opens the WhatsApp sheet, any other target the share sheet. */
    private fun shareUrlReceived(data: Pair<File, String>) {
        // to is the target string first given to fetchReceipt.
        val (file, to) = data
        if (to == "SHARE_WA") {
            // The WhatsApp sheet deletes the file through its callback; the share-sheet branch
            // leaves the file in place.
            ShareWhatsappFragment(file) { file.delete() }.show(supportFragmentManager, "wa")
        } else {
            SharePrintUtil.shareReceipt(this, "", resultModel.number.orEmpty(), file)
        }
    }

    /** True while the PDF is being built and sent. */
    private fun shareConfirmationRequest(loading: Boolean) = showLoading(loading)

    /** True while the requisition or its image is being loaded. */
    private fun shareDocumentResponseAvailable(loading: Boolean) = showLoading(loading)

    /** The default design prints on the device from the loaded requisition. */
    private fun showPrintDocument(detail: RequisitionDetailUiModel) = resultLauncher.print(PrintDocumentBuilder(this, detail))

    private fun errorMessage(error: Throwable) = showThrowableError(error)

    /** Another design comes back as an image, printed as it is. */
    private fun previewBitmap(bitmap: BitmapHolder) = resultLauncher.print(bitmap)

    /**
     * Share and print failures keep their ErrorActionCategory, while errorMessage passes the error
     * alone.
     */
    private fun shareErrorMessage(error: Pair<ErrorActionCategory, Throwable>) =
        showThrowableError(error.second, error.first)

    private fun printErrorMessage(error: Pair<ErrorActionCategory, Throwable>) =
        showThrowableError(error.second, error.first)

    /**
     * No data is attached, so the caller sees only RESULT_OK.
     */
    fun finishWithOk() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    companion object {
        const val DEFAULT_RESULT_CODE = Activity.RESULT_OK
        private const val REQUEST_EDIT_STATE = 200
        private const val RESULT_EDITED = 9999
        private const val INTENT_KEY = "INTENT_KEY"
        private const val EXTRA_PURCHASE_REQUISITION_SAVE_RESULT = "EXTRA_PURCHASE_REQUISITION_SAVE_RESULT"
    }
}
