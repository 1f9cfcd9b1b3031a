/*
 * Shows a paged, searchable list of warehouses and carries out what WarehouseListViewModel asks
 * for. onCreate loads the Koin module and starts the view model. It then wires the binding, list
 * adapter, search box and add button before starting the paging flow and the LiveData observers.
 * Navigation, messages and dialog or router results each arrive through an EventObserver, and
 * dialog and router results are funnelled into handleResult. That method turns a successful result
 * into messages naming the deleted or saved warehouse and a reload event.
 */
package com.velsalia.mobile.alpha.productstock.productwarehouse.presentation.list

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import errors.ErrorHandlers as DefaultCallbacks
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductWarehouseListBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import modules.loadKoinModules
import modules.unloadKoinModules
import adapters.BindingAdapters
import observers.ConsumerPair as ConsumerObserver
import app.paging.loadstate.PagingFlowFactory
import app.warehouse2.WarehouseAdapter
import app.warehouse2.WarehouseListViewModel
import app.warehouse2.WarehouseFragmentResult
import app.warehouse2.WarehouseListHandler
import app.warehouse2.WarehouseListNavigation
import app.warehouse2.WarehouseRouterResult
import app.warehouse2.showWarehouseMessage
import androidx.core.view.isVisible
import androidx.paging.PagingData
import warehouse.ui.ProductWarehouseListUiModel
import warehouse.ui.WarehouseState
import warehousemodule.productWarehouseModule

class ProductWarehouseListActivity : BaseActivity() {
  /**
   * This lazy is not synchronized, so it is safe to read only from one thread; its first read is
   * in onCreate on the main thread.
   */
  val viewModel: WarehouseListViewModel by lazy(LazyThreadSafetyMode.NONE) {
    ViewModelProvider(this)[WarehouseListViewModel::class.java]
  }

  /**
   * Read from the launching intent and passed both to the view model's start and to the adapter.
   */
  private val fromProductStockInput: Boolean by boolIntent("ACTIVITY_FROM_PRODUCT_STOCK_INPUT")

  /**
   * Handed to setupWithAdapter as the list's load-more callback.
   */
  private val dragCallback = { viewModel.loadMore() }

  /**
   * Set as the app bar's secondary listener, so that action refreshes the list.
   */
  private val onRetryListener = { viewModel.refresh() }

  private lateinit var binding: ActivityProductWarehouseListBinding

  lateinit var warehouseListAdapter: WarehouseAdapter

  /**
   * requestCode is not read, and only RESULT_OK has any effect. Null extras become empty strings
   * and are skipped, while a result holding both names shows two messages. The reload event is
   * posted even when neither name is present.
   */
  override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
    val deletedWarehouseName = data?.getStringExtra("EXTRA_DELETED_WAREHOUSE_NAME").orEmpty()
    val savedWarehouseName = data?.getStringExtra("EXTRA_SAVED_WAREHOUSE_NAME").orEmpty()
    if (resultCode == RESULT_OK) {
      if (deletedWarehouseName.isNotEmptyOrNull()) {
        viewModel.showWarehouseMessage(deletedWarehouseName = deletedWarehouseName)
      }
      if (savedWarehouseName.isNotEmptyOrNull()) {
        viewModel.showWarehouseMessage(savedWarehouseName = savedWarehouseName)
      }
      viewModel.reloadEvent.value = Event(Unit)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Loaded before the view model is first read, and unloaded again in onDestroy.
    loadKoinModules(productWarehouseModule)

    viewModel.start(fromProductStockInput)

    binding = ActivityProductWarehouseListBinding.inflate(layoutInflater)
    binding.also {
      setContentView(it.root)

      it.viewModel = viewModel
      it.lifecycleOwner = this

      // Created before subscribePagingFlow runs, because that flow's observer submits pages to
      // this lateinit adapter.
      warehouseListAdapter = WarehouseAdapter(
        { warehouse -> viewModel.onWarehouseClicked(warehouse) },
        fromProductStockInput
      )

      with(it.recyclerWarehouses) {
        BindingAdapters.setupWithAdapter(this, warehouseListAdapter, dragCallback)
        hideWhileScroll(it.fabAdd)
      }

      with(it.inlineSearch) {
        textChangeHandler = { query -> viewModel.search(query) }
        clearHandler = { viewModel.clearQuery() }
      }

      viewModel.title.value = getString(2132020937)

      subscribePagingFlow()

      observeData()
    }

    binding.apply {
      fabAdd.clicks {
        // Qualified so it reaches the activity's property rather than the binding's viewModel
        // variable, which is in scope inside apply.
        this@ProductWarehouseListActivity.viewModel.onAddWarehouseStarted()
      }

      appBar.secondaryListener = onRetryListener
    }
  }

