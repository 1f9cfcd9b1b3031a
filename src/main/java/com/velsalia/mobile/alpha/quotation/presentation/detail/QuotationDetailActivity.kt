/*
 * Shows one quotation's detail and reacts to the screens launched from it. onCreate seeds the view
 * model from intent extras, attaches the process history adapter, starts the first load and
 * connects clicks and view model streams to handlers chosen by index. loadQuotation fetches the
 * overview through the quotation repository, keyed by refreshTime, and delivers it on the main
 * thread. handleResult and markChangedAndReload reload and set hasChanged, which finishWithResult
 * turns into RESULT_OK for the caller. ModuleDefaults is loaded in onCreate and unloaded in
 * onDestroy.
 */
package com.velsalia.mobile.alpha.quotation.presentation.detail

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.attachment.handlers.FailureListenerAdapter
import app.di4.ModuleDefaults
import app.notification.NotificationSheet
import app.printer2.PrintBroker
import app.purchase.paymentdetail.CallbackObserver
import app.purchasereturn.CallbackAdapter
import app.purchasereturn3.SwitchFunction
import app.quotation.ProcessHistoryAdapter
import app.quotation.QuotationDetailAction
import app.quotation.QuotationDetailHandler
import app.quotation.QuotationDetailHandler2
import app.quotation.QuotationDetailViewModel
import app.quotation.QuotationOptionsSheet
import app.save.dialog.ResultSave
import app.save.dialog.SaveSuccessBottomSheet
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import dialog.DialogFactory
import observers.ConsumerPair
import operators.ChainedSource as CostRetryObservable
import operators.MappedSingle
import operators.SubscribeHookSource as ObservableMapper
import viewmodel.ViewModelInitializer
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import schedulers.IoScheduler
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationDetailBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.stringIntent

class QuotationDetailActivity : BaseActivity() {

    /**
     * Set in onCreate before the first loadQuotation call.
     */
    lateinit var itemAdapter: ProcessHistoryAdapter
    lateinit var binding: ActivityQuotationDetailBinding

    /**
     * Created on the first read of viewModel, with no locking.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 23))

    /**
     * Read only by finishWithResult to decide whether the caller receives RESULT_OK.
     */
    var hasChanged = false

    val viewModel: QuotationDetailViewModel
        get() = viewModelLazy.value as QuotationDetailViewModel

    /**
     * Receives every activity result and permission result before this class acts on it.
     */
    val resultDispatcher = PrintBroker(this)
    private val previousActivity by stringIntent("EXTRA_KEY_LAST_SELECTED")


    /**
     * The checks are independent, so one result can match several blocks. For example, request 1
     * with result 9999 skips the RESULT_OK branch but reloads and shows the save sheet in the
     * later block.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        resultDispatcher.onActivityResult(requestCode, resultCode)
        // Reloads without setting hasChanged.
        if (resultCode == 999 && requestCode == 2) {
            loadQuotation()
        }
        // RESULT_OK is -1, so the custom codes 999, 9998 and 9999 never enter this branch.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1 -> {
                    markChangedAndReload()
                }

                2 -> {
                    ErrorDialogHelper.showCustomToast(
                        this,
                        getString(2132020589),
                        "CUSTOM_TOAST_BLUE_LITE_OVAL"
                    )
                    markChangedAndReload()
                }
                else -> Unit
            }
        }
        // Reloads before looking at the result code, so RESULT_OK reloads twice and each error
        // code reloads again inside showErrorDialog.
        if (requestCode == 96) {
            markChangedAndReload()
            when (resultCode) {
                RESULT_OK -> markChangedAndReload()
                24 -> showErrorDialog(data, 2132020024)
                96 -> showErrorDialog(data, 2132020023)
                999 -> showErrorDialog(data, 2132020186)
                else -> Unit
            }
        }

        // Result code 9999 carries a save summary to show
        val saveResult: ResultSave? =
            if (requestCode == 1 && resultCode == 9999) {
                markChangedAndReload()
                data?.getParcelableExtra("EXTRA_QUOTATION_SAVE_RESULT")
            } else null
        saveResult?.let {
            val successBottomSheet = SaveSuccessBottomSheet(
                saveResult = it,
                callback = { SwitchFunction(13)(it) }
            )
            successBottomSheet.show(supportFragmentManager, successBottomSheet.tag)
        }

        val saveSalesInvoiceResult: ResultSave? =
            if (requestCode == 2 && resultCode == 9999) {
                markChangedAndReload()
                data?.getParcelableExtra("EXTRA_SALES_RECEIPT_SAVE_RESULT")
            } else null
        saveSalesInvoiceResult?.let {
            // Any other status still reloads, but no sheet is shown.
            if (it.approvalStatus == "UNAPPROVED") {
                val successBottomSheet = SaveSuccessBottomSheet(
                    saveResult = it,
                    callback = { SwitchFunction(13)(it) }
                )
                successBottomSheet.show(supportFragmentManager, successBottomSheet.tag)
            }
        }
        // Applies to every request code.
        if (resultCode == 9998) {
            hasChanged = true
            markChangedAndReload()
        }
    }

    /**
     * The load runs asynchronously, so hasChanged is set at once whatever the load's outcome.
     */
    fun markChangedAndReload() {
        loadQuotation()
        hasChanged = true
    }

