/*
 * List screen of salesmen with search, a paged RecyclerView and an add button. onCreate loads the
 * salesman Koin module, binds the layout to a SalesmanViewModel, and sets up the adapter, search
 * callbacks and a paging flow whose subscription is kept in compositeDisposable. It then attaches
 * numbered SalesmanListActionHandler instances to the view model's event streams. When a child
 * screen returns RESULT_OK, handleResult refreshes the view model using the deleted or saved
 * salesman name.
 */
package com.velsalia.mobile.alpha.salesman.presentation.list

import app.callback.ActionDispatcher
import adapters.BindingAdapters
import app.ui.base.BaseActivity
import modules.SalesmanModules
import listener.DispatchFunction
import app.attachment.handlers.FailureListenerAdapter
import app.paging.loadstate.PagingFlowFactory
import app.sales.listeners.SalesCallbackDispatcher as SalesmanListActivityRunnable
import salesman.list.SalesmanAdapter
import salesman.list.SalesmanListActionHandler
import salesman.list.SalesmanViewModel
import salesman.list.refresh
import search.InlineSearchHandler
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.velsalia.mobile.alpha.salesman.R
import com.velsalia.mobile.alpha.salesman.databinding.ActivitySalesmanListBinding
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import org.koin.android.ext.android.get
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

class SalesmanListActivity : BaseActivity() {

    // Data Binding
    lateinit var binding: ActivitySalesmanListBinding

    lateinit var salesmanAdapter: SalesmanAdapter

    /**
     * Built lazily after the Koin module is loaded in onCreate, so get() can resolve from it.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE) { SalesmanViewModel(get()) }
    val failureListener = FailureListenerAdapter(this, 19)
    val backClickListener = ActionDispatcher(this, 16)

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        viewModel.also { viewModel ->
            val name = data?.getStringExtra("EXTRA_DELETED_SALESMAN_NAME").orEmpty()
            val savedSalesmanName = data?.getStringExtra("EXTRA_SAVED_SALESMAN_NAME").orEmpty()
            // Any result other than RESULT_OK leaves the list unchanged.
            if (resultCode != RESULT_OK) return@also
            // A deleted name and a saved name each trigger their own refresh, so a result carrying
            // both refreshes twice.
            if (name.isNotEmptyOrNull()) {
                viewModel.refresh(name)
            }
            if (savedSalesmanName.isNotEmptyOrNull()) {
                viewModel.refresh(savedName = savedSalesmanName)
            }
            // Posted after every RESULT_OK, even when neither name extra was present.
            viewModel.selectedSalesman.setValue(Event(Unit))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadKoinModules(SalesmanModules.salesmanModule)
        binding = ActivitySalesmanListBinding.inflate(layoutInflater)

        setContentView(binding.root)
        binding.setViewModel(viewModel)
        this.binding.lifecycleOwner = this

        // Toolbar
        this.binding.appBar.setTitle(getString(R.string.h_menu_salesman_list))

        // Init RecyclerView
        salesmanAdapter = SalesmanAdapter(SalesmanListActionHandler(this, 0))
        // The failure listener is passed to the setup together with the adapter.
        BindingAdapters.setup(binding.recyclerView, salesmanAdapter, failureListener)
        binding.recyclerView.hideWhileScroll(binding.fab)

        binding.searchView.onSearch = SalesmanListActionHandler(this, 1)
        binding.searchView.onAction = InlineSearchHandler(this, 5)

        val pagingHandler = SalesmanListActionHandler(this, 2)
        // The flow runs in the view model's scope, and its items go to handler 2.
        val disposable = PagingFlowFactory(DispatchFunction(viewModel, 28))
            .createFlow(viewModel.viewModelScope)
            .subscribe { pagingHandler(it) }
        // Adding the subscription to compositeDisposable ties its lifetime to that container
        // rather than leaving it unowned.
        compositeDisposable.add(disposable)

        viewModel.repository.observe(this, EventObserver(SalesmanListActionHandler(this, 3)))
        viewModel.nameLiveData.observe(this, EventObserver(SalesmanListActionHandler(this, 4)))
        viewModel.titleOptions.observe(this, EventObserver(SalesmanListActionHandler(this, 5)))
        viewModel.searchEvent.observe(this, EventObserver(SalesmanListActionHandler(this, 6)))
        viewModel.loadingState.observe(this, EventObserver(SalesmanListActionHandler(this, 7)))
        viewModel.resultState.observe(this, EventObserver(SalesmanListActionHandler(this, 8)))
        // The FAB click goes through the aliased SalesCallbackDispatcher with code 28, which also
        // receives the binding.
        val addSalesmanClick = SalesmanListActivityRunnable(28, binding, this)
        binding.fab.clicks { addSalesmanClick() }
        this.binding.appBar.setListener(backClickListener)
    }


    override fun onDestroy() {
        // Unloaded before super.onDestroy, matching the load in onCreate.
        unloadKoinModules(SalesmanModules.salesmanModule)
        super.onDestroy()
    }

    companion object {
        const val NO_FLAGS = 0x00000000
    }

}
