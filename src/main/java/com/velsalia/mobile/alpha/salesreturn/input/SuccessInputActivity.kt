/*
 * Shows the result screen after a sales return is saved. The saved model comes from the intent and
 * fills the binding. The print button is hidden when the total is zero, and the print, share and
 * WhatsApp actions are wired to the record id. The view model's events are observed with this
 * activity as lifecycle owner. Analytics registration is paired between onCreate and onDestroy.
 * Activity results and permission results are forwarded to PrintBroker. createShareObservable
 * builds the Single that produces the share file: a PDF rendered locally for the default design,
 * or a file fetched from the repository for any other design.
 */
package com.velsalia.mobile.alpha.salesreturn.input

import analytics.Analytics
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySuccessInputBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnResultSaveModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType
import app.config.DefaultOptions
import app.databinding.internal.DataBindingUtil
import viewmodel.ViewModelInitializer
import java.math.BigDecimal
import salesorder.input.ObserverWrapper
import app.preview.SalesReturnPrintBuilder
import adapters.BindingAdapters
import app.printer2.PrintBroker
import app.printer2.PrintToFileCallable
import io.reactivex.rxjava3.core.Single
import schedulers.IoScheduler
import app.sources.Callable2
import app.sales.mapping.SalesReturnViewModel2
import app.sales.mapping.SuccessInputHandler
import app.sales.mapping.SuccessInputHandler2
import app.sales.mapping.SuccessNavigationAction
import app.sales.mapping.SuccessShareAction
import com.velsalia.mobile.core.repository.preferences.model.orDefault

class SuccessInputActivity: BaseActivity() {

    /**
     * NONE means the lazy is not synchronized. ViewModelInitializer builds the instance on the
     * first read of viewModel.
     */
    val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 15))

    lateinit var binding: ActivitySuccessInputBinding

    lateinit var salesResultModel: SalesReturnResultSaveModel

    /**
     * The cast fails if the initializer produces any other view model type.
     */
    val viewModel get() = viewModelDelegate.value as SalesReturnViewModel2

    /**
     * PrintBroker receives the results that handleResult and onRequestPermissionsResult forward to
     * it.
     */
    @JvmField val permissionHelper = PrintBroker(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultOptions.defaultOptions)

        setContentView(R.layout.activity_success_input)

        // The launching intent must carry this extra; if it is missing, the cast to a non-null
        // type fails and onCreate stops here.
        salesResultModel = intent.getSerializableExtra(
            "INTENT_KEY") as SalesReturnResultSaveModel

        binding = DataBindingUtil.setContentView(this, R.layout.activity_success_input) as ActivitySuccessInputBinding
        binding.customerName = salesResultModel.customer.name
        binding.invoiceNumber = salesResultModel.getFormatterTotalAmount()
        binding.totalAmount = salesResultModel.getFormatterTotalItem()
        binding.invoiceDate = salesResultModel.getFormatterReturnType()
        binding.showPrint = salesResultModel.isHideSubmitButton
        binding.lifecycleOwner = this

        // compareTo ignores scale, so a total of 0 or 0.00 both hide the button.
        if(salesResultModel.totalAmount?.compareTo(BigDecimal.ZERO) == 0) {
            // A null totalAmount makes the comparison null rather than 0, so the button stays
            // visible.
            binding.printButton.visibility = View.GONE
        }

        val id = salesResultModel.id.orZero()

        // All three share actions get the same id and differ only in their last argument.
        binding.shareView.apply {
            onPrint = SuccessShareAction(this@SuccessInputActivity,id, 0)
            onShare = SuccessShareAction(this@SuccessInputActivity,id, 1)
            onShareToWA = SuccessShareAction(this@SuccessInputActivity,id, 2)
        }

        binding.closeButton.clicks { SuccessNavigationAction(this, 0).invoke() }
        binding.printButton.clicks { SuccessNavigationAction(this, 1).invoke() }
        binding.successIcon.clicks { SuccessNavigationAction(this, 2).invoke() }

        // Eleven streams are observed. Ten are wrapped in EventObserver, and only loadingState
        // uses ObserverWrapper.
        viewModel.run {
            shareFileEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler(this@SuccessInputActivity, viewModel, 0)))
            shareDetailEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler2(this@SuccessInputActivity, 1)))
            loadingState.observe(this@SuccessInputActivity, ObserverWrapper(8, SuccessInputHandler2(this@SuccessInputActivity, 2)))
            messageEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler2(this@SuccessInputActivity, 3)))
            printEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler2(this@SuccessInputActivity, 4)))
            errorEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler(this@SuccessInputActivity, viewModel, 1)))
            successEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler2(this@SuccessInputActivity, 5)))
            failureEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler(this@SuccessInputActivity, viewModel, 2)))
            navigationEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler2(this@SuccessInputActivity, 6)))
            toastEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler2(this@SuccessInputActivity, 7)))
            dialogEvent.observe(this@SuccessInputActivity, EventObserver(SuccessInputHandler2(this@SuccessInputActivity, 0)))
        }
    }

    /**
     * PrintBroker sees every result first. The screen then closes with RESULT_OK only for request
     * 200 with RESULT_OK, so any other code or a cancelled result leaves it open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        permissionHelper.onActivityResult(requestCode, resultCode)
        if (requestCode == 200 && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onDestroy() {
        Analytics.unregister(DefaultOptions.defaultOptions)
        super.onDestroy()
    }

    /**
     * Back always reports RESULT_OK to the caller, never RESULT_CANCELED.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK)
        finish()
    }

    /**
     * The file name is the localized sales return name with the summary number, passed through
     * sanitizeFileName. Which path runs depends only on whether the sales return attach design is
     * the default.
     */
    fun createShareObservable(data: SalesReturnDetailModel, marginBottom: Float, isFitPage: Boolean)
    : Single<*> {
        val attachFile = StaticData.veltaRexDesign.salesReturnDesignAttach
        val fileName = getString(R.string.sales_return_file_name, data.summary.number)
            .sanitizeFileName()

        if(attachFile.orDefault().isDefault()) {
            val builder = SalesReturnPrintBuilder(this, data)
            // A missing selected printer or a null paper type both fall back to SIZE_58 below.
            var paperType = BindingAdapters.getSelectedPrinter()?.paperType

            if(paperType == null){
                paperType = PrinterPaperType.SIZE_58
            }

            // Only fit-page output takes its width from the paper type. For example, isFitPage
            // false always passes 72.0f, whatever the printer is.
            val param = if(isFitPage) {
                PrintToFileCallable(
                    this,
                    fileName + ".pdf",
                    builder,
                    marginBottom,
                    true,
                    paperType.widthMM
                )
            }else {
                PrintToFileCallable(
                    this,
                    fileName + ".pdf",
                    builder,
                    marginBottom,
                    false,
                    72.0f
                )
            }
            // The callable runs on the IO scheduler, and firstOrError turns the stream into a
            // Single that errors if nothing is emitted.
            return Callable2(param)
                .subscribeOn(IoScheduler.scheduler)
                .firstOrError()
        } else {
            // The remote path sends the attach design id and the loaded summary id, using zero for
            // either one when it is absent.
            val attachId = StaticData.veltaRexDesign.salesReturnDesignAttach?.id.orZero()
            val param = viewModel.detailModel?.summary?.id.orZero().let {
                SalesShareParamModel(it, attachId)
            }
            return viewModel.salesReturnRepository.readOffset(fileName, param).firstOrError()
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