    fun finishWithResult() {
        // When the screen was opened from search invoice, result 1 is set first. If hasChanged is
        // true, the later RESULT_OK replaces it.
        if (viewModel.isLoading.value!!) {
            setResult(1)
        }

        if (hasChanged) {
            setResult(RESULT_OK)
        }
        finish()
    }

    fun loadQuotation() {
        val viewModel = viewModel
        // A missing refreshTime falls back to 0 through orZero.
        val detailSource = viewModel.quotationRepository.loadOverview(viewModel.refreshTime.value.orZero()).toObservable()
            .observeOn(AndroidSchedulers.mainThread())
        // Subscription is moved to the IO scheduler, while the mapped results return to the main
        // thread.
        val mappedSource = MappedSingle(
            detailSource,
            CallbackAdapter(15, QuotationDetailHandler2(viewModel, 0)),
            1
        ).subscribeOn(IoScheduler.scheduler)
            .observeOn(AndroidSchedulers.mainThread())
        val source = CostRetryObservable(
            ObservableMapper(
                mappedSource,
                CallbackAdapter(
                    7,
                    QuotationDetailHandler(this, 17)
                )
            ),
            app.bribetia.ActionDispatcher(this, 16),
            0
        )
        val observer = ConsumerPair(
            CallbackAdapter(
                8,
                QuotationDetailHandler(this, 18)
            ),
            CallbackAdapter(
                9,
                QuotationDetailHandler(this, 19)
            )
        )
        source.subscribe(observer)
        // Each reload adds another subscription to disposables.
        disposables.add(observer)
    }

