/*
 * Shows the approvals list, feeds the list view model's LiveData to observer objects tied to this
 * fragment, and opens the detail pager for a chosen item. onCreateView inflates the binding and
 * creates approvalListAdapter, which the observers registered in onViewCreated and
 * notifyListChanged then rely on. Observers use the view lifecycle and onDestroyView clears the
 * binding, so binding!! only holds between those two calls. activityViewModels() scopes
 * MessageViewModel to the host activity, and its refreshEvent is observed here as well.
 */
package com.velsalia.mobile.alpha.approval.presentation.home

import approval.ui.ApprovalListAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.approval.ui2.ApprovalDetailPagerFragmentArgs
import approval.ApprovalItemClickListener
import app.approval.ui2.ApprovalListObserver
import app.approval.ui2.ApprovalListViewModel
import app.approval.ui2.EmptyStateObserver
import app.approval.ui2.MessageViewModel
import app.ui.base.BaseFragment
import com.velsalia.mobile.alpha.approval.R
import com.velsalia.mobile.alpha.approval.databinding.FragmentApprovalListBinding
import com.velsalia.mobile.alpha.approval.presentation.detail.ApprovalDetailFragmentDomain
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.component.DropSelectDoubleNoLabel
import app.dispatch10.FunctionObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import paging.setup
import scroll.ListScrollListener
import shared.StateViewListener

class ApprovalListFragment : BaseFragment(null) {

    /**
     * Set in onCreateView and set back to null in onDestroyView, so it must not be read outside
     * that window.
     */
    @JvmField var binding: FragmentApprovalListBinding? = null
    /**
     * Scoped to the host activity rather than this fragment, so it outlives this fragment's view.
     */
    private val activityViewModel: MessageViewModel by activityViewModels()
    val mViewModel: ApprovalListViewModel by viewModel()
    private val stateViewListener = StateViewListener(this, 1)
    /** The type and user selects and the filter button open their pickers through the view model. */
    private val dropSelectListener = object : DropSelectDoubleNoLabel.Listener {
        override fun onFirstClick() = mViewModel.showTransactionTypes()

        override fun onSecondClick() = mViewModel.showUsers()

        override fun onButtonClick() = mViewModel.showFilters()
    }
    private val scrollListener = ListScrollListener(this, 0)

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var approvalListAdapter: ApprovalListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_approval_list, container, false)
        val viewLifecycleOwner = getViewLifecycleOwner()
        binding!!.apply {
            viewModel = mViewModel
            lifecycleOwner = viewLifecycleOwner
            // A new adapter is made on every onCreateView, and its item clicks go to an
            // ApprovalItemClickListener bound to this fragment.
            approvalListAdapter = ApprovalListAdapter(ApprovalItemClickListener(this@ApprovalListFragment, 0))
            // The same scrollListener instance is handed to each new RecyclerView together with
            // the adapter.
            recyclerView.recyclerview.setup(approvalListAdapter, scrollListener)
            stateView.setOnInflateListener(stateViewListener)
        }
        return binding!!.root
    }

    /**
     * Sends the whole pendingItems list with the chosen index, so the pager opens on that item,
     * plus the id of statusItems' current value, or null when unset. A null model sends null for
     * every model field. Example: item ids [4, 9, 4] with id 4 selected give index 2, since later
     * matches overwrite earlier ones.
     */
    fun openDetail(model: GenericIdAndNameModel?) {
        // position of the last item with the selected id, 0 when none matches
        val selectedId = model?.id.orZero()
        var selectedIndex = 0
        mViewModel.pendingItems.forEachIndexed { index, item ->
            if (item.id == selectedId) {
                selectedIndex = index
            }
        }
        findNavController().navigate(
            ApprovalDetailPagerFragmentArgs(
                ApprovalDetailFragmentDomain(
                    model?.id,
                    model?.name,
                    model?.customValue1,
                    model?.customValue2,
                    model?.customValue3,
                    model?.customValue4,
                    mViewModel.pendingItems,
                    selectedIndex,
                    mViewModel.statusItems.value?.id
                )
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering on the view lifecycle detaches every observer below at onDestroyView, so a
        // recreated view does not add duplicates.
        val viewLifecycleOwner = getViewLifecycleOwner()
        // Each observer gets ApprovalListObserver or EmptyStateObserver with its own number, so
        // one class serves several LiveData sources.
        mViewModel.apply {
            // The pages (ApprovalListHandler 0 posts them to list) go to the adapter.
            list.observe(viewLifecycleOwner, FunctionObserver(3, ApprovalListObserver(this@ApprovalListFragment, 0)))
            loading.observe(viewLifecycleOwner, FunctionObserver(3, EmptyStateObserver(this@ApprovalListFragment, this, 0)))
            error.observe(viewLifecycleOwner, EventObserver(EmptyStateObserver(this@ApprovalListFragment, this, 1)))
            updatedData.observe(viewLifecycleOwner, EventObserver(ApprovalListObserver(this@ApprovalListFragment, 3)))
            updateGroup.observe(viewLifecycleOwner, EventObserver(ApprovalListObserver(this@ApprovalListFragment, 4)))
            updateBranch.observe(viewLifecycleOwner, EventObserver(ApprovalListObserver(this@ApprovalListFragment, 5)))
            updateProperty.observe(viewLifecycleOwner, EventObserver(ApprovalListObserver(this@ApprovalListFragment, 6)))
            selectedGroup.skip().observe(viewLifecycleOwner, FunctionObserver(3, ApprovalListObserver(this@ApprovalListFragment, 7)))
            selectedBranch.skip().observe(viewLifecycleOwner, FunctionObserver(3, ApprovalListObserver(this@ApprovalListFragment, 8)))
            selectedRequirement.observe(viewLifecycleOwner, FunctionObserver(3, ApprovalListObserver(this@ApprovalListFragment, 9)))
            companyDefaultCurrency.observe(viewLifecycleOwner, FunctionObserver(3, ApprovalListObserver(this@ApprovalListFragment, 1)))
        }
        // The refresh event comes from the activity-scoped view model, so it can arrive from
        // outside this fragment.
        activityViewModel.refreshEvent.observe(
            viewLifecycleOwner,
            EventObserver(ApprovalListObserver(this, 2))
        )
        binding!!.apply {
            dropSelect.listener = dropSelectListener
            // The button reloads the list through notifyListChanged.
            button.clicks {
                notifyListChanged()
            }
        }
    }

    /**
     * Sets pendingRefresh before adapter.refresh() so the flag is already true when the refresh
     * begins; needs the adapter from onCreateView.
     */
    fun notifyListChanged() {
        mViewModel.pendingRefresh = true
        approvalListAdapter.refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the binding is dropped only once the view is torn down.
        binding = null
    }
}
