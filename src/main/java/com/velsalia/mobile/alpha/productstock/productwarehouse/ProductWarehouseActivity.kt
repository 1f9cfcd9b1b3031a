/*
 * Shows a paged list of product warehouses and, depending on how it was launched, passes a chosen
 * warehouse back to its caller. onCreate binds the layout to WarehouseViewModel and builds the
 * adapter with the launch origin. It also wires the recycler's load-state callback and starts an
 * RxPager whose disposable joins compositeDisposable. onResume reloads the repository list when
 * the shared Constants.REFRESH_DATA flag is set. handleActivityResult forwards results from
 * screens opened with request codes 444 and 777 and finishes on most paths that set a result.
 */
package com.velsalia.mobile.alpha.productstock.productwarehouse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.BaseActivity
import functions.ErrorHandler
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseBinding
import com.velsalia.mobile.core.repository.productstock.ProductWarehouseRepository
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.stringIntent
import com.google.android.material.floatingactionbutton.FloatingActionButton
import consumers.ErrorLogger
import handlers.ListResultConsumer
import io.reactivex.rxjava3.internal.functions.Functions
import repositoryimpl.ResponseMapper
import observers.ActivityObserver
import app.paging.LoadStateListener
import paging.RxPager
import bindingadapter.setupRecycler
import scope.ViewModelScopes
import subscriptions.ActivityConsumer
import terminate.TerminateAction
import transform.ListTransformer
import warehouse.AddClickListener
import warehouse.ToolbarBackListener
import warehouse.WarehouseEventListener
import warehouse.WarehouseFilters
import listener.WarehouseItemListener
import warehouse.WarehouseListAdapter
import warehouse.WarehouseLoader
import warehouse.WarehouseViewModel

class ProductWarehouseActivity : BaseActivity() {

    lateinit var bindingWarehouse: ActivityProductWarehouseBinding
    /**
     * Obtained through viewModels(), so the same instance is kept across configuration changes of
     * this activity.
     */
    val viewModel: WarehouseViewModel by viewModels()
    lateinit var warehouseListAdapter: WarehouseListAdapter
    /**
     * Both keys are read from the launch intent through the stringIntent delegate under the extra
     * names shown.
     */
    val intentKey: String by stringIntent("INTENT_KEY")
    val fromActivityKey: String by stringIntent("INTENT_KEY_FROM_ACTIVITY")

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingWarehouse = DataBindingUtil.setContentView(
            this,
            R.layout.activity_product_warehouse
        )
        bindingWarehouse.lifecycleOwner = this
        bindingWarehouse.viewModel = viewModel

        // The launch origin is stored on the view model before the pager below starts loading
        // through it.
        viewModel.fromActivity = fromActivityKey

        warehouseListAdapter = WarehouseListAdapter(
            fromActivityKey,
            this,
            WarehouseItemListener(this)
        )
        val refresh_list = bindingWarehouse.refreshList.recyclerview
        // loadingCallback is a property initialized when the activity is constructed, so it
        // already exists here even though it is declared below onCreate.
        refresh_list.setupRecycler(warehouseListAdapter, loadingCallback)
        val addButton: FloatingActionButton = bindingWarehouse.buttonAddActivity
        refresh_list.hideWhileScroll(addButton)

        bindingWarehouse.toolbar.setOnBackClick(ToolbarBackListener(this))

        addButton.clicks(listener = AddClickListener(bindingWarehouse, this))

        // The pager is bound to the view model's scope, and its disposable is added to
        // compositeDisposable alongside this activity's other subscriptions.
        RxPager(0, WarehouseLoader(viewModel), 1)
            .bind(ViewModelScopes.scopeOf(viewModel))
            .o(ActivityConsumer(this, 21), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer())
            .apply(compositeDisposable::add)
        viewModel.selectedWarehouse.observe(this, ActivityObserver(this, 23))

