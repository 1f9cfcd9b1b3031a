/*
 * Runs the sales order home list: on creation it turns pending flags in the activity-scoped
 * SalesOrderHomeViewModel into navigation, then builds the list view, subscribes its paging flow
 * and routes listViewModel and homeViewModel streams to SalesOrderHomeObserver and EventCallback
 * handlers. homeViewModel is shared with the search page, which clears the loading flag that
 * refreshList sets. binding and salesOrderAdapter are created in onCreateView, so onViewCreated
 * and refreshList must run after it. onDestroyView releases the binding and detaches the paging
 * subscription. Each navigation goes through the NavHostFragment controller with an action that
 * carries a domain object.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.home

import app.adapters.SalesOrderAdapter
import adapter.SalesOrderClickAction
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseFragment
import com.velsalia.mobile.alpha.salesorder.R
import com.velsalia.mobile.alpha.salesorder.databinding.FragmentSalesOrderListBinding
import com.velsalia.mobile.alpha.salesorder.presentation.all.SalesOrderAllDomain
import com.velsalia.mobile.alpha.salesorder.presentation.detail.SalesOrderDetailFragmentDomain
import com.velsalia.mobile.alpha.salesorder.presentation.input.SalesOrderInputDomain
import com.velsalia.mobile.alpha.salesorder.presentation.input.otheraddress.SalesOrderAddressDomain
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.orZero
import app.attachment.handlers.FailureListenerAdapter
import observer.EventCallback
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.BindingAdapters
import app.salesorder2.ActionSalesOrderAddress
import app.salesorder2.ActionSalesOrderAll
import app.salesorder2.ActionToSalesOrderDetail
import app.salesorder2.ActionToSalesOrderInput
import app.salesorder2.ActionToSalesOrderSearch
import app.ui.callbacks.AttachmentImageHolder
import com.velsalia.mobile.alpha.salesorder.presentation.home.search.SalesOrderSearchDomain
import app.salesorder2.BranchSelectionViewModel
import app.salesorder2.SalesOrderHomeFragmentHolder
import app.salesorder2.SalesOrderHomeObserver
import app.salesorder2.SalesOrderHomeViewModel
import app.salesorder2.SalesOrderListLoader
import app.paging.loadstate.PagingFlowFactory
import io.reactivex.rxjava3.disposables.Disposable

class SalesOrderHomeFragment : BaseFragment(null) {
    @JvmField
    var binding: FragmentSalesOrderListBinding? = null
    /**
     * Assigned in onCreateView; calling refreshList before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var salesOrderAdapter: SalesOrderAdapter
    /**
     * Scoped to the activity, so pending flags, loading state and the branch set by other screens
     * are visible here.
     */
    val homeViewModel: SalesOrderHomeViewModel by activityViewModels()
    val listViewModel: BranchSelectionViewModel by viewModel()
    val searchViewModel: app.salesorder.search.SalesOrderSearchViewModel by viewModel()
    val refreshListener = FailureListenerAdapter(this, 12)
    val adapterListener = SalesOrderHomeFragmentHolder(this)
    val scrollListener = FailureListenerAdapter(this, 21)
    /**
     * The subscription made by the current view, kept so onDestroyView detaches exactly that one.
     */
    private var pagingDisposable: Disposable? = null

    /**
     * Runs before any view exists and reads only homeViewModel; several flags may be true, and
     * each true flag pushes its own destination in the order written.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = homeViewModel
        if (viewModel.pendingInput.getBoolean()) {
            navigateToSalesOrderInput(false, false)
        }
        val showAllOrders = viewModel.pendingAllOrders.getBoolean()
        val selectedBranch = viewModel.selectedBranch
        if (showAllOrders) {
            // Passing the sale_order_selesai string as title is what marks the list as completed
            // in navigateToSalesOrderList; the two literal titles below compare unequal and give
            // false.
            navigateToSalesOrderList(
                title = getString(R.string.sale_order_selesai),
                branchSelection = selectedBranch.value
            )
        }
        if (viewModel.pendingWaitingOrders.getBoolean()) {
            navigateToSalesOrderList(title = "Menunggu diproses", branchSelection = selectedBranch.value)
        }
        if (viewModel.pendingPartialOrders.getBoolean()) {
            navigateToSalesOrderList(title = "Sebagian diproses", branchSelection = selectedBranch.value)
        }
        // Either detail flag opens the same detail screen, and it does so only once when both are
        // set.
        if (viewModel.pendingDetail.getBoolean() || viewModel.pendingDetailEdit.getBoolean()) {
            navigateToSalesOrderDetail()
        }
        if (viewModel.pendingInputEdit.getBoolean()) {
            navigateToSalesOrderInput(false, false)
        }
        if (viewModel.pendingOtherAddress.getBoolean()) {
            // customerId goes through orZero, so an unset id still yields an address action.
            val address = ActionSalesOrderAddress(
                SalesOrderAddressDomain(homeViewModel.customerId.value.orZero())
            )
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(address)
        }
    }

    /**
     * Creates a new adapter for each view, while the listener fields are reused across view
     * recreations; the layout manager is set before setupAdapter attaches the adapter and scroll
     * listener.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_order_list, container, false)
        val lifecycleOwner = viewLifecycleOwner
        binding?.apply {
            setViewModel(listViewModel)
            this.lifecycleOwner = lifecycleOwner
            swipeRefresh.setOnRefreshListener(refreshListener)
            salesOrderAdapter = SalesOrderAdapter(adapterListener)
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                BindingAdapters.setupAdapter(this, salesOrderAdapter, scrollListener)
            }
            recyclerView.hideWhileScroll(floatingActionButton)
            // Its back and search buttons (nothing set them: DropSelectClickHandler, which routed
            // them, is another version's): back closes the screen, search opens the search page
            // for the list's branch.
            dropSelect.setListener(object : AttachmentImageHolder {
                override fun OnClickBackButton() = requireActivity().finish()
                // The cast needs mutableSelectedBranch to hold null or a BranchSelectionModel; a
                // null branch is passed on and SalesOrderSearchDomain parcels it as null.
                override fun OnClickFirstButton() = androidx.navigation.fragment.NavHostFragment.findNavController(this@SalesOrderHomeFragment)
                    .navigate(ActionToSalesOrderSearch(SalesOrderSearchDomain(listViewModel.mutableSelectedBranch.value as BranchSelectionModel?)))
                override fun OnClickOtherBtnListener() {}
                override fun OnClickDropListener() {}
            })
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is loaded only when actions are enabled. The load is added to the view model's
        // disposables and removed from them when this view is destroyed.
        if (!homeViewModel.isActionEnabled.getBoolean()) {
            // No paging subscription is made in this branch, so pagingDisposable stays null and
            // onDestroyView has nothing to detach.
            homeViewModel.setRefreshing(true)
        } else {
            val viewModel = listViewModel
            // One SalesOrderListLoader is given to PagingFlowFactory to build the flow, and a
            // fresh one is invoked for every emitted page; the flow lives in viewModelScope, not
            // in the view's scope.
            val disposable = PagingFlowFactory(SalesOrderListLoader(viewModel, 1))
                .createFlow(viewModel.viewModelScope)
                .subscribe { page -> SalesOrderListLoader(viewModel, 0).invoke(page) }
            viewModel.disposables.add(disposable)
            pagingDisposable = disposable
        }
        homeViewModel.apply {
            // Each new view resets the shared search flag, including when the search page pops
            // back to this one.
            mutableSearchActive.value = false
        }
        observeData()
        val listBinding = binding!!
        listBinding.floatingActionButton.clicks(action = SalesOrderClickAction(14, listBinding, this))
    }

    /**
     * Clears the filter and reloads the adapter on every call, but posts the one-shot refresh
     * event only when mutableLoading does not read true, and then sets that flag. E.g. with two
     * quick calls, both reload the adapter and only the first posts the event; the search page's
     * closeSearch clears the flag again.
     */
    fun refreshList() {
        listViewModel.setApplyFilter(false)
        salesOrderAdapter.refresh()
        if (!homeViewModel.mutableLoading.getBoolean()) {
            homeViewModel.mutableLoading.value = true
            listViewModel.mutableRefresh.value = Event(Unit)
        }
    }

    /**
     * Observe data from view model.
     */
    private fun observeData() {
        // All observers use the view lifecycle, so they are dropped in onDestroyView and re-added
        // by the next onViewCreated without piling up.
        val lifecycleOwner = viewLifecycleOwner
        val viewModel = listViewModel
        viewModel.loading.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 0)))
        // mutableSelectedBranch and items use plain observers, so on re-registration they receive
        // the current value again; the other streams go through EventObserver.
        viewModel.mutableSelectedBranch.observe(lifecycleOwner, Observer<Any?> { SalesOrderHomeObserver(this, 5).invoke(it) })
        viewModel.success.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 6)))
        viewModel.items.observe(lifecycleOwner, Observer<Any?> { SalesOrderHomeObserver(this, 7).invoke(it) })
        viewModel.selectionEvent.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 8)))
        viewModel.mutableEmptyState.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 9)))
        viewModel.mutableSelected.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 10)))
        viewModel.mutablePage.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 11)))
        viewModel.retry.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 12)))
        viewModel.error.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 13)))
        viewModel.inputEvent.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 1)))
        viewModel.orderEvent.observe(lifecycleOwner, EventObserver(EventCallback(1, viewModel, this)))
        val sharedViewModel = homeViewModel
        // These three streams belong to the activity-scoped view model, so events posted by other
        // screens reach this list.
        sharedViewModel.query.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 2)))
        sharedViewModel.result.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 3)))
        sharedViewModel.refresh.observe(lifecycleOwner, EventObserver(SalesOrderHomeObserver(this, 4)))
    }

    /**
     * mutableSyncError must hold null or a SalesOrderDetailFragmentDomain; any other type makes
     * the cast throw ClassCastException.
     */
    private fun navigateToSalesOrderDetail() {
        // The order the activity was opened for (mutableSyncError); with none, an empty
        // SalesOrderDetailFragmentDomain is passed.
        val detail = ActionToSalesOrderDetail(
            homeViewModel.mutableSyncError.value as SalesOrderDetailFragmentDomain? ?: SalesOrderDetailFragmentDomain()
        )
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(detail)
    }

    /**
     * Both flags default to false, and each call in this class passes false; the detail and
     * attachment both come from salesOrderInputDomain and are null when it has no value.
     */
    fun navigateToSalesOrderInput(isNewData: Boolean = false, applyFilter: Boolean = false) {
        val nav = ActionToSalesOrderInput(
            SalesOrderInputDomain(
                isNewData,
                homeViewModel.salesOrderInputDomain.value?.detailSalesOrder,
                homeViewModel.salesOrderInputDomain.value?.origAttachment,
                applyFilter
            )
        )
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(nav)
    }

    fun navigateToSalesOrderList(
        title: String,
        titleRes: String? = null,
        branchSelection: BranchSelectionModel? = null,
        hasNote: Boolean? = false,
        status: String? = null
    ) {
        // Navigation needs a non-null branch on listViewModel, and a passed branchSelection then
        // overrides it. E.g. a call with a branch while mutableSelectedBranch is null returns
        // without navigating; with both set, the passed branch is sent.
        val currentBranch = listViewModel.mutableSelectedBranch.value as BranchSelectionModel? ?: return
        val selectedBranch = branchSelection ?: currentBranch
        // The fourth argument is true only when title equals the sale_order_selesai string;
        // titleRes plays no part in that test.
        val action = ActionSalesOrderAll(
            SalesOrderAllDomain(
                title,
                titleRes,
                selectedBranch,
                title == getString(R.string.sale_order_selesai),
                hasNote,
                status
            )
        )
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching this view's subscription from the view model's disposables keeps later
        // onViewCreated calls from stacking entries, and the null check guards a repeated call.
        pagingDisposable?.let { listViewModel.disposables.remove(it) }
        pagingDisposable = null
        // Dropped so the fragment does not hold the destroyed view hierarchy.
        binding = null
    }
}
