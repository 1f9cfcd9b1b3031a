/*
 * Shows one sales return, loaded by the id in the EXTRA_SALES_RETURN_ID intent extra, through a
 * lazily created SalesReturnDetailViewModel. onCreate binds the layout and stores the id before
 * loading the detail. It then turns on one capability flag chosen by launch-source extras and
 * wires many view model LiveData fields and view clicks to handler objects. Results coming back
 * from other screens can reload the detail. Leaving through finishWithResult reports whether data
 * changed or sharing was enabled. sharePdf either renders a PDF on a background scheduler or asks
 * the view model's print repository for a custom-design file.
 */
package com.velsalia.mobile.alpha.salesreturn.detail

import common.HashCombiner

import kotlin.LazyThreadSafetyMode as LazyMode

import analytics.Analytics

import app.printer2.PrintBroker
import app.printer2.PrintToFileCallable

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import app.callback.ActionDispatcher
import app.callbacks4.CallbackDispatcher
import app.databinding.internal.DataBindingUtil
import app.preview.SalesReturnPrintBuilder
import salesorder.input.ObserverWrapper
import app.ui.base.BaseActivity
import viewmodel.ViewModelInitializer
import app.config.DefaultOptions

import io.reactivex.rxjava3.core.Observable

import mainthread.Schedulers

import io.reactivex.rxjava3.internal.functions.Functions

import observers.ConsumerPair

import app.sources.Callable2

import app.callbacks7.SalesReturnDetailCallback as ActivityEventHandler
import app.callbacks7.SalesReturnDetailAction2 as ClickHandler
import app.database.ConsumerAdapter
import app.callbacks7.SalesReturnProductAdapter as ItemAdapter
import app.callbacks7.ViewStateUpdater as LoadResultHandler
import app.callbacks7.SalesReturnDetailViewModel
import app.callbacks7.SalesReturnActionCallback as StateObserverHandler
import app.callbacks7.ShareAndPrintHandler as ViewModelEventHandler

import com.velsalia.mobile.alpha.salesreturn.databinding.SalesReturnActivityDetailBinding
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.preferences.model.isDefault
import com.velsalia.mobile.core.repository.sales.model.shareprint.SalesShareParamModel
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.sanitizeFileName
import com.velsalia.mobile.veltarex.attributes.PrinterPaperType

import adapters.BindingAdapters
import com.velsalia.mobile.core.repository.preferences.model.orDefault

class SalesReturnDetailActivity : BaseActivity() {

    /**
     * Receives every permission result and activity result forwarded by the two overrides below.
     */
    @JvmField val resultHelper = PrintBroker(this)
    lateinit var binding: SalesReturnActivityDetailBinding
    var itemAdapter: ItemAdapter? = null

    val fromSearchSalesReturn = boolIntent("ACTIVITY_FROM_SEARCH_SALES_RETURN")

    val fromSalesInvoiceDetail = boolIntent("ACTIVITY_FROM_SALES_INVOICE_DETAIL")

    val fromQuotationDetail = boolIntent("ACTIVITY_FROM_QUOTATION_DETAIL")

    val fromSalesOrder = boolIntent("FRAGMENT_FROM_SALES_ORDER")