  private fun subscribePagingFlow() {
    with(viewModel) {
      // A new paging flow and observer are made on every call, so this runs once per onCreate. The
      // observer goes into this activity's disposables, which BaseActivity disposes in onDestroy.
      val warehouseFlow = PagingFlowFactory { createPagingSource(it as Int) }.createFlow(viewModelScope)
      val pagingObserver = ConsumerObserver(
        { pagingData: PagingData<Any> ->
          @Suppress("UNCHECKED_CAST")
          warehouseListAdapter.submitData(lifecycle, pagingData as PagingData<ProductWarehouseListUiModel>)
        },
        DefaultCallbacks.missingErrorHandler
      )
      warehouseFlow.subscribe(pagingObserver)
      this@ProductWarehouseListActivity.disposables.add(pagingObserver)
    }
  }

  private fun observeData() {
    with(viewModel) {
      navigation.observe(this@ProductWarehouseListActivity, EventObserver { navigate(it) })
      message.observe(this@ProductWarehouseListActivity, EventObserver { handleMessage(it) })

      // The shimmer follows the flag. When the flag is false, hideLoading is called and the
      // pull-to-refresh spinner stops.
      loading.observe(this@ProductWarehouseListActivity, EventObserver {
        binding.shimmerLayout.isVisible = it
        if (!it) {
          hideLoading()
          binding.swipeRefresh.isRefreshing = false
        }
      })
      // Dialog and router results both end in handleResult, so they produce the same messages and
      // reload as a child screen's result.
      fragmentResult.observe(
        this@ProductWarehouseListActivity,
        EventObserver { handleResultFromDialog(it.requestKey, it.resultBundle) }
      )
      dialogResultLiveData.observe(
        this@ProductWarehouseListActivity,
        EventObserver { handleResultFromRouter(it.requestCode, it.resultValue) })
    }
  }

  /** Follows the view model: a picked or opened row, the add screen, a reload or a retry. */
  private fun navigate(target: WarehouseListNavigation) {
    when (target) {
      is WarehouseListNavigation.Open -> WarehouseListHandler(this, 1).invoke(target.warehouse)
      WarehouseListNavigation.Add -> WarehouseListHandler(this, 2).invoke(null)
      WarehouseListNavigation.Reload -> WarehouseListHandler(this, 4).invoke(null)
      // Retry goes to the paging adapter, which repeats its failed load.
      WarehouseListNavigation.Retry -> warehouseListAdapter.retry()
    }
  }

  /** A deleted or saved warehouse's name, shown in the state sheet. */
  private fun handleMessage(state: WarehouseState) {
    WarehouseListHandler(this, 5).invoke(state)
  }

  /** A fragment's result carries the same names as a child screen's result intent. */
  private fun handleResultFromDialog(requestKey: String, resultBundle: android.os.Bundle) {
    // The key is parsed as a number, and a key such as "abc" falls back to 0. The result code is
    // always RESULT_OK, and the bundle travels as extras on a new intent.
    handleResult(requestKey.toIntOrNull() ?: DEFAULT_REQUEST_CODE, RESULT_OK, Intent().putExtras(resultBundle))
  }

  /** A routed result: an intent answer is handled as a child screen's result. */
  private fun handleResultFromRouter(requestCode: Int, resultValue: Any?) {
    // A null value gives RESULT_CANCELED and has no effect. A non-null value that is not an Intent
    // gives RESULT_OK with null data, so no message shows but the reload event is still posted.
    handleResult(requestCode, if (resultValue == null) RESULT_CANCELED else RESULT_OK, resultValue as? Intent)
  }

  override fun onDestroy() {
    // Pairs with the module load in onCreate.
    unloadKoinModules(productWarehouseModule)
    super.onDestroy()
  }

  companion object {
    /**
     * Used when a fragment result's request key is not a number.
     */
    const val DEFAULT_REQUEST_CODE = 0
  }
}
