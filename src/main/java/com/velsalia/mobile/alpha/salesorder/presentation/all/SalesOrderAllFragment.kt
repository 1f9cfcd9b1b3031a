/*
 * Shows a paged sales order list and routes taps, filter chips, search text and back presses to
 * two view models. An optional parcelled argument seeds the fragment-scoped filter view model with
 * status, search text, branch, date and flags. Observers then react to that view model's LiveData
 * by refreshing the paging adapter or navigating. The activity-scoped home view model holds flags
 * that outlive this fragment (isSearching, isOpenEventSent) and carries the refresh and
 * order-selection events. The adapter is created in onCreateView because the observers registered
 * in onViewCreated use it.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.all

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import app.adapters.SalesOrderAllAdapter
import listing.setPagingAdapter as setAdapterWithLoadState
import app.salesorder.SalesOrderFilterViewModel
import app.salesorder2.SalesOrderHomeViewModel
import app.ui.base.BaseFragment

import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderAllListBinding
import com.velsalia.mobile.alpha.salesorder.domain.models.OrderFilterStatus
import com.velsalia.mobile.alpha.salesorder.domain.models.SalesOrderListByDayModel
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import com.velsalia.mobile.alpha.salesorder.presentation.models.SalesOrderListUiModel
import com.velsalia.mobile.core.utlis.listener.GenericItemClickListener
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.parcelableArgument

import org.koin.androidx.viewmodel.ext.android.viewModel

class SalesOrderAllFragment : BaseFragment(null) {

    /**
     * Shared with the activity, so its flags and events persist across instances of this fragment
     * and are seen by sibling screens.
     */
    val salesOrderViewModel: SalesOrderHomeViewModel by activityViewModels()

    /**
     * Scoped to this fragment through Koin, so filter state survives view recreation but not the
     * fragment itself.
     */
    val filterViewModel: SalesOrderFilterViewModel by viewModel()

    /**
     * Read from the "sales_order_all_domain" argument; when it is absent, the whole preset block
     * in onViewCreated is skipped.
     */
    private val domainArgument by parcelableArgument<SalesOrderAllDomain>("sales_order_all_domain")

    lateinit var salesOrderAdapter: SalesOrderAllAdapter

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    var binding: FragmentSalesOrderAllListBinding? = null

    private val onSearchListener =
        SwipeRefreshLayout.OnRefreshListener { salesOrderAdapter.refresh()}

    /** A tapped order row is posted as the detail screen's domain (its id, 0 when missing, and status). */
    private val onOrderClick = object : GenericItemClickListener<Any?> {
        override fun onItemClicked(model: Any?) {
            val order = model as SalesOrderListUiModel
            salesOrderViewModel.selectedOrder.value =
                Event(SalesOrderDetailFragmentDomain(order.id.orZero(), order.status))
        }
    }

    /**
     * Only the refresh load state drives the spinner, so appending further pages never shows it.
     */
    private val onLoadMore = { loadState: CombinedLoadStates ->
        filterViewModel.setRefreshing(loadState.refresh is LoadState.Loading)
    }

    /**
     * Enabled from creation; registered with viewLifecycleOwner in onViewCreated, so it stops
     * intercepting back presses once the view is destroyed.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackPressed()
        }
    }


    /**
     * Runs before the binding field is assigned, so it works on the passed binding. It is the only
     * place the lateinit adapter is initialised, and every later listener and observer depends on
     * that.
     */
    private fun initWithComponent(
        binding: FragmentSalesOrderAllListBinding
    ) {
        binding.setViewModel(filterViewModel)
        binding.lifecycleOwner = viewLifecycleOwner


        // SwipeRefresh
        binding.swipeRefresh.setOnRefreshListener(onSearchListener)

        //adapter
        salesOrderAdapter = SalesOrderAllAdapter(onOrderClick)

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            setAdapterWithLoadState(pagingAdapter = salesOrderAdapter, onLoadMore)
            hideWhileScroll(binding.fab)
        }

        // Each text change goes straight to the filter view model, with no debounce here.
        binding.searchView.textChangeHandler = { newText ->
            filterViewModel.setSearchText(newText)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSalesOrderAllListBinding.inflate(inflater, container, false)
        initWithComponent(binding)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Safe only because onCreateView always assigns the binding before this runs.
        val listBinding = binding!!
        val viewModel = filterViewModel

        domainArgument?.let { argument ->
            viewModel.apply {
                // Known statuses select their own filter; anything else falls back to NONE
                val status = argument.status.orEmpty()
                // For example, status "WAITING" sets selectedStatuses to [WAITING] and returns
                // waitingFilter, which is then set to true. "UNAPPROVED" maps to DRAFT, the same
                // status the pending chip selects.
                val statusFilter = when (status) {
                    "UNAPPROVED" -> {
                        selectedStatuses.value = mutableListOf(OrderFilterStatus.DRAFT)
                        draftFilter
                    }

                    "WAITING" -> {
                        selectedStatuses.value = mutableListOf(OrderFilterStatus.WAITING)
                        waitingFilter
                    }

                    "PROCEED" -> {
                        selectedStatuses.value = mutableListOf(OrderFilterStatus.PROCEED)
                        proceedFilter
                    }

                    "REJECTED" -> {
                        selectedStatuses.value = mutableListOf(OrderFilterStatus.REJECTED)
                        rejectedFilter
                    }

                    "CLOSED" -> {
                        selectedStatuses.value = mutableListOf(OrderFilterStatus.CLOSED)
                        closedFilter
                    }

                    "QUEUE" -> {
                        selectedStatuses.value = mutableListOf(OrderFilterStatus.QUEUE)
                        queueFilter
                    }

                    else -> null
                }
                // An unknown or empty status marks approval as pending and selects NONE. That
                // selection may then be replaced a few lines below.
                statusFilter?.let { it.value = true } ?: run {
                    isApprovalPending.value = true
                    selectedStatuses.value = mutableListOf(OrderFilterStatus.NONE)
                }

                // Search text
                val title = argument.title.orEmpty()
                searchText.value = title

                //branch
                if (!salesOrderViewModel.isSearching.getBoolean()) {
                    salesOrderViewModel.isSearching.value = true
                    currentBranch.value = argument.branhSelection ?: BranchSelectionModel()
                }

                //date
                val transDate = argument.transDate.orEmpty()
                // A null transDate becomes an empty string. The null flags below become false.
                selectedDate.value = transDate
                allFilter.value = argument.fromDatePage.orFalse()
                isFilterApplied.value = argument.isLastMonth.orFalse()
            }
        }

        // This also runs without an argument, using whatever isApprovalPending already holds. The
        // home view model's mutableCreatedBy then replaces the status list, falling back to NONE.
        if (filterViewModel.isApprovalPending.getBoolean()) {
            val status = salesOrderViewModel.mutableCreatedBy.value ?: OrderFilterStatus.NONE
            viewModel.selectedStatuses.value = mutableListOf(status)
        }

        // Must follow the presets above, because the currentBranch and filterSummary observers
        // fire with their current values as soon as they become active and call refreshList.
        viewModel.setupObservers()
        salesOrderViewModel.setupObservers()

        with(listBinding) {
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressCallback)

            // Each chip passes one status to onFilterSelected. CLOSED can be preset through the
            // argument but has no chip here.
            chipAll.setOnClickListener { viewModel.onFilterSelected(OrderFilterStatus.NONE) }

            chipPending.setOnClickListener { viewModel.onFilterSelected(OrderFilterStatus.DRAFT) }

            chipWaiting.setOnClickListener {

                viewModel.onFilterSelected(OrderFilterStatus.WAITING)
            }

            chipQueue.setOnClickListener { viewModel.onFilterSelected(OrderFilterStatus.QUEUE) }

            chipStatus.setOnClickListener { viewModel.onFilterSelected(OrderFilterStatus.PROCEED) }

            chipRejected.setOnClickListener { viewModel.onFilterSelected(OrderFilterStatus.REJECTED) }

        }
    }

    private fun SalesOrderFilterViewModel.setupObservers() {
        closeEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigateUp() })
        // The pages of the list (FilterApplyHandler posts them as errorMessage): nothing handed them to the adapter.
        errorMessage.observe(viewLifecycleOwner) { salesOrderAdapter.submitData(viewLifecycleOwner.lifecycle, it as PagingData<SalesOrderListUiModel>) }
        currentBranch.observe(viewLifecycleOwner) { refreshList() }
        openBranchSelectionEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        openDateFilterEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        filterSummary.observe(viewLifecycleOwner) { refreshList() }
        openStatusFilterEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        addSalesOrderEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        openDetailEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        resetFilterEvent.observe(viewLifecycleOwner, EventObserver { refreshList() })
        refreshEvent.observe(viewLifecycleOwner, EventObserver { refreshList() })
        openCustomerFilterEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        openSalesmanFilterEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        openSortEvent.observe(viewLifecycleOwner, EventObserver { findNavController().navigate(it) })
        // Reached once through refreshList's first call. It marks loading, which onBackPressed
        // later checks, and refreshes the adapter a second time.
        openEvent.observe(viewLifecycleOwner, EventObserver {
            isLoading.value = true
            salesOrderAdapter.refresh()
        })
    }

    private fun SalesOrderHomeViewModel.setupObservers() {
        observeOrderListByBranches()
        observeOnRefresh()
    }

    private fun observeOnRefresh() {
        // Unlike refreshList, this shows the spinner before refreshing; onLoadMore then updates it
        // from the load state.
        salesOrderViewModel.refresh.observe(viewLifecycleOwner, EventObserver {
            filterViewModel.setRefreshing(true)
            salesOrderAdapter.refresh()
        })
    }

    private fun observeOrderListByBranches() {
        // Only a posted domain navigates; the empty value the view model posts to clear it does not.
        salesOrderViewModel.selectedOrder.observe(viewLifecycleOwner, EventObserver<Any> { data ->
            if (data is SalesOrderDetailFragmentDomain)
                findNavController().navigate(
                    SalesOrderAllFragmentDirections.actionMainToSalesOrderConfirmation(data)
                )
        })
    }

    /**
     * Dropping the binding keeps the destroyed view from being retained while the fragment stays
     * on the back stack.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Clears the spinner and reloads the pages. Because isOpenEventSent sits on the activity view
     * model, openEvent is posted only on the first call per activity view model, not once per
     * fragment.
     */
    fun refreshList() {
        filterViewModel.setRefreshing(false)
        salesOrderAdapter.refresh()
        if (!salesOrderViewModel.isOpenEventSent.getBoolean()) {
            salesOrderViewModel.isOpenEventSent.value = true
            filterViewModel.mutableOpenEvent.value = Event(Unit)
        }
    }

    /**
     * When refreshing, the empty state or progress is showing, the press only passes an empty
     * message to setMessage and the screen stays. Otherwise it resets the status to NONE,
     * navigates up and clears refreshing. If openEvent has already set isLoading, it also posts
     * mutableOrderLines.
     */
    private fun onBackPressed() {
        salesOrderViewModel.apply {
            if (isRefreshing.getBoolean() || showEmptyState.getBoolean() || showProgress.getBoolean()) {
                setMessage("")
            } else {
                setOrderStatus(OrderFilterStatus.NONE)
                findNavController().navigateUp()
                setRefreshing(false)
                if (filterViewModel.isLoading.getBoolean())
                    mutableOrderLines.value = Event(Unit)
            }
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /** The list's back handling, for the drop select's back button. */
        @JvmStatic
        fun onBackPressed(fragment: SalesOrderAllFragment) = fragment.onBackPressed()
    }

}