        viewModel.onClickEvent.observe(this, EventObserver(WarehouseEventListener(this)))
    }

    /**
     * Only touches bindingWarehouse when a load-state event arrives, so events must not reach it
     * before onCreate has assigned the binding.
     */
    val loadingCallback = object : LoadStateListener {
        override fun onLoading(loading: Boolean) {
            viewModel.isLoading.value = loading
            bindingWarehouse.run {
                // hasStock mirrors the loading flag, and the shimmer on loadingList runs exactly
                // while loading is true.
                hasStock = loading
                if (loading) loadingList.showShimmer()
                else loadingList.hideShimmer()
            }
        }

        override fun onError(throwable: Throwable) {
            ErrorHandler.showError(
                this@ProductWarehouseActivity,
                throwable
            )
        }

        override fun onEmpty(loading: Boolean) {
        }
    }

    public override fun onResume() {
        super.onResume()
        // The reload runs only when the shared flag is set and the screen was not opened from the
        // stock-input origin; from that origin the flag stays set for later.
        if (Constants.REFRESH_DATA) {
            if (fromActivityKey != "from_product_stock_input") {
                // Repository response is mapped, turned into a list, filtered by WarehouseFilters
                // and handed to ListResultConsumer, with errors going to ErrorLogger.
                ProductWarehouseRepository.getProductWarehouseList()
                    .map(ResponseMapper)
                    .map(ListTransformer)
                    .filter(WarehouseFilters)
                    .doFinally(TerminateAction)
                    .o(
                        ListResultConsumer(this, null, null, 1),
                        ErrorLogger,
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                    ).apply(compositeDisposable::add)
                // Cleared once the reload has been subscribed, so the next resume does not reload
                // again unless something sets the flag again.
                Constants.REFRESH_DATA = false
            }
        }
    }

    fun refreshList() {
        // Reloads the list from scratch through the adapter's refresh.
        warehouseListAdapter.refresh()
    }

    public override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Null when no data came back or it lacks the INTENT_KEY extra.
        val key = data?.getStringExtra("INTENT_KEY")
        when {
            // A RESULT_OK from request 444 is passed back unchanged to this activity's caller; the
            // activity then finishes, except for origin product_stock_warehouse_activity, where it
            // stays open with the result already set.
            requestCode == 444 && resultCode == Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK, data)
                if (fromActivityKey == "product_stock_warehouse_activity") {
                    return
                }
            }
            // For request 777 a result is forwarded only when the returned data carries
            // INTENT_KEY; otherwise the method returns without setting a result or finishing.
            requestCode == 777 && resultCode == Activity.RESULT_OK -> {
                when {
                    data != null -> {
                        if (data.hasExtra("INTENT_KEY")) {
                            // This checks this activity's own launch intent, not the returned
                            // data; from the dynamic view both the key and the returned view-type
                            // extra are copied through.
                            if (intent.getStringExtra("INTENT_KEY") == "EXTRA_TYPE_FROM_DYNAMIC_VIEW") {
                                val result = Intent()
                                result.putExtra("INTENT_KEY", key)
                                result.putExtra(
                                    "KEY_DYNAMIC_OR_NON_DYNAMIC_VIEW",
                                    data.getStringExtra("KEY_DYNAMIC_OR_NON_DYNAMIC_VIEW")
                                )
                                setResult(Activity.RESULT_OK, result)
                            } else {
                                // For any other launch key the returned key is copied and the view
                                // type is fixed to the non-dynamic marker.
                                val result = Intent()
                                result.putExtra(
                                    "INTENT_KEY",
                                    data.getStringExtra("INTENT_KEY")
                                )
                                result.putExtra(
                                    "KEY_DYNAMIC_OR_NON_DYNAMIC_VIEW",
                                    "EXTRA_TYPE_FROM_NON_DYNAMIC_VIEW"
                                )
                                setResult(Activity.RESULT_OK, result)
                            }
                        } else {
                            return
                        }
                    }
                    else -> return
                }
            }
            else -> return
        }
        // Reached only from a RESULT_OK branch that set a result and did not return early.
        finish()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
