/*
 * Runs the vendor search screen. It binds VendorSearchViewModel to a data-bound layout and
 * restores the previous search. Paged results from a flow scoped to the ViewModel are shown in a
 * divided list. The ViewModel's LiveData streams are relayed to VendorSearchHandler,
 * SearchResultBinder and VendorSearchFunction instances, and the activity itself is handed to
 * SearchResultBinder as well. Everything is wired in onCreate; analytics for Screen.VENDOR are
 * recorded there and reset in onDestroy.
 */
package com.velsalia.mobile.alpha.vendor.presentation.search

import app.vendor2.HeadlineVendorAdapter
import analytics.Analytics
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import binders.SearchResultBinder
import androidx.databinding.DataBindingUtil
import com.velsalia.mobile.alpha.vendor.R
import com.velsalia.mobile.alpha.vendor.databinding.ActivityVendorSearchBinding
import com.velsalia.mobile.core.utlis.EventObserver
import app.callback.ActionDispatcher
import app.divider.DividerDecoration
import app.attachment.handlers.FailureListenerAdapter
import app.list.adapter.MultiTypeListAdapter
import vendorsearch.VendorSearchListener
import app.vendor.payment.ObserverAdapter
import app.paging.loadstate.PagingFlowFactory
import bindingadapter.bindList
import errors.ErrorHandlers
import observers.ConsumerPair
import app.database.ConsumerAdapter
import screen.Screen
import app.vendor.search.VendorSearchFunction
import app.vendor.search.VendorSearchHandler
import app.vendor.search.VendorSearchViewModel
import viewmodel.factory.ViewModelFactory

class VendorSearchActivity :
    BaseActivity(),
    VendorSearchListener {

    /**
     * Created lazily without locking on first use in onCreate; the factory result is cast to the
     * concrete type.
     */
    val viewModel: VendorSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(this, 4).invoke() as VendorSearchViewModel
    }
    val recyclerListener = ActionDispatcher(this, 4)
    val appBarListener = FailureListenerAdapter(this, 21)

    lateinit var binding: ActivityVendorSearchBinding private set
    var listAdapter: MultiTypeListAdapter? = null
    lateinit var adapterVendor: HeadlineVendorAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.record(Screen.VENDOR)
        // setContentView both inflates and attaches the layout; the lifecycle owner set next lets
        // LiveData-backed expressions update.
        binding = DataBindingUtil.setContentView<ActivityVendorSearchBinding>(this, R.layout.activity_vendor_search)
        // 🔗 Data Binding
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The last search is restored after the binding holds the ViewModel and before isSearching
        // is set from the intent.
        viewModel.restoreLastSearch()
        // Defaults to true when EXTRA_FROM_MENU is missing.
        viewModel.isSearching =
            intent.getBooleanExtra("EXTRA_FROM_MENU", true)

        adapterVendor = HeadlineVendorAdapter(VendorSearchHandler(this, 4))
        binding.appBar.setListener(appBarListener)
        // The adapter is set here and also handed to bindList; a null itemAnimator turns off
        // RecyclerView change animations, so updated rows swap in place.
        with(binding.resultsRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = adapterVendor
            addItemDecoration(DividerDecoration(1, true))
            bindList(adapterVendor, recyclerListener)
            itemAnimator = null
        }

        binding.appBar.setListener(appBarListener)

        // The flow is scoped to the ViewModel, and its subscriber pairs a consumer with the
        // default error handler and is tracked in disposables.
        val vendorPages = PagingFlowFactory(VendorSearchFunction(viewModel, 2))
            .createFlow(viewModel.viewModelScope)
        val subscriber = ConsumerPair(
            ConsumerAdapter(15, VendorSearchHandler(this, 0)),
            ErrorHandlers.DEFAULT_ERROR,
        )
        vendorPages.subscribe(subscriber)
        disposables.add(subscriber)

        // 🔄 ViewModel Observers
        with(viewModel) {
            // results, selection and navigateEvent carry Event values read through EventObserver;
            // the other streams use ObserverAdapter.
            results.observe(this@VendorSearchActivity, EventObserver(VendorSearchHandler(this@VendorSearchActivity, 1)))
            selection.observe(this@VendorSearchActivity, EventObserver(VendorSearchHandler(this@VendorSearchActivity, 2)))

            recentSearches.observe(
                this@VendorSearchActivity,
                ObserverAdapter(5, SearchResultBinder(9, this, this@VendorSearchActivity)),
            )

            selectedVendorId.observe(this@VendorSearchActivity, ObserverAdapter(5, VendorSearchFunction(this, 0)))
            emptyState.observe(this@VendorSearchActivity, ObserverAdapter(5, VendorSearchFunction(this, 1)))

            navigateEvent.observe(this@VendorSearchActivity, EventObserver(VendorSearchHandler(this@VendorSearchActivity, 3)))
        }
    }

    override fun onDestroy() {
        Analytics.reset(Screen.VENDOR)
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
