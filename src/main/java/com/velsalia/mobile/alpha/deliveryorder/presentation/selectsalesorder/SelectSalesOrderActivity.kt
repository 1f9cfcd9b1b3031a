/*
 * Shows a list of sales orders for delivery, with a search bar and a scanner switch, and reacts to
 * what the view model publishes. Each LiveData or one-shot event on the view model is wired in
 * onCreate to a callback object, so most screen changes flow from view model to those callbacks.
 * Results from screens launched from here come back through onActivityResultReceived and are
 * turned into view model events keyed on the result code. Opening an order runs two requests in
 * parallel and hands the combined result to the view model. The scanner follows the activity
 * lifecycle: it starts in onResume, pauses in onPause and gets permission results forwarded.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.selectsalesorder

import actions.ViewModelAction
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import app.ui.base.BaseActivity as PandaBaseActivity
import app.ui.base.showDefaultDialog
import callbacks.BindingCallback
import app.dispatch.ActionRouter
import androidx.core.view.WindowCompat
import com.velsalia.mobile.alpha.deliveryorder.R
import com.velsalia.mobile.alpha.deliveryorder.databinding.ActivitySelectSalesOrderBinding
import com.velsalia.mobile.alpha.deliveryorder.presentation.model.SalesOrderListUiModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.threadIO
import combiners.ResultCombiner
import app.core.config.ApiHolder
import app.core.config.ResponseMapper
import app.data.repository.ServiceAdapterJ
import app.helpers.postEvent
import app.callback.ActionDispatcher
import recycler.setUpWithFlow as applyAdapter
import app.deliveryorder.salesorder.SalesOrderListAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import pairactions.PairedCallback
import io.reactivex.rxjava3.core.Observable as RxSingle
import salesorder.input.FunctionAdapter
import observers.ConsumerPair
import operators.ChainedSource
import operators.MappedSingle
import operators.SubscribeHookSource as SubscribeHookSingle
import zipper.ZipFunctionAdapter
import app.deliveryorder3.SelectSalesOrderViewModelHandler as ActivityViewModelCallbacks
import app.database.ConsumerAdapter
import app.deliveryorder3.SelectSalesOrderHandler as SelectSalesOrderCallbacks
import app.deliveryorder3.ProductWarehouseStockViewModel as SelectSalesOrderViewModel
import app.deliveryorder3.OrderListLambda as ViewModelCallbacks
import app.save.dialog.ResultSave
import scrollcallbacks.LoadMoreCallback
import injection.SpecHelper
import viewcallbacks.CapturedCallback

class SelectSalesOrderActivity : PandaBaseActivity() {
    /**
     * Set to true in onResume; nothing in this class sets it back to false.
     */
    var resumed = false
    var initialized = false
    lateinit var binding: ActivitySelectSalesOrderBinding
    lateinit var itemOrderListAdapter: SalesOrderListAdapter
    val viewModel by viewModel<SelectSalesOrderViewModel>()
    /**
     * The listeners are built once as fields, so the app bar, list adapter and recycler view each
     * keep the same instance for the activity's lifetime.
     */
    private val appBarListener = ActionRouter(this, 10)
    private val orderItemClickListener = ActionDispatcher(this, 4)
    private val loadMoreListener = LoadMoreCallback(this, 13)

    /**
     * Branches on resultCode only and ignores requestCode; a code not listed below posts nothing.
     * For example, 240 and 242 both post orderUpdatedEvent.
     */
    override fun onActivityResultReceived(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            PRODUCT_BATCH_ADDED_ACTIVITY, SALES_ORDER_UPDATED_ACTIVITY ->
                postEvent(Unit, viewModel.orderUpdatedEvent)
            CONFIRM_PAYMENT_ACTIVITY -> postEvent(Unit, viewModel.confirmPaymentEvent)
            DELIVERY_ORDER_DRAFT_ACTIVITY -> {
                // An event is posted only when data is non-null and carries a ResultSave under
                // this key; otherwise the result is dropped without notice.
                data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")?.let { result ->
                    postEvent(result, viewModel.salesReceiptSavedEvent)
                }
            }
            SALES_ORDER_SELECTED_ACTIVITY -> postEvent(Unit, viewModel.salesOrderSelectedEvent)
            SALES_RECEIPT_SUCCEED_ACTIVITY -> postEvent(Unit, viewModel.salesReceiptSucceedEvent)
        }
    }

    fun openOrderDetail(orderItem: SalesOrderListUiModel) {
        // With no warehouses loaded, no request is made and the user sees the not-validated dialog
        // instead.
        if (viewModel.warehouseList.isNotEmpty()) {
            // A null id becomes 0 through orZero, so the requests still go out, with orderId 0.
            val orderId = orderItem.id.orZero()
            // Requires the repository to be a ServiceAdapterJ whose delegate is an ApiHolder;
            // otherwise the cast throws before any request is built.
            val repository = (viewModel.warehouseRepository as ServiceAdapterJ).delegate as ApiHolder
            val orderParam = Param()
            orderParam.addLong("orderId", orderId)
            val orderDetail = MappedSingle(
                repository.appModule.postRequest("/accurate/api/delivery-order/alpha2/get-order-detail.do", orderParam),
                FunctionAdapter(4, ResponseMapper(repository, 5)),
                1
            )
            // The overview request takes the id in the Param constructor and also sets
            // skipPrivilegeValidation to true.
            val overviewParam = Param(orderId)
            overviewParam.addBoolean("skipPrivilegeValidation", true)
            val overview = MappedSingle(
                repository.appModule.postRequest("/accurate/api/sales-order/alpha2/overview.do", overviewParam),
                FunctionAdapter(5, ResponseMapper(repository, 6)),
                1
            )
            // Order detail and sales order overview are requested together and combined into one result
            val combined = RxSingle.zip(orderDetail, overview, ZipFunctionAdapter(ResultCombiner(11), 4)).threadIO()
            // Wraps the zipped requests with a subscribe hook and a chained view model action, so
            // the view model is involved before the result arrives.
            val source = ChainedSource(
                SubscribeHookSingle(combined, ConsumerAdapter(13, ViewModelCallbacks(viewModel, 2))),
                ViewModelAction(viewModel, 17),
                0
            )
            // The first consumer handles success and also receives orderItem; the second handles
            // errors.
            val observer = ConsumerPair(
                ConsumerAdapter(14, PairedCallback(3, viewModel, orderItem)),
                ConsumerAdapter(15, ViewModelCallbacks(viewModel, 3))
            )
            // Subscribing starts both requests; Observable.zip emits only after both have emitted,
            // and an error from either goes to the error consumer.
            source.subscribe(observer)
            // Keeps the subscription in the view model's disposables collection.
            viewModel.disposables.add(observer)
            viewModel.disposables.add(observer)
        } else showDefaultDialog(
            getString(R.string.message_not_validated_product),
            getString(R.string.message_not_validated_products),
            R.drawable.ic_w_exclamation,
            isDismissible = true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the window inset setting is in place before the base class
        // sets up the window.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        // Paired with SpecHelper.unregister in onDestroy.
        SpecHelper.register()

        binding = ActivitySelectSalesOrderBinding.inflate(layoutInflater).apply {
            root.setFitToSystemBar()
            setContentView(root)
        }

        binding.apply {
            // The binding gets the view model and this lifecycle owner so the layout's binding
            // expressions can observe LiveData.
            viewModel = this@SelectSalesOrderActivity.viewModel
            lifecycleOwner = this@SelectSalesOrderActivity
            appBar.setPaddingTop(24)
        }
        // The adapter reports item taps through orderItemClickListener; the recycler view also
        // gets loadMoreListener for paging.
        itemOrderListAdapter = SalesOrderListAdapter(orderItemClickListener)
        binding.refreshList.recyclerview.applyAdapter(itemOrderListAdapter, loadMoreListener)

        // Binds the scanner to the activity here; scanning itself starts only in onResume.
        binding.scannerSwitch.bindActivity(this)

        // Plain Observer is used for state that is redelivered to new observers; EventObserver
        // wraps one-shot events.
        viewModel.productOptions.observe(this, Observer(SelectSalesOrderCallbacks(this, 3)))
        viewModel.openBatchList.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 8)))
        viewModel.checkProductBatch.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 9)))
        viewModel.addToList.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 10)))
        viewModel.showErrorList.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 11)))
        viewModel.selectedWarehouse.skip()
            .observe(this, Observer(ActivityViewModelCallbacks(this, viewModel, 1)))
        viewModel.orderItemList.observe(this, Observer(SelectSalesOrderCallbacks(this, 12)))
        viewModel.searchBarHint.observe(this, Observer(SelectSalesOrderCallbacks(this, 13)))
        viewModel.remainingSoldQty.observe(this, EventObserver(ActivityViewModelCallbacks(this, viewModel, 2)))
        viewModel.orderUpdated.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 14)))
        viewModel.confirmPayment.observe(this, EventObserver(ActivityViewModelCallbacks(viewModel, this)))
        viewModel.goToDeliveryOrderDraft.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 4)))
        viewModel.salesReceiptSaved.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 5)))
        viewModel.salesOrderSelected.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 6)))
        viewModel.salesReceiptSucceed.observe(this, EventObserver(SelectSalesOrderCallbacks(this, 7)))

        binding.apply {
            appBar.setListener(appBarListener)
            searchBar.onSearch = SelectSalesOrderCallbacks(this@SelectSalesOrderActivity, 0)
            scannerSwitch.resultHandler = SelectSalesOrderCallbacks(this@SelectSalesOrderActivity, 1)
            scannerSwitch.onModeChangeCallback = SelectSalesOrderCallbacks(this@SelectSalesOrderActivity, 2)
            scannerSwitch.onModeChangedResult = BindingCallback(this, 17)
            searchBar.clearHandler = CapturedCallback(this, 16)
        }

        // Back always finishes this activity directly and sets no result.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        val warehouseList = viewModel.warehouseList
        // Runs on every resume, including a return from another screen. One warehouse is picked
        // automatically; with zero or several, DEFAULT is set. For example, a list of 1 selects
        // that entry, and a list of 3 selects DEFAULT.
        viewModel.selectedWarehouse.value =
            if (warehouseList.size == 1) warehouseList.first() else ProductWarehouseListModel.DEFAULT
        // Paired with pauseScanner in onPause, so the scanner runs only while the activity is in
        // the foreground.
        binding.scannerSwitch.startScanner()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, mirroring the register call in onCreate.
        SpecHelper.unregister()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.scannerSwitch.pauseScanner()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The scanner switch receives the permission results too, so it can react to the outcome
        // of its own permission requests.
        binding.scannerSwitch.onPermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * Matched against resultCode in onActivityResultReceived, not against the request code.
     */
    companion object {
        const val PRODUCT_BATCH_ADDED_ACTIVITY = 240
        const val SALES_ORDER_UPDATED_ACTIVITY = 242
        const val SALES_ORDER_SELECTED_ACTIVITY = 243
        const val CONFIRM_PAYMENT_ACTIVITY = 244
        const val SALES_RECEIPT_SUCCEED_ACTIVITY = 245
        const val DELIVERY_ORDER_DRAFT_ACTIVITY = 9999
    }
}
