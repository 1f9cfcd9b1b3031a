/*
 * Shows one item receive record and keeps it in sync with the screens it opens. onCreate binds the
 * layout to a ReceiveDetailViewModel, writes the ReceiveDetailKey from the launching intent into
 * it, calls loadDetail, and then subscribes handler objects to the view model's LiveData streams.
 * handleResult maps each child result code to an Event posted into the view model's mutable
 * fields, so the observers registered in onCreate react to returned results as well. On back
 * navigation, result code 142 is reported only when resultChanged is set. NotificationSheet is
 * attached after the base onCreate and detached before the base onDestroy.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.detail

import app.adapter.ProductReceiveDetailAdapter
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivityItemReceiveDetailBinding
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import dialog.DialogFactory
import app.dispatch10.DispatchLambda
import app.correction.adapter.ProcessHistoryAdapter
import app.attachment.handlers.FailureListenerAdapter
import app.notification.NotificationSheet
import customerdetail.ObserverAdapter
import app.printer2.PrintBroker
import app.itemreceive.detail.ItemReceiveDetailAction
import app.itemreceive.detail.ItemReceiveDetailCallback
import app.itemreceive.detail.ItemReceiveDetailHandler
import app.itemreceive.detail.ReceiveDetailKey
import app.itemreceive.detail.ReceiveDetailViewModel
import app.itemreceive.detail.ReceiveInputLoader
import app.save.dialog.ResultSave
import app.ui.callbacks.GridDetailTransactionAdapter
import viewmodel.ViewModelInitializer

class ItemReceiveDetailActivity : BaseActivity() {

    lateinit var binding: ActivityItemReceiveDetailBinding
    @JvmField var resultChanged: Boolean = false
    /**
     * LazyThreadSafetyMode.NONE takes no lock, so viewModel must only be read from the main
     * thread.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 21))
    val handler = PrintBroker(this)

    /**
     * Read lazily from the intent extra. When the extra is absent this is null, and onCreate
     * leaves _receiveDetail unchanged but still calls loadDetail.
     */
    val receiveDetailDomain: ReceiveDetailKey? by parcelableIntent("EXTRA_RECEIVE_DETAIL_DOMAIN")

    /**
     * The instance is created on first access in onCreate. It is then cast to
     * GridDetailTransactionAdapter, so any other type makes that cast throw ClassCastException.
     */
    val itemAdapter by lazy(ItemReceiveDetailAction(this, 0))

    /**
     * Cast to ProductReceiveDetailAdapter when it is attached to recyclerFirst, so the initializer
     * must yield that type.
     */
    val secondaryAdapter by lazy(ItemReceiveDetailAction(this, 1))

    /**
     * Stays null until onCreate assigns it, just before it is attached to recyclerSecond.
     */
    var adapter: ProcessHistoryAdapter? = null

    val buttonListener = FailureListenerAdapter(this, 13)

    /**
     * Handle result from child activities
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val dispatcher = viewModel
        // Only resultCode chooses the branch and requestCode is ignored. Unknown codes are dropped
        // without any effect.
        when (resultCode) {
            142 -> {
                dispatcher._receiveChanged.value = Event(Unit)
            }
            140 -> {
                dispatcher._refreshDetail.value = Event(Unit)
            }
            9999 -> {
                // A null intent or a missing extra yields null, and nothing is posted.
                val result = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                result?.let { dispatcher._saveResult.value = Event(it) }
            }
            12 -> {
                // When data is null, code 12 posts nothing, not even a refresh. When data is
                // present but has no string extra, "" is posted before the refresh.
                if (data != null) {
                    val value = data.getStringExtra(Constants.INTENT_DATA)
                    dispatcher._resultData.value = Event(value ?: "")
                    dispatcher._refreshDetail.value = Event(Unit)
                }
            }
            11 -> {
                dispatcher._refreshDetail.value = Event(Unit)
            }
            242 -> {
                dispatcher._purchaseOrderSaved.value = Event(Unit)
            }
            241 -> {
                // Unlike 9999, this branch always posts. It falls back to "" when the data or the
                // extra is missing.
                val value = data?.getStringExtra("EXTRA_PURCHASE_ORDER_CUSTOMER")
                dispatcher._purchaseOrderCustomer.value = Event(value ?: "")
            }
        }
    }

    /**
     * Every read goes through the lazy and casts the result. The first read, in onCreate's
     * setViewModel call, creates the instance.
     */
    val viewModel: ReceiveDetailViewModel
        get() = this.viewModelLazy.value as ReceiveDetailViewModel

    /**
     * Show dialog for PI or PO information
     */
    fun showDialog(message: String?, type: String?) {
        // A null message stays null and is passed as the format argument unchanged.
        val htmlMessage: String? = message?.let { HtmlTextUtil.encode(it, "title", "black") }
        // Only the exact strings "PI" and "PO" pick a dedicated resource. Any other type,
        // including null, takes the else branch.
        val messageRes: Int = when (type) {
            "PI" -> 2132019895
            "PO" -> 2132019917
            else -> 1
        }
        val dialog = DialogFactory.newInstance(
            2131231897,
            resources.getString(2132017902),
            resources.getString(messageRes, htmlMessage)
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onBackPressed() {
        // When the flag is false, no result is set before finish, so the caller receives the
        // default RESULT_CANCELED.
        if (this.resultChanged) {
            setResult(142)
        }
        finish()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        NotificationSheet.attach()
        binding = ActivityItemReceiveDetailBinding.inflate(layoutInflater)
        val root = binding.root
        setContentView(root)
        setFullWindow(root)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData-backed binding expressions in the layout would not
        // update.
        binding.lifecycleOwner = this
        this.adapter = ProcessHistoryAdapter(ItemReceiveDetailHandler(this, 1))
        binding.recyclerSecond.setAdapter(this.adapter)
        val key = this.receiveDetailDomain
        // The key is written before loadDetail runs.
        key?.let { viewModel._receiveDetail.value = it }
        viewModel.loadDetail()
        val vm = viewModel
        // Observers are registered after loadDetail. LiveData still hands each new observer its
        // latest value once it becomes active, so values set during loading are not missed.
        vm.receiveDetail.observe(this, ObserverAdapter(15, ReceiveInputLoader(vm, 0)))
        vm.detailState.observe(this, ObserverAdapter(15, ItemReceiveDetailHandler(this, 7)))
        vm.loadingEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 14)))
        vm.errorEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 15)))
        vm.detailItems.observe(this, ObserverAdapter(15, DispatchLambda(13, this, this, vm)))
        vm.actionEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 16)))
        vm.navigateEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 17)))
        vm.dialogEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 18)))
        vm.messageEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 19)))
        vm.statusEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 20)))
        vm.toastEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 2)))
        // The Callback variants receive the view model as well as the activity, unlike the Handler
        // variants.
        vm.confirmEvent.observe(this, EventObserver(ItemReceiveDetailCallback(this, vm, 0)))
        vm.historyEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 3)))
        vm.receiveChanged.observe(this, EventObserver(ItemReceiveDetailCallback(this, vm, 1)))
        vm.refreshDetail.observe(this, EventObserver(ItemReceiveDetailCallback(this, vm, 2)))
        vm.purchaseOrderSaved.observe(this, EventObserver(ItemReceiveDetailCallback(this, vm, 3)))
        vm.menuEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 4)))
        vm.saveResult.observe(this, EventObserver(ItemReceiveDetailCallback(this, vm, 4)))
        vm.draftEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 5)))
        vm.buttonState.observe(this, ObserverAdapter(15, ItemReceiveDetailHandler(this, 6)))
        vm.purchaseEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 8)))
        vm.vendorEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 9)))
        vm.resultData.observe(this, EventObserver(ItemReceiveDetailHandler(this, 10)))
        vm.purchaseOrderCustomer.observe(this, EventObserver(ItemReceiveDetailHandler(this, 11)))
        vm.approveEvent.observe(this, EventObserver(ItemReceiveDetailCallback(this, vm, 5)))
        vm.rejectEvent.observe(this, EventObserver(ItemReceiveDetailCallback(this, vm, 6)))
        vm.closeEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 12)))
        vm.deleteEvent.observe(this, EventObserver(ItemReceiveDetailCallback(this, vm, 7)))
        vm.successEvent.observe(this, EventObserver(ItemReceiveDetailHandler(this, 13)))
        // The summary rows go to the detail transaction grid.
        vm.summaryItems.observe(this) { (itemAdapter as GridDetailTransactionAdapter).submitList(it) }

        val views = binding
        views.appBar.setPaddingTop(24)
        views.appBar.setListener(buttonListener)
        // Each click builds a fresh ItemReceiveDetailAction with variant 2. Variants 3 and 4 below
        // are built the same way.
        views.textFifth.clicks { ItemReceiveDetailAction(this, 2).invoke() }
        // This is the same lazy instance that the summaryItems observer submits lists to.
        views.recyclerThird.setAdapter(itemAdapter as GridDetailTransactionAdapter)
        views.recyclerFirst.setAdapter(secondaryAdapter as ProductReceiveDetailAdapter)
        views.attachmentView.resultCallback = ItemReceiveDetailHandler(this, 0)
        views.buttonSecondary.clicks { ItemReceiveDetailAction(this, 3).invoke() }
        views.buttonPrimary.clicks { ItemReceiveDetailAction(this, 4).invoke() }
    }

    override fun onDestroy() {
        // The sheet is detached before the base teardown, mirroring the attach after the base
        // onCreate.
        NotificationSheet.detach()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_REQUEST_CODE = 0
    }
}
