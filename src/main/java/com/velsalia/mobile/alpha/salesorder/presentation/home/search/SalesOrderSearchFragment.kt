/*
 * Runs the sales order search page: it loads saved recent searches, subscribes a paged result
 * stream, sets the branch passed in from the home list and routes SalesOrderSearchViewModel and
 * shared SalesOrderHomeViewModel streams to SearchFragmentCallback, SalesOrderSearchCallback and
 * EventCallback handlers. The results adapter's refresh state drives the page's loading flag, and
 * the recent search list is built from searchHistory. Back press and closeSearch pop the page and
 * clear the home view model's loading and refreshing flags, which refreshList on the home list
 * checks. binding and both adapters are created in onCreateView, before onViewCreated uses them.
 * onDestroyView drops the binding and detaches the paging subscription.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.home.search

import app.adapters.SalesOrderAllAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderSearchBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableArgument
import app.callback.ActionDispatcher
import app.list.adapter.MultiTypeListAdapter
import app.attachment.handlers.FailureListenerAdapter
import observer.EventCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.BindingAdapters
import app.salesorder2.SalesOrderHomeViewModel
import app.salesorder.search.SalesOrderSearchCallback as SearchViewModelCallback
import app.salesorder.search.SearchFragmentCallback
import app.salesorder.search.SalesOrderSearchViewModel
import app.salesorder.search.SearchFragmentHolder
import app.paging.loadstate.PagingFlowFactory
import io.reactivex.rxjava3.disposables.Disposable

class SalesOrderSearchFragment : BaseFragment(null) {
    var binding: FragmentSalesOrderSearchBinding? = null

    /**
     * Both adapters are assigned in onCreateView and replaced with each new view.
     */
    lateinit var salesOrderAdapter: SalesOrderAllAdapter
    lateinit var salesOrderLastSearchAdapter: MultiTypeListAdapter

    val homeViewModel: SalesOrderHomeViewModel by activityViewModels()
    val searchViewModel: SalesOrderSearchViewModel by viewModel()

    /**
     * Null when no argument is stored under this key; selectedBranch is then left as it was.
     */
    val argument: SalesOrderSearchDomain? by parcelableArgument("sales_order_search_domain")

    val lastSearchListener = SearchFragmentHolder(this)

    /**
     * On item clickListener
     */
    val itemClickListener = ActionDispatcher(this, 20)

    val retryListener = FailureListenerAdapter(this, 22)

    /**
     * Closes the search on back press.
     */
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeSearch()
        }
    }

    val clearListener = FailureListenerAdapter(this, 17)
    private var pagingDisposable: Disposable? = null

    /**
     * Sets up the last search list.
     */
    fun setupLastSearchList() {
        // Built from searchHistory as it stands at view creation, with null read as an empty list;
        // onViewCreated refills the history only afterwards.
        salesOrderLastSearchAdapter = MultiTypeListAdapter(
            20,(searchViewModel.searchHistory.value as List<*>?).orEmpty()
        ).apply {
            setLastSearchListener(lastSearchListener)
        }
        binding!!.rvList.adapter = salesOrderLastSearchAdapter
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_order_search, container, false)
        val lifecycleOwner = viewLifecycleOwner
        binding?.apply {
            setViewModel(searchViewModel)
            this.lifecycleOwner = lifecycleOwner
            topAppBar.setListener(clearListener)
            salesOrderAdapter = SalesOrderAllAdapter(itemClickListener)
            // The page's loading flag (selectedFilter: shimmer shown, results hidden) follows the
            // list's refresh, as the all list's spinner does; nothing set it, so no result showed.
            salesOrderAdapter.addLoadStateListener { searchViewModel.selectedFilterMutable.value = it.refresh is androidx.paging.LoadState.Loading }
            BindingAdapters.setupAdapter(firstRecyclerView, salesOrderAdapter, retryListener)
            setupLastSearchList()
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewModel = searchViewModel
        // History loading and the paging subscription happen only when mutableCustomer's first
        // value reads true through orFalse; otherwise only the shared filter state is set and
        // pagingDisposable stays null.
        if (!homeViewModel.mutableCustomer.value?.first.orFalse()) {
            SalesOrderHomeViewModel.setFilterState(homeViewModel, true)
        } else {
            viewModel.clearSearch()
            // The saved searches replace the history list's contents in place, and nothing loads
            // if searchHistory holds null. E.g. 3 old entries and 2 saved ones leave the 2 saved
            // ones.
            val lastSearches = SearchUtil().readFromPreferences("LAST_SALES_ORDER_SEARCH")
            (viewModel.searchHistory.value as ArrayList<Any?>?)?.apply {
                if (isNotEmpty()) {
                    clear()
                }
                addAll(lastSearches)
            }
            // As on the home list, one SalesOrderSearchCallback builds the flow in viewModelScope
            // and a fresh one handles each emitted page.
            val disposable = PagingFlowFactory(SearchViewModelCallback(viewModel, 3))
                .createFlow(viewModel.viewModelScope)
                .subscribe { page -> SearchViewModelCallback(viewModel, 2).invoke(page) }
            viewModel.disposables.add(disposable)
            pagingDisposable = disposable
        }

        argument?.let {
            // A missing branch inside the argument becomes an empty BranchSelectionModel, so
            // selectedBranch is not set to null here.
            val branhSelection = it.branhSelection ?: BranchSelectionModel()
            viewModel.selectedBranch.value = branhSelection
        }

        val lifecycleOwner = viewLifecycleOwner
        val observedViewModel = searchViewModel
        // Observers follow the view lifecycle; hasNoSearchHistory, selectedFilter, selectedIds and
        // searchHistory use plain observers and get the current value again when re-registered.
        observedViewModel.results.observe(lifecycleOwner, EventObserver(SearchFragmentCallback(this, 0)))
        observedViewModel.searchHistory.observe(lifecycleOwner, Observer<Any?>(EventCallback(2, observedViewModel, this)))
        observedViewModel.hasNoSearchHistory.observe(lifecycleOwner, Observer<Any?> { SearchFragmentCallback(this, 1).invoke(it) })
        observedViewModel.selectedFilter.observe(lifecycleOwner, Observer<Any?> { SearchViewModelCallback(observedViewModel, 0).invoke(it) })
        observedViewModel.loading.observe(lifecycleOwner, EventObserver(SearchFragmentCallback(this, 2)))
        observedViewModel.error.observe(lifecycleOwner, EventObserver(SearchFragmentCallback(this, 3)))
        observedViewModel.selectedIds.observe(lifecycleOwner, Observer<Any?> { SearchViewModelCallback(observedViewModel, 1).invoke(it) })
        val sharedViewModel = homeViewModel
        sharedViewModel.mutableOrderStatus.observe(lifecycleOwner, EventObserver(EventCallback(3, this, sharedViewModel)))
        binding!!.apply {
            activity?.apply {
                onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
            }
        }
        searchViewModel.apply {
        }
    }

    /**
     * Closes the search page and resets the home list state.
     */
    fun closeSearch() {
        // The page is popped first; clearing both shared flags afterwards lets the home list's
        // refreshList post its refresh event again.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack()
        val viewModel = homeViewModel
        viewModel.setRefreshing(false)
        viewModel.mutableLoading.value = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches only this view's subscription, so a later onViewCreated does not stack another
        // one alongside it.
        pagingDisposable?.let { searchViewModel.disposables.remove(it) }
        pagingDisposable = null
        binding = null
    }
}
