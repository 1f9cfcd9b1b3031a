/*
 * Lists orders to receive items against, lets the user search them by typed text or by QR code
 * from the camera or gallery, and opens the chosen order in ItemReceiveInputActivity. A tapped
 * order goes through the view model's getOrderDetail, and the view model then answers through
 * navigationEvent or openOrderEvent, which start the input screen with request code 200. Result
 * codes from that screen come back through handleResult and are turned into one-shot view-model
 * events. A PurchaseInvoiceController service is registered in onCreate and unregistered in
 * onDestroy, so it spans the whole life of the screen.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.selectorder

import app.adapter.OrderListAdapter
import androidx.paging.PagingData
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.itemreceive.databinding.ActivitySelectOrderBinding
import com.velsalia.mobile.alpha.itemreceive.presentation.model.ItemOrderListUiModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import controller.PurchaseInvoiceController
import app.save.dialog.ResultSave
import app.selectorder.OrderViewModel
import app.selectorder.SelectOrderHandler
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputActivity
import com.velsalia.mobile.alpha.itemreceive.presentation.input.ItemReceiveInputDomain
import com.velsalia.mobile.core.utlis.extension.hideKeyboard
import recyclerview.setRecyclerView

class SelectOrderActivity : BaseActivity() {

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }

    lateinit var binding: ActivitySelectOrderBinding
    /**
     * LazyThreadSafetyMode.NONE skips locking; the shown accesses all happen in lifecycle
     * callbacks and UI listeners. ViewModelProvider(this) returns the same OrderViewModel across
     * configuration changes.
     */
    private val viewModelDelegate = lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }
    val viewModel by viewModelDelegate
    lateinit var itemOrderListAdapter: OrderListAdapter
    /**
     * Used both for adapter taps and, through loadOrderDetail, for onOrderClick events, so the two
     * paths load details the same way.
     */
    private val itemClickListener: (ItemOrderListUiModel) -> Unit = { order ->
        loadOrderDetail(order)
    }
    /**
     * When true, onBackPressed returns result code 142 instead of finishing with no result.
     */
    var hasPendingResult: Boolean = false
    var resumed: Boolean = false
    // Receives the list's empty state
    private val recyclerViewListener = { _: Boolean -> }
    private val onBackClick = { onBackPressed() }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must stay paired with unregisterService in onDestroy.
        PurchaseInvoiceController.registerService()

        binding = ActivitySelectOrderBinding.inflate(layoutInflater).apply {
            setContentView(root.apply {
                setFitToSystemBar()
            })
            setViewModel(this@SelectOrderActivity.viewModel)
            // Lets the layout's LiveData expressions observe the view model while this activity is
            // alive.
            setLifecycleOwner(this@SelectOrderActivity)
            // The scanner is started in onResume and paused in onPause, so it only runs while the
            // screen is in the foreground.
            scannerSwitch.bindActivity(this@SelectOrderActivity)
            appBarBasic.setPaddingTop(24)

            itemOrderListAdapter = OrderListAdapter(object : GenericItemClickListener<ItemOrderListUiModel> {
                override fun onItemClicked(model: ItemOrderListUiModel) = itemClickListener(model)
            })
            recyclerView.recyclerview.setRecyclerView(
                itemOrderListAdapter, recyclerViewListener
            )

            with(viewModel){
                // Every form field below calls checkButtonState, so the button state is recomputed
                // after any change to submit attempt, default flag, supplier, currency, warehouse
                // or PKP flag.
                hasAttemptSubmit.observe(this@SelectOrderActivity, EventObserver {
                    checkButtonState()
                })
                isDefaultField.observe(this@SelectOrderActivity, Observer {
                    checkButtonState()
                })
                supplierField.observe(this@SelectOrderActivity, EventObserver {
                    checkButtonState()
                })
                currencyCodeField.observe(this@SelectOrderActivity, EventObserver {
                    checkButtonState()
                })
                selectedWarehouse.skip().observe(this@SelectOrderActivity, Observer {
                    checkButtonState()
                })
                isPkpField.observe(this@SelectOrderActivity, EventObserver {
                    checkButtonState()
                })
                openKeyboardEvent.observe(this@SelectOrderActivity, EventObserver {
                    root.hideKeyboard()
                })
                showLoadingDialog.observe(this@SelectOrderActivity, EventObserver {
                    showLoading(it)
                })
                showInputPoInvoiceForm.observe(this@SelectOrderActivity, EventObserver {
                    showMessage(it)
                })
                showSnackbarErrorEvent.observe(this@SelectOrderActivity, EventObserver {
                    showMessage(it)
                })

                // searchResult and orderList both replace the adapter contents. PagingData.from
                // wraps a fixed list as one static page, so the most recent emission from either
                // source is what is shown.
                searchResult.observe(this@SelectOrderActivity, EventObserver {
                    itemOrderListAdapter.submitData(lifecycle, PagingData.from(it.data))
                })

                onOrderClick.observe(this@SelectOrderActivity, EventObserver { model ->
                    loadOrderDetail(model)
                })
                // Plain Observer rather than EventObserver, so LiveData replays the last exception
                // to a new observer, for example after the activity is recreated.
                exception.observe(this@SelectOrderActivity, Observer{
                    showMessage(it.message)
                })
                hasAttemptSubmit.observe(this@SelectOrderActivity, EventObserver {
                    root.hideKeyboard()
                })
                orderList.observe(this@SelectOrderActivity, Observer {
                    itemOrderListAdapter.submitData(lifecycle, PagingData.from(it))
                })
                warehouseSelectedEvent.observe(this@SelectOrderActivity, EventObserver {
                    // Writing selectedWarehouse also reaches the observer on selectedWarehouse
                    // above.
                    selectedWarehouse.value = it
                    checkButtonState()
                })
                // A picked order opens the receive form; with several warehouses one is chosen
                // first.
                navigationEvent.observe(this@SelectOrderActivity, EventObserver { SelectOrderHandler(this@SelectOrderActivity, 11).invoke(it) })
                // The event carries a pair: first becomes resultData and second becomes
                // detailOrderData of the input domain. The input screen's result returns through
                // handleResult.
                openOrderEvent.observe(this@SelectOrderActivity, EventObserver { order ->
                    launchForResult(Intent(this@SelectOrderActivity, ItemReceiveInputActivity::class.java)
                        .putExtra("EXTRA_ITEM_RECEIVE_INPUT", ItemReceiveInputDomain(resultData = order.first, detailOrderData = order.second)), 200)
                })

            }
            appBarBasic.setListener { onBackClick() }
            inlineSearch.textChangeHandler = { keyword ->
                viewModel.onSearchTextChange.value = keyword
            }

            // Shows the reset-filter view only while a filter is applied.
            inlineSearch.onFilterIsApplied = {
                with(viewResetFilter.root) {
                    visibility = if (it) View.VISIBLE else View.GONE
                }
            }


            with(scannerSwitch) {
                // Raw scan text is passed through remoteConfig's QR extraction before it becomes
                // the search keyword. The second callback argument is ignored.
                onHandleResult = { result, result2 ->
                    viewModel.onSearchTextChange.value = viewModel.remoteConfig.getRemoteKeyExtractQrCode(result)
                }
                onGalleryResult = { result ->
                    result.getOrNull(0)?.let {
                        viewModel.onSearchTextChange.value = viewModel.remoteConfig.getRemoteKeyExtractQrCode(it)
                    }
                }
                onModeChangedResult = { result ->
                    result?.let {
                        inlineSearch.updateModeQrCode(it)
                    }
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // Runs on every resume, so a warehouse picked earlier is overwritten. With exactly one
        // warehouse it is selected automatically; with zero or, say, three, DEFAULT is set and a
        // choice is needed.
        viewModel.selectedWarehouse.value =
            if (viewModel.listWarehouse.size == 1) viewModel.listWarehouse.first() else ProductWarehouseListModel.DEFAULT
        binding.scannerSwitch.startScanner()
    }

    override fun onPause() {
        super.onPause()
        binding.scannerSwitch.pauseScanner()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards permission results so the scanner can react to its own permission request.
        binding.scannerSwitch.onPermissionResult(requestCode, permissions, grantResults)
    }

    fun loadOrderDetail(order: ItemOrderListUiModel){
        with(viewModel) {
            // The full order is passed along with its id.
            getOrderDetail(order.id.orZero(), order)
        }
    }

    /**
     * Only resultCode is checked; requestCode is ignored. Both 140 and 142 mean submit success.
     * Any other code, including 0, does nothing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when(resultCode){
            140, 142 -> {
                viewModel.submitSuccessEvent.value = Event(Unit)
            }
            144 -> {
                viewModel.deleteSuccessEvent.value = Event(Unit)
            }
            9999 -> {
                // An event is posted only when the ResultSave extra is present.
                val saveResult = data?.getParcelableExtra<ResultSave>("EXTRA_SALES_RECEIPT_SAVE_RESULT")
                if (saveResult != null) {
                    viewModel.saveResultEvent.value = Event(saveResult)
                }
            }
            143 -> {
                viewModel.editSuccessEvent.value = Event(Unit)
            }
            145 -> {
                viewModel.processSuccessEvent.value = Event(Unit)
            }
        }
    }

    /**
     * Without a pending result, finish() runs with no setResult call, so the caller receives
     * Android's default canceled result.
     */
    override fun onBackPressed() {
        if (hasPendingResult) {
            setResult(142)
            finish()
        } else
            finish()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, mirroring the registration right after
        // super.onCreate.
        PurchaseInvoiceController.unregisterService()
        super.onDestroy()
    }
}
