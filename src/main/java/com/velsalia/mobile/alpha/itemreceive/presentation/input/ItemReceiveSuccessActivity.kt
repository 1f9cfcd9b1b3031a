/*
 * Shows the result of a saved item receive and lets the user leave, print or share it. The saved
 * result comes from the launching intent and fills the header. The three buttons end the screen
 * with distinct result codes, so the caller decides what follows. The embedded view's print and
 * share actions ask the view model to load the full receive by id, and the observed states turn
 * the loaded detail into a task for printBroker.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.input

import android.os.Bundle

import app.bitmap.PrintDocumentBuilder
import app.file.importer.ItemReceiveResultHandler
import app.file.importer.ItemReceiveViewModel
import app.itemreceive.model.ItemReceiveDetailUiModel
import app.printer2.PrintBroker
import app.printer2.VeltaRexFactory
import app.ui.base.BaseActivity

import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveSuccessBinding
import com.velsalia.mobile.alpha.itemreceive.domain.models.ItemReceiveSaveResult
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.orDefault
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.printer.getSelectedPrinter

class ItemReceiveSuccessActivity : BaseActivity() {

    lateinit var binding : ActivityItemReceiveSuccessBinding
    val viewModel: ItemReceiveViewModel by viewModel()
    /**
     * Read through value, which may be null; every use null-checks it, and the id falls back to
     * zero through orZero.
     */
    @JvmField val successDomain = parcelableIntent<ItemReceiveSaveResult>(EXTRA_RECEIVE_SUCCESS_DOMAIN)
    /**
     * Built with the activity itself when the activity is constructed; it receives the tasks from
     * createPrintOrShareTask in the print and share observers.
     */
    val printBroker = PrintBroker(this)

    companion object {
        const val EXTRA_RECEIVE_SUCCESS_DOMAIN = "EXTRA_RECEIVE_SUCCESS_DOMAIN"
    }

    public override fun onBackPressed() {
        // Code 140 differs from the RESULT_OK and RESULT_FIRST_USER codes the buttons use, so the
        // caller can tell a back exit from done or print.
        setResult(140)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before any other line reads it; an
        // earlier read would throw.
        binding = ActivityItemReceiveSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setFullWindow(binding.root)
        // When the intent carries no result, the header keeps what the layout sets.
        successDomain.value?.let { item ->
            binding.dateText = item.number
            binding.amountText = item.getTransDateConverted()
            binding.titleText = item.vendor?.name
        }
        binding.apply {
            // Tapping the status image behaves exactly like the back key and returns code 140.
            statusImage.clicks {
                onBackPressed()
            }
            buttonDone.clicks {
                setResult(RESULT_OK)
                finish()
            }
            buttonPrint.clicks {
                // This button only returns RESULT_FIRST_USER and closes; the in-screen print path
                // is the view's onPrint below.
                setResult(RESULT_FIRST_USER)
                finish()
            }
            veltaRexView.apply {
                setDividerBackground(2131231994)
                // The three callbacks load the same receive by id and differ only in the mode
                // string. The outcome arrives through the observed states below, not through these
                // lambdas.
                onPrint = {
                    viewModel.loadItemReceive(successDomain.value?.id.orZero(), "PRINT")
                }
                onShare = {
                    viewModel.loadItemReceive(successDomain.value?.id.orZero(), "SHARE")
                }
                onShareToWA = {
                    viewModel.loadItemReceive(successDomain.value?.id.orZero(), "SHARE_WA")
                }
            }
        }
        viewModel.apply {
            loadingState.observe(this@ItemReceiveSuccessActivity, EventObserver {
                showLoading(it)
            })
            shareState.observe(this@ItemReceiveSuccessActivity, EventObserver {
                // The same task builder serves share and print; only the broker call differs.
                printBroker.share(createPrintOrShareTask(it))
            })
            saveState.observe(this@ItemReceiveSuccessActivity, EventObserver {
            })
            errorState.observe(this@ItemReceiveSuccessActivity, EventObserver {
                showError(it)
            })
            printState.observe(this@ItemReceiveSuccessActivity, EventObserver {
                printBroker.print(createPrintOrShareTask(it))
            })
            projectState.observe(this@ItemReceiveSuccessActivity, EventObserver {
                finish()
            })
            navigationState.observe(this@ItemReceiveSuccessActivity, EventObserver {
                startActivity(it)
            })
            messageState.observe(this@ItemReceiveSuccessActivity, EventObserver {
                // A new handler is built for each message, bound to this activity and the view
                // model.
                ItemReceiveResultHandler(this@ItemReceiveSuccessActivity, this, 3).invoke(it)
            })
            resultState.observe(this@ItemReceiveSuccessActivity, EventObserver {
                // The pair's first value picks success or error, and the second is passed to
                // whichever one is shown.
                if (it.first) showSuccess(it.second)
                else showError(it.second)
            })
        }
    }

    // Builds the document locally for the default design, otherwise fetches the PDF of the chosen design
    fun createPrintOrShareTask(detail: ItemReceiveDetailUiModel) = run {
        // The design is read from StaticData on every call, so a change there applies to the next
        // print or share.
        val itemReceiveDesignAttach = StaticData.veltaRexDesign.itemReceiveDesignAttach
        // The formatted name is sanitized first. Only the local branch appends .pdf; the other
        // branch passes the name without an extension.
        val fileName = getString(2132019087, detail.summary.number).sanitizeFileName()
        // In the local branch, a missing printer or paper type falls back to SIZE_58.
        if (itemReceiveDesignAttach.orDefault().isDefault()) {
            // Java form: mask 112 keeps the defaults for margin, fit-page and dpi.
            VeltaRexFactory.createPrintTask(
                this,
                getSelectedPrinter()?.paperType ?: PrinterPaperType.SIZE_58,
                PrintDocumentBuilder(this@ItemReceiveSuccessActivity, detail),
                "$fileName.pdf", 0f, false, 0f, 112
            )
        } else {
            // Here the view model builds the result from the file name alone, and its return value
            // becomes what print or share receives.
            viewModel.getItemReceivePrintPdf(fileName)
        }
    }

}
