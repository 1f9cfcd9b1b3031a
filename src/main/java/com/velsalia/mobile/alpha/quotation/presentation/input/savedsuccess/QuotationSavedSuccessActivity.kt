/*
 * Shows the outcome of a saved quotation. It reads a QuotationResultSaveModel from the
 * "INTENT_KEY" extra and shows its customer name, formatted total and due date. Its buttons close
 * the screen with a result code for the caller. The view model's loading, error, file and share
 * events reach observers registered in onCreate, and a file event becomes a WhatsApp or share
 * sheet in shareQuotationFile. ModuleDefaults is loaded in onCreate and unloaded in onDestroy.
 * handleResult hands each result to the print broker before deciding whether to close.
 */
package com.velsalia.mobile.alpha.quotation.presentation.input.savedsuccess

import app.quavolor.ShareWhatsappFragment
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.SharePrintUtil
import java.io.File
import app.ui.base.BaseActivity
import app.di4.ModuleDefaults
import app.printer2.PrintBroker
import app.quavolor.VeltaRexMode
import app.save.dialog.ResultSave
import quotation.savedsuccess.QuotationSavedSuccessViewModel
import quotation.savedsuccess.SaveSuccessCallback
import quotation.savedsuccess.VeltaRexHandler

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationSavedSuccessBinding
import com.velsalia.mobile.core.repository.quotation.model.QuotationResultSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks

import org.koin.androidx.viewmodel.ext.android.viewModel

class QuotationSavedSuccessActivity : BaseActivity() {

    private lateinit var binding: ActivityQuotationSavedSuccessBinding
    /**
     * Filled in onCreate from the "INTENT_KEY" extra; the cast throws when that extra is missing
     * or of another type, so every launcher must pass a QuotationResultSaveModel.
     */
    lateinit var salesResultModel: QuotationResultSaveModel

    val viewModel: QuotationSavedSuccessViewModel by viewModel()
    /**
     * Built with the activity at construction; both the permission results and the activity
     * results below are handed to it.
     */
    private val permissionHelper = PrintBroker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the lazily resolved view model is first used by the observers below, and is
        // matched by unload in onDestroy.
        ModuleDefaults.load()
        salesResultModel = this.intent.getSerializableExtra("INTENT_KEY") as QuotationResultSaveModel
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_saved_success)
        binding.apply {
            setTitleValue(salesResultModel.customer.name)
            setFooterValue(salesResultModel.formatterTotalAmount)
            setSubtitleValue(salesResultModel.dueDate())
            this.lifecycleOwner = this@QuotationSavedSuccessActivity
            shareView.setHideView(listOf(VeltaRexMode.SECOND))
            // The icon, the primary button and back all close with RESULT_OK, so the caller sees
            // the same outcome from each.
            iconImage.clicks { setResult(Activity.RESULT_OK); finish() }
            primaryButton.clicks { setResult(Activity.RESULT_OK); finish() }
            shareView.apply {
                // Printing does nothing on this screen; the two share paths are the ones with
                // work.
                onPrint = {}
                // The general share and the WhatsApp share use the same callback, told apart by
                // the second argument, 2 or 3.
                onShare = { SaveSuccessCallback(this@QuotationSavedSuccessActivity, 2).invoke() }
                onShareToWA = { SaveSuccessCallback(this@QuotationSavedSuccessActivity, 3).invoke() }
            }
            // RESULT_FIRST_USER lets the caller tell this button apart from the RESULT_OK closes.
            secondaryButton
                .clicks { setResult(Activity.RESULT_FIRST_USER); finish() }
        }

        viewModel.apply {
            // A true flag shows the loading dialog, a false one clears the dialogs.
            loading.observe(this@QuotationSavedSuccessActivity) {
                VeltaRexHandler(this@QuotationSavedSuccessActivity, 0).invoke(it)
            }
            errorEvent.observe(this@QuotationSavedSuccessActivity, EventObserver<Any> {
                VeltaRexHandler(this@QuotationSavedSuccessActivity, 1).invoke(it)
            })
            // The payload is expected to be a Pair of a nullable file and a share target, since
            // shareQuotationFile destructures it that way.
            fileEvent.observe(this@QuotationSavedSuccessActivity, EventObserver<Any> { fileEvent ->
                shareQuotationFile(fileEvent as Pair<File?, String?>)
            })
            shareEvent.observe(this@QuotationSavedSuccessActivity, EventObserver<Any> {
                VeltaRexHandler(this@QuotationSavedSuccessActivity, 2).invoke(it)
            })
        }
    }

    /**
     * Shares the quotation's PDF: "SHARE_WA" opens the WhatsApp sheet, which deletes the file when
     * it closes; any other target opens the share sheet with the quotation share template filled
     * from the loaded detail (empty values when none is loaded). A null file does nothing.
     */
    private fun shareQuotationFile(data: Pair<File?, String?>) {
        val (file, target) = data
        if (file == null) return
        if (target == "SHARE_WA") {
            ShareWhatsappFragment(file) { file.delete() }.show(supportFragmentManager, "wa")
        } else {
            val summary = viewModel.detail?.summary
            SharePrintUtil.shareReceipt(
                this,
                summary?.customer?.contactInfo?.email ?: "",
                SharePrintUtil.replaceBodyContent(
                    StaticData.veltaRexDesign.quotationShareTemplate ?: "",
                    DateUtils.formatDate(summary?.transDate),
                    summary?.customer?.name ?: "",
                    summary?.getTotalAmountConverted() ?: "",
                    summary?.getPrimeOwingConverted() ?: "",
                    invoiceNumber = summary?.number ?: ""
                ),
                file
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(Activity.RESULT_OK); finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        ModuleDefaults.unload()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The print broker gets the same result after the base class has handled it.
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result reaches the print broker first, whatever its codes, before this screen
        // decides whether to close.
        permissionHelper.onActivityResult(requestCode, resultCode)
            when {
                // Only RESULT_OK on request 200 or 8888 closes here with RESULT_OK; request 8888
                // with code 9999 falls into the empty branch and is handled below.
                resultCode != Activity.RESULT_OK || (requestCode != 200 && requestCode != 8888) -> {}
                else -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        // With a ResultSave extra the screen closes with code 9999 and that extra in a new Intent;
        // without one it closes with RESULT_OK.
        if (requestCode == 8888 && resultCode == 9999) {
            val quotationSaveResult = data?.getParcelableExtra<ResultSave>("EXTRA_QUOTATION_SAVE_RESULT")
            when {
                quotationSaveResult == null -> setResult(Activity.RESULT_OK)
                else -> setResult(
                    9999,
                    Intent().apply { putExtra("EXTRA_QUOTATION_SAVE_RESULT", quotationSaveResult) })
            }
            finish()
        }
    }

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED.
         */
        const val NO_RESULT_CODE = 0
    }
}
