/*
 * Shows one purchase order's detail: intent extras are handed to the view model, and its LiveData
 * fill three lists (an info grid, the order lines and the process history) and open dialogs.
 * Nearly every success event sets hasChanged, and many also reload the detail. closeScreen, which
 * the app bar, the back gesture and a successful delete all reach, turns hasChanged into result
 * code 242 before finishing. FilterPresets.presets is loaded at the start of onCreate and unloaded
 * in onDestroy, so it lives exactly as long as the activity. Activity and permission results are
 * passed on to a PrintBroker, and activity results also go to the view model.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation.detail

import adapter.PurchaseOrderItemAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.purchaseorder.R
import com.velsalia.mobile.alpha.purchaseorder.databinding.ActivityDetailPurchaseOrderBinding
import com.velsalia.mobile.alpha.purchaseorder.presentation.input.PurchaseOrderInputActivity
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.HtmlTextUtil
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import app.purchaseorder.detail.DetailActionHandler
import app.purchaseorder.detail.PurchaseOrderDetailViewModel
import app.purchaseorder.detail.PurchaseOrderDetailDomain
import org.koin.android.ext.android.get
import detail.PurchaseOrderUserAction
import app.di10.FilterPresets
import dialog.DialogFactory as InformationDialog
import app.correction.adapter.ProcessHistoryAdapter as HistoryAdapter
import app.ui.callbacks.GridDetailTransactionAdapter as InfoItemAdapter
import app.order.actions.PurchaseOrderInputState
import modules.loadModule
import modules.unloadModule
import app.printer2.PrintBroker

class DetailPurchaseOrderActivity : BaseActivity() {

    // Adapters
    private var itemAdapter: PurchaseOrderItemAdapter? = null
    /**
     * Both adapters stay null until onCreate assigns them; the non-null getters at the end of the
     * class depend on that having happened.
     */
    private var historyAdapter: HistoryAdapter? = null

    // State
    @JvmField var hasChanged: Boolean = false

    // Bindings & Extras
    lateinit var binding: ActivityDetailPurchaseOrderBinding

    /**
     * Read lazily from the launching intent; null when the extra is missing, in which case
     * onCreate skips setDetail.
     */
    private val detailExtra: PurchaseOrderDetailDomain? by parcelableIntent("EXTRA_PURCHASE_ORDER_DETAIL")
    private val orderNumberExtra: GenericIdAndNameModel? by serializableIntent("EXTRA_PURCHASE_ORDER_NUMBER")
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must not race across threads;
     * here it first happens in onCreate, on the main thread.
     */
    val viewModel: PurchaseOrderDetailViewModel by lazy(LazyThreadSafetyMode.NONE) {
        get<PurchaseOrderDetailViewModel>()
    }

    /**
     * Built on first use in onCreate; its click lambda is empty, so taps on grid cells do nothing.
     */
    private val gridAdapter: InfoItemAdapter by lazy { InfoItemAdapter {} }

    /**
     * Built when the field is initialised, with this activity. It receives both activity results
     * and permission results.
     */
    val activityResultHandler = PrintBroker(this)

    // Listeners
    private val navigationClickListener = { closeScreen() }

    /**
     * Every result reaches both receivers, the print broker first and then the view model with its
     * data; no request code is filtered out here.
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        activityResultHandler.onActivityResult(requestCode, resultCode)
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }

    // Public Methods
    fun closeScreen() {
        // The caller gets 242 only if some event marked a change; otherwise setResult is never
        // called and the caller sees the default RESULT_CANCELED.
        if (hasChanged) {
            setResult(242)
        }
        finish()
    }

    fun openInputScreen() {
        // The current detail value is passed as-is, so it is null if the detail has not loaded
        // yet.
        Intent(this, PurchaseOrderInputActivity::class.java).apply {
            putExtra(
                "EXTRA_PURCHASE_ORDER_INPUT",
                PurchaseOrderInputState(false, viewModel.purchaseOrderDetail.value, 2)
            )
            // Request code 10; the result comes back through onActivityResultReceived and on to
            // the view model.
            launchForResult(this, 10)
        }
    }

    fun showErrorDialog(
        @StringRes messageResId: Int,
        messageStr: String?,
    ) {
        // Every caller in this activity passes null, so message stays null; a given string would
        // be HTML-encoded and used as the format argument of messageResId.
        val message = messageStr?.let { HtmlTextUtil.encode(it, "title", "black") }
        val dialog = InformationDialog.create(
            R.drawable.ic_badge_error,
            getString(R.string.title_info),
            getString(messageResId, message)
        )
        dialog.show(supportFragmentManager, dialog.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadModule(FilterPresets.presets)

        binding = ActivityDetailPurchaseOrderBinding.inflate(layoutInflater)
        setFullWindow(binding.root)
        setContentView(binding.root)
        // This is the first access to viewModel, so the lazy lookup runs here.
        binding.setViewModel(viewModel)
        // The bound LiveData (the loaded order's header, lines and totals) update the views only
        // with an owner; without it the screen kept its empty first pass and showed just its title.
        binding.lifecycleOwner = this
        // Lets binding expressions in the layout call this activity directly.
        binding.activity = this

        binding.appBar.apply {
            setPaddingTop(24)
            // The app bar's navigation button goes through closeScreen too, so it sets the same
            // result as the back gesture.
            listener = navigationClickListener
            showFullTitle()
        }

        binding.listView.adapter = gridAdapter

        itemAdapter = PurchaseOrderItemAdapter { viewModel.onItemClicked(it) }
        binding.secondListView.adapter = itemAdapter

        historyAdapter = HistoryAdapter { viewModel.onHistoryClicked(it); DetailActionHandler(this, 0).invoke(it) }
        binding.thirdListView.adapter = historyAdapter

        // Extras are handed over before any observer is registered. A value LiveData already holds
        // is still delivered once the activity is started.
        orderNumberExtra?.let { viewModel.setOrderNumber(it) }
        detailExtra?.let { viewModel.setDetail(it) }

        // Each new order number starts a fresh fetch of the detail.
        viewModel.orderNumber.observe(this) { viewModel.fetchPurchaseOrderDetail(it) }
        viewModel.detail.observe(this) { viewModel.applyDetail(it, this) }
        viewModel.receiveItemToApproveList.observe(this, EventObserver { hasChanged = true })
        // If the detail or its item list is null, the adapter keeps whatever rows it already
        // shows.
        viewModel.purchaseOrderDetail.observe(this) { detail ->
            detail?.detailItem?.let { itemAdapter?.setItems(it) }
        }
        viewModel.loadingError.observe(this, EventObserver { showErrorDialog(it, null) })
        viewModel.purchaseOrderInputPermissionError.observe(this) { showErrorDialog(it, null) }
        viewModel.serverError.observe(this, EventObserver { showErrorDialog(it, null) })
        viewModel.histories.observe(this) { historyAdapter?.submitList(it) }
        // A tapped history row opens its document (a purchase invoice or an item receipt).
        viewModel.childEvent.observe(this, EventObserver { DetailActionHandler(this, 20).invoke(it) })
        viewModel.approveSuccess.observe(this, EventObserver { hasChanged = true })
        viewModel.rejectSuccess.observe(this, EventObserver { hasChanged = true })
        viewModel.reopenSuccess.observe(this, EventObserver { hasChanged = true })
        viewModel.cancelSuccess.observe(this, EventObserver { hasChanged = true })
        // This flag-and-reload pattern repeats for every event that edits the order server-side,
        // so the screen shows current data and the caller is told on close.
        viewModel.inputResult.observe(this, EventObserver {
            hasChanged = true
            viewModel.refreshDetail()
        })
        viewModel.processError.observe(this, EventObserver { showErrorDialog(it, null) })
        viewModel.permissionError.observe(this, EventObserver { showErrorDialog(it, null) })
        viewModel.purchaseOrderChanged.observe(this, EventObserver {
            hasChanged = true
            viewModel.refreshDetail()
        })
        viewModel.processResult.observe(this, EventObserver {
            hasChanged = true
            viewModel.refreshDetail()
        })
        viewModel.salesReceiptSaved.observe(this, EventObserver {
            hasChanged = true
            viewModel.refreshDetail()
        })
        viewModel.intentDataResult.observe(this, EventObserver {
            hasChanged = true
            viewModel.refreshDetail()
        })
        viewModel.receiveVendorResult.observe(this, EventObserver {
            hasChanged = true
            viewModel.refreshDetail()
        })
        // The confirmation events for actions, deletes and closes all go to the same performAction
        // call.
        viewModel.confirmAction.observe(this, EventObserver { viewModel.performAction(it) })
        viewModel.successMessage.observe(this, EventObserver { showErrorDialog(it, null) })
        viewModel.infoItems.observe(this) { gridAdapter.submitList(it) }
        viewModel.openAttachment.observe(this, EventObserver { hasChanged = true })
        viewModel.openReceiveItem.observe(this, EventObserver { hasChanged = true })
        viewModel.confirmDelete.observe(this, EventObserver { viewModel.performAction(it) })
        // hasChanged must be set before closeScreen, or the deleted order's caller would not get
        // 242.
        viewModel.deleteSuccess.observe(this, EventObserver {
            hasChanged = true
            closeScreen()
        })
        viewModel.confirmClose.observe(this, EventObserver { viewModel.performAction(it) })
        viewModel.closeSuccess.observe(this, EventObserver { hasChanged = true })
        viewModel.attachmentError.observe(this, EventObserver { showErrorDialog(it, null) })
        viewModel.attachments.observe(this, EventObserver { hasChanged = true })
        // Unlike the other results, a close result only reloads the detail and does not mark a
        // change.
        viewModel.closeResult.observe(this, EventObserver { viewModel.refreshDetail() })
        viewModel.createDraftSuccess.observe(this, EventObserver { hasChanged = true })
        viewModel.createPurchaseSuccess.observe(this, EventObserver { hasChanged = true })
        viewModel.createPurchaseError.observe(this, EventObserver { showErrorDialog(it, null) })

        binding.attachmentView.resultCallback = { hasChanged = true }

        binding.statusText.clicks {
            this@DetailPurchaseOrderActivity.openInputScreen()
        }

        // approvals.value is read at click time and may still be null if approvals have not
        // loaded.
        binding.secondaryButton.clicks {
            viewModel.performPurchaseOrderCreation(
                userAction = PurchaseOrderUserAction.CREATE_DRAFT.value,
                detailApprovalList = viewModel.approvals.value
            )
        }

        // Same call as the draft button, differing only in the user action value.
        binding.primaryButton.clicks {
            viewModel.performPurchaseOrderCreation(
                userAction = PurchaseOrderUserAction.CREATE_PURCHASE.value,
                detailApprovalList = viewModel.approvals.value
            )
        }

        // The enabled callback takes over the system back action, so going back also sets the
        // result through closeScreen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                closeScreen()
            }
        })
    }

    override fun onDestroy() {
        // Unloaded before super.onDestroy, matching the load at the start of onCreate.
        unloadModule(FilterPresets.presets)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded after the superclass has handled the result, for the print broker's own
        // requests.
        activityResultHandler.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        const val INITIAL_OFFSET = 0
    }

    // The lists, adapters and result start under the names the detail's action handler
    // (DetailActionHandler) uses.
    val productDetailAdapter: PurchaseOrderItemAdapter get() = itemAdapter!!
    /**
     * The !! throws a NullPointerException if this getter or productDetailAdapter is read before
     * onCreate has built the adapters.
     */
    val orderHistoryProcessAdapter: HistoryAdapter get() = historyAdapter!!
    /**
     * Uses the same launchForResult path as openInputScreen.
     */
    fun startActivityResult(intent: Intent, requestCode: Int) = launchForResult(intent, requestCode)
}
