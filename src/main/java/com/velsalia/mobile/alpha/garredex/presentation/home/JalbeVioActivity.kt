/*
 * Shows the selected branch's opname orders as a paged list. onCreate first loads the filter
 * presets, then tells the view model whether the screen was opened from the menu. It then binds
 * the layout, builds the adapter and subscribes to a paging stream. That stream's source fetches
 * the branch's orders from the repository. On each resume, onResume copies the branch passed in
 * the intent into branchSelected and refreshes the adapter. A result from a launched screen only
 * posts a one-shot Event on selectedList, and onDestroy unregisters the filter presets from
 * Analytics.
 */
package com.velsalia.mobile.alpha.garredex.presentation.home

import adapters.BindingAdapters
import analytics.Analytics
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import app.callbacks4.CallbackDispatcher
import com.velsalia.mobile.alpha.garredex.databinding.ActivityJalbeVioBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import app.dispatch.ActionRouter
import app.filters2.FilterPresets
import errors.ErrorHandlers
import salesorder.input.ObserverWrapper
import observers.ConsumerPair
import opname.order.JalbeVioHandler
import opname.order.JalbeVioListAdapter
import opname.order.GarreDexViewModel
import app.brabedex.ScreenActionHandler
import app.paging.loadstate.PagingFlowFactory
import app.ralraren.ActionRunner
import androidx.paging.PagingSource
import app.address.JalbeVioListUiModel
import com.velsalia.mobile.alpha.garredex.domain.models.OpnameFilterModel
import com.velsalia.mobile.paging.common.PagingResponse
import io.reactivex.rxjava3.core.Single
import pager.PagingStreamBuilder
import pager.ResponsePagingSource
import viewmodel.ViewModelInitializer
import ralraren.TaskObserver

class JalbeVioActivity : BaseActivity() {
  lateinit var binding: ActivityJalbeVioBinding
  lateinit var jalbeVioAdapter: JalbeVioListAdapter

  /**
   * The view model is created the first time viewModel is read, without synchronization, so it
   * must only be read on the main thread.
   */
  private val viewModelLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 26))

  val viewModel: GarreDexViewModel
    get() = viewModelLazy.value as GarreDexViewModel

  companion object {
    const val DEFAULT_REQUEST_CODE = 0
  }

  /**
   * onResume applies this extra's value only when it is non-null, so a missing extra keeps the
   * current branch.
   */
  private val dateSelection =
      serializableIntent<BranchSelectionModel>("EXTRA_BRANCH_LAST_AT_ORDER_LIST")

  // Retries a failed page load of the order list.
  private val retryListener: () -> Unit = { jalbeVioAdapter.retry() }

  private val dropSelectListener = ActionRouter(this, 15)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This feature's definitions must be loaded before the view model is first read.
    FilterPresets.applyFilters()
    val vm = viewModel
    // This defaults to true when the "EXTRA_FROM_MENU" extra is absent.
    vm.updateBranchViewSelected(intent.getBooleanExtra("EXTRA_FROM_MENU", true))
    binding = ActivityJalbeVioBinding.inflate(layoutInflater)
    setContentView(binding.root)
    binding.setViewModel(vm)
    binding.lifecycleOwner = this
    vm.branchName.value = getString(2132020501)
    binding.setPending(false)
    binding.setEnabled(true)
    // retryListener and onResume both read this lateinit field, and reading it before this
    // assignment throws UninitializedPropertyAccessException.
    jalbeVioAdapter = JalbeVioListAdapter(JalbeVioHandler(this, 0), true)
    binding.recyclerView.apply {
      BindingAdapters.setupList(this, jalbeVioAdapter, retryListener)
      hideWhileScroll(binding.fab)
    }
    // Subscribe to the paged order list and keep the subscription with the activity
    val pagedOrders = PagingStreamBuilder { createOrderSource(vm) }.build(vm.viewModelScope)
    disposables.add(pagedOrders.subscribe { JalbeVioHandler(this, 1).invoke(it) })
    vm.itemListView.observe(this, ObserverWrapper(24, JalbeVioHandler(this, 2)))
    vm.headerListView.observe(this, EventObserver(JalbeVioHandler(this, 3)))
    vm.summaryListView.observe(this, EventObserver(JalbeVioHandler(this, 4)))
    vm.totalListView.observe(this, EventObserver(ScreenActionHandler(2, this, this)))
    vm.messageStateView.observe(this, EventObserver(JalbeVioHandler(this, 5)))
    vm.selectedListView.observe(this, EventObserver(JalbeVioHandler(this, 6)))
    vm.statusListView.observe(this, EventObserver(JalbeVioHandler(this, 7)))
    vm.detailListView.observe(this, EventObserver(JalbeVioHandler(this, 8)))

    binding.fab.clicks { ActionRunner(4, binding, this).invoke() }
    binding.dropSelect.setLegacyListener(dropSelectListener)
  }

  /**
   * The selected branch's opname orders, 20 a page, as the list's rows. The branch is read when a
   * refresh builds the source, so a branch change applies on the next refresh.
   */
  @Suppress("UNCHECKED_CAST")
  private fun createOrderSource(vm: GarreDexViewModel): PagingSource<Int, JalbeVioListUiModel> =
    ResponsePagingSource { page ->
      val branch = vm.branchSelected.value as BranchSelectionModel?
      // The orders as list rows (MappingDispatchLambda 22 maps the page's models).
      (vm.repository.fetchOrders(OpnameFilterModel(branchdId = branch?.id ?: 0L), page) as Single<Any>)
        .map { ralraren.MappingDispatchLambda(22).invoke(it) as PagingResponse<JalbeVioListUiModel> }
    }

  override fun onDestroy() {
    // This unregisters the presets loaded in onCreate before the base class tears down.
    Analytics.unregister(FilterPresets.filters)
    super.onDestroy()
  }

  override fun onResume() {
    super.onResume()

    // A null selection leaves branchSelected untouched, so the refresh below uses the previous
    // branch.
    dateSelection.value?.let { viewModel.branchSelected.value = it }

    // This runs on every resume, including the first one after onCreate, so the list reloads each
    // time the screen comes back to the foreground.
    jalbeVioAdapter.refresh()
  }

  override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
    val viewModel = viewModel
    // Only RESULT_OK and 999 are accepted; other codes, including RESULT_CANCELED, are ignored,
    // and neither requestCode nor data is read.
    if (resultCode == Activity.RESULT_OK || resultCode == 999) {
      // Event(Unit) carries no payload; it only signals selectedList observers.
      viewModel.selectedList.value = Event(Unit)
    }
  }
}