    /**
     * getViewModel casts this lazy value on each call. The first call, in onCreate, creates the
     * model.
     */
    val viewModelDelegate = adapters.BindingAdapters.createLazy(LazyMode.NONE, ViewModelInitializer(this, 14))

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        resultHelper.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * resultHelper sees every result first. Only request 200 with RESULT_OK sets the global
     * refresh flag, marks dataChanged and reloads. Result 9998 is passed back up and closes this
     * screen for any request code.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultHelper.onActivityResult(requestCode, resultCode)
        when (resultCode) {
            Activity.RESULT_OK -> {
                if (requestCode == 200) {
                    Constants.REFRESH_DATA_SALES_RETURN = true
                    dataChanged = true
                    loadSalesReturnDetail()
                }
            }
            9998 -> {
                setResult(9998)
                finish()
            }
        }
    }

    fun getViewModel(): SalesReturnDetailViewModel = viewModelDelegate.value as SalesReturnDetailViewModel

    /**
     * The file name comes from a string resource filled with the return number and then sanitized.
     * A default or missing design attach builds the PDF locally, while a custom design goes
     * through readOffset with the summary id and design id, each 0 when null.
     */
    fun sharePdf(salesReturn: SalesReturnDetailModel, outputWidth: Float, portrait: Boolean): Observable<*> {
        val data = StaticData
        val attach = data.veltaRexDesign.salesReturnDesignAttach
        val name = getString(2132020127, salesReturn.summary.number).sanitizeFileName()
        return if (attach.orDefault().isDefault()) {
            val printBuilder = SalesReturnPrintBuilder(this, salesReturn)
            // With no default printer, the paper type falls back to SIZE_58.
            val paperType = BindingAdapters.defaultPrinter()?.paperType ?: PrinterPaperType.SIZE_58
            val fileName = name + ".pdf"
            // Portrait output uses the printer's paper width, otherwise a fixed 72 mm
            val paperWidth = if (portrait) paperType.widthMM else 72.0f
            Callable2(PrintToFileCallable(this, fileName, printBuilder, outputWidth, portrait, paperWidth))
                    .subscribeOn(Schedulers.BACKGROUND)
        } else { // custom
            val viewModel = getViewModel()
            val summaryId = viewModel.detail?.summary?.id.orZero()
            val shareParam = SalesShareParamModel(
                    summaryId,
                    data.veltaRexDesign.salesReturnDesignAttach?.id.orZero()
            )
            viewModel.printRepository.readOffset(name, shareParam)
        }
    }

    /**
     * Requires summaryId to be set, because the !! throws on null. onCreate stores the intent
     * extra before the first call. Each call starts a new subscription and adds it to the view
     * model's disposables.
     */
    fun loadSalesReturnDetail() {
        val viewModel = getViewModel()
        viewModel.canPrint.value = true
        val repository = SalesReturnRepository
        val value = viewModel.summaryId.value!!
        val salesReturnDetail = repository.getSalesReturnDetail((value as Number).toLong())
        val onErrorConsumer = ConsumerAdapter(1, LoadResultHandler(viewModel, 0))
        val emptyAction = Functions.EMPTY_ACTION
        val emptyConsumer = Functions.emptyConsumer<Any>()
        val onNextConsumer = ConsumerAdapter(2, LoadResultHandler(viewModel, 1))
        val onFailureConsumer = ConsumerAdapter(3, LoadResultHandler(viewModel, 2))
        val observer = ConsumerPair(onNextConsumer, onFailureConsumer)
        try {
            // The doOnError consumer runs before the pair's failure consumer for the same error.
            salesReturnDetail.doOnError(onErrorConsumer).subscribe(observer)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            // A NullPointerException is rethrown unchanged. Any other throwable from subscribe is
            // wrapped in a NullPointerException with the original as its cause.
            throw HashCombiner.nullPointerWithCause(e, e, "Actually not, but can't throw other exceptions due to RS", e)
        }
        val disposables = viewModel.disposables
        disposables.add(observer)
        disposables.add(observer)
    }

    /**
     * Set only by a successful result for request 200, and read when the screen finishes.
     */
    var dataChanged = false

    /**
     * The later setResult wins. If data changed and sharing is enabled, the result is 1. If
     * neither holds, no result is set and Android reports RESULT_CANCELED. The !! throws if
     * canShare has no value.
     */
    fun finishWithResult() {
        if (dataChanged) {
            setResult(3)
        }
        if (getViewModel().canShare.value!! as Boolean) {
            setResult(1)
        }
        finish()
    }

    /**
     * The binding gets its lifecycle owner and view model before summaryId is set. The load then
     * reads that id, which defaults to 0 when the extra is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.register(DefaultOptions.defaultOptions)
        binding = DataBindingUtil.setContentView(this, 2131559521) as SalesReturnActivityDetailBinding
        binding.setLifecycleOwner(this)
        binding.setViewModel(getViewModel())
        getViewModel().summaryId.value = intent.getLongExtra("EXTRA_SALES_RETURN_ID", 0L)
        loadSalesReturnDetail()
        getViewModel().run {
            // Only the first true launch flag applies. If both fromSearchSalesReturn and
            // fromSalesInvoiceDetail are true, only canShare is set.
            when {
                fromSearchSalesReturn.value -> canShare.value = true
                fromSalesInvoiceDetail.value -> canSave.value = true
                fromQuotationDetail.value -> canEdit.value = true
                fromSalesOrder.value -> canDelete.value = true
            }
        }
        val viewModel = getViewModel()
        // Handler kinds pick the reaction to each field. errorMessage and loadingState both go to
        // kind 8, and kind 7 is shared by shareEventView and the delete event below.
        viewModel.canPrint.observe(this, ObserverWrapper(5, ActivityEventHandler(this, 0)))
        viewModel.printEventView.observe(this, EventObserver(ActivityEventHandler(this, 6)))
        viewModel.shareEventView.observe(this, EventObserver(ActivityEventHandler(this, 7)))
        viewModel.errorMessage.observe(this, ObserverWrapper(5, ActivityEventHandler(this, 8)))
        viewModel.navigateEventView.observe(this, ObserverWrapper(5, StateObserverHandler(this, this, viewModel)))
        viewModel.trigger.observe(this, ObserverWrapper(5, ActivityEventHandler(this, 9)))
        viewModel.imagePath.observe(this, EventObserver(ViewModelEventHandler(this, viewModel, 2)))
        viewModel.shareAction.observe(this, EventObserver(ViewModelEventHandler(this, viewModel, 3)))
        // Kind 10 shows the loading dialog while the detail loads (a Boolean: isLoading, not the text pdfPath).
        viewModel.isLoading.observe(this, ObserverWrapper(5, ActivityEventHandler(this, 10)))
        viewModel.loadingState.observe(this, EventObserver(ActivityEventHandler(this, 8)))
        viewModel.printReadyEvent.observe(this, EventObserver(ActivityEventHandler(this, 1)))
        viewModel.printErrorEvent.observe(this, EventObserver(ViewModelEventHandler(this, viewModel, 0)))
        viewModel.saveEvent.observe(this, EventObserver(ActivityEventHandler(this, 2)))
        // The confirmed delete: kind 7 sends it and closes the screen when done.
        viewModel.deleteEvent.observe(this, EventObserver<Long> { ActivityEventHandler(this, 7).invoke(Unit) })
        viewModel.editEvent.observe(this, EventObserver(ActivityEventHandler(this, 3)))
        viewModel.reloadEvent.observe(this, EventObserver(ActivityEventHandler(this, 4)))
        viewModel.dismissEvent.observe(this, EventObserver(ActivityEventHandler(this, 5)))
        viewModel.successMessage.observe(this, ObserverWrapper(5, StateObserverHandler(this, viewModel, this)))

        // Kind 20 of ActionDispatcher's onCancel is this screen's back press.
        binding.appBar.setListener(ActionDispatcher(this, 20))
        // Its menu button: kind 20's onConfirm opens the delete/print/share sheet once loaded.
        binding.appBar.setOnActionClickListener { ActionDispatcher(this, 20).onConfirm() }

        // Kind 2 puts the picked attachments on the shown detail.
        binding.attachmentView.resultCallback = { CallbackDispatcher(binding, 2).invoke(it) }

        // The logo, the number and the action button each map to their own ClickHandler kind: 0, 1
        // and 2.
        binding.logoImageView.clicks {
            ClickHandler(this, 0).invoke()
        }
        binding.numberTextView.clicks {
            ClickHandler(this, 1).invoke()
        }
        binding.actionButton.clicks {
            ClickHandler(this, 2).invoke()
        }
    }

    override fun onDestroy() {
        // Pairs with the register call in onCreate and runs before the activity is torn down.
        Analytics.unregister(DefaultOptions.defaultOptions)
        super.onDestroy()
    }

    /**
     * Back goes through finishWithResult instead of the default finish, so the result codes are
     * still set.
     */
    override fun onBackPressed() {
        finishWithResult()
    }

    companion object {
        const val NO_RESULT_CODE = 0
    }

}