    fun showErrorDialog(data: Intent?, stringId: Int) {
        // The extra must be a GenericKeyAndValueModel. Its value, formatted by HtmlTextUtil, fills
        // the placeholder of stringId; a null value passes null instead.
        val quotationSaleAmountResult = data?.getSerializableExtra(Constants.INTENT_DATA) as GenericKeyAndValueModel
        val titleText = quotationSaleAmountResult.value?.let {
            HtmlTextUtil.encode(it, "title", "black")
        }
        val defaultValue = NotificationSheet.defaultValue
        val notificationSheet = DialogFactory.create(
            2131231897,
            resources.getString(2132017898),
            resources.getString(stringId, titleText)
        )
        notificationSheet.show(
            supportFragmentManager,
            notificationSheet.tag
        )
        // Refreshes the detail after the dialog is shown and marks the screen changed.
        markChangedAndReload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ModuleDefaults.load()
        binding = DataBindingUtil.setContentView(this, 2131558586)
        // Lets LiveData used in the layout expressions update with this activity's lifecycle.
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // This must come before loadQuotation, which reads refreshTime. A missing "ID" extra gives
        // DEFAULT_VALUE, 0.
        viewModel.refreshTime.value = intent.getLongExtra("ID", DEFAULT_VALUE.toLong())
        // True whenever the extra exists, whatever its value.
        viewModel.isLoading.value = intent.hasExtra("ACTIVITY_FROM_SEARCH_INVOICE")
        val previousActivityValue = previousActivity
        viewModel.keyword.value = previousActivityValue
        itemAdapter = ProcessHistoryAdapter({ QuotationDetailHandler(this, 0).invoke(it) })
        binding.recyclerViewProcessHistory.adapter = itemAdapter
        // Runs only after the adapter is attached and refreshTime and keyword are set.
        loadQuotation()

        binding.appBar.listener = FailureListenerAdapter(
            this,
            29
        )
        // The bar's menu button opens the quotation's other options (edit, delete, share).
        binding.appBar.setOnActionClickListener { QuotationOptionsSheet().show(supportFragmentManager, "options") }

        // Each button maps to its own QuotationDetailAction index.
        binding.textInvoiceCreate.clicks { QuotationDetailAction(this, 0)() }
        binding.appCompatTextViewPaymentInvoiceAllProduct.clicks { QuotationDetailAction(this, 1)() }
        binding.firstActionButton.clicks { QuotationDetailAction(this, 2)() }
        binding.multiAttachment.resultCallback = { QuotationDetailHandler(this, 20).invoke(it) }
        binding.secondActionButton.clicks { QuotationDetailAction(this, 3)() }

        // Streams registered with EventObserver and those registered with CallbackObserver both
        // forward to a QuotationDetailHandler picked by its index.
        viewModel.errorEventMutable.observe(this, EventObserver(QuotationDetailHandler(this, 1)))
        viewModel.loading.observe(this, CallbackObserver(27, { QuotationDetailHandler(this, 9).invoke(it) }))
        viewModel.processHistory.observe(this, CallbackObserver(27, { QuotationDetailHandler(this, 10).invoke(it) }))
        viewModel.processHistoryNotAllowedEvent.observe(this, EventObserver(QuotationDetailHandler(this, 11)))
        viewModel.processingStatus.observe(this, EventObserver(QuotationDetailHandler(this, 12)))
        viewModel.emailEvent.observe(this, EventObserver(QuotationDetailHandler(this, 13)))
        viewModel.dialogEvent.observe(this, EventObserver(QuotationDetailHandler(this, 14)))
        viewModel.openProcessHistoryEvent.observe(this, EventObserver(QuotationDetailHandler(this, 15)))
        viewModel.deleteEvent.observe(this, EventObserver(QuotationDetailHandler(this, 16)))
        // This stream alone goes to an ActionDispatcher, which receives the activity twice.
        viewModel.reloadEventView.observe(this, CallbackObserver(27, { app.di.provider2.ActionDispatcher(1, this, this).invoke(it) }))
        viewModel.closeEvent.observe(this, EventObserver(QuotationDetailHandler(this, 2)))
        viewModel.errorEventView.observe(this, EventObserver(QuotationDetailHandler(this, 3)))
        viewModel.quotationDetail.observe(this, CallbackObserver(27, { QuotationDetailHandler(this, 4).invoke(it) }))
        viewModel.customerNameLive.observe(this, CallbackObserver(27, { QuotationDetailHandler(this, 5).invoke(it) }))
        viewModel.errorMessage.observe(this, EventObserver(QuotationDetailHandler(this, 6)))
        viewModel.saveEvent.observe(this, EventObserver(QuotationDetailHandler(this, 7)))
        viewModel.saleAmount.observe(this, EventObserver(QuotationDetailHandler(this, 8)))
        // A deleted quotation closes its detail; the caller reloads its list.
        viewModel.pickupEvent.observe(this, EventObserver<Boolean> {
            // Set before finishing so that finishWithResult reports RESULT_OK.
            hasChanged = true
            finishWithResult()
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onBackPressed() {
        // Back never calls the default handling, so every exit this way reports a result first.
        finishWithResult()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with ModuleDefaults.load in onCreate.
        ModuleDefaults.unload()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the framework call, in the same way as activity results.
        resultDispatcher.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        /**
         * Fallback quotation id used when the intent has no "ID" extra.
         */
        const val DEFAULT_VALUE = 0
    }

}
