/*
 * Shows the purchase requisition overview screen and opens the full list screen for a chosen
 * status. onCreate inflates the binding, hands the view model to the layout, and wires the
 * recycler view to an adapter and a load-more listener. It then adds a paging subscription to the
 * activity's compositeDisposable and attaches numbered handler objects to the view model's
 * streams. openRequisitionList passes the selected branch, the status and an optional date to
 * RequisitionListActivity under request code 10. When a child screen returns, handleResult decides
 * whether the overview reloads.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import adapters.BindingAdapters
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.purchasereturn3.ClickActionDispatcher
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionHomeListBinding
import com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall.RequisitionListActivity
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import app.menu2.MenuItems
import analytics.Analytics
import app.di.provider2.ActionDispatcher
import app.attachment.handlers.FailureListenerAdapter
import common.HashCombiner
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.requisition.overview.HomeListActivityHolder
import app.requisition.overview.RequisitionHomeListAdapter
import app.requisition.overview.RequisitionHomeListHandler
import app.requisition.overview.RequisitionViewModel as RequisitionHomeViewModel
import app.paging.loadstate.PagingFlowFactory
import app.save.dialog.ResultSave
import app.dispatch.ActionRouter
import listener.DispatchFunction as PagingSourceProvider
import requisition3.ParcelableFlag

/**
 * Overview host; its listeners and handlers all receive this activity as their owner.
 */
class RequisitionHomeListActivity : BaseActivity() {

    companion object {
        /**
         * Zero is also the value of Activity.RESULT_CANCELED, so handleResult's when takes no
         * branch for it.
         */
        const val DEFAULT_RESULT_CODE = 0
    }

    /**
     * The Koin delegate resolves the view model on first access, not when the activity is
     * constructed.
     */
    val viewModel: RequisitionHomeViewModel by viewModel()
    /**
     * These three listeners are built during construction, before onCreate, and only receive the
     * activity reference.
     */
    private val onItemClickListener = HomeListActivityHolder(this)
    private val loadMoreListener = FailureListenerAdapter(this, 9)
    private val searchListener = ActionRouter(this, 10)


    /**
     * Assigned in onCreate; reading either lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityRequisitionHomeListBinding
    lateinit var requisitionOverviewAdapter: RequisitionHomeListAdapter


    /**
     * requestCode is not checked, so every child result is handled the same way. For example,
     * resultCode 9999 with a save extra first publishes the save result and then reloads, while
     * resultCode 0 does nothing.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val viewModel = this.viewModel
        // Only these result codes reload the overview
        when (resultCode) {
            Activity.RESULT_OK, 999, 9999 -> {
                if (resultCode == 9999) {
                    // A missing extra gives null, and the let below then skips publishing.
                    val saveResult =
                        data?.getParcelableExtra<ResultSave>("EXTRA_PURCHASE_REQUISITION_SAVE_RESULT")
                    saveResult?.let { HashCombiner.setEventValue(it, viewModel.saveResultEvent) }
                }
                // A new Event is created on each call, so a repeated reload still arrives as a new
                // value.
                viewModel.reloadEvent.value = Event(Unit)
            }
        }
    }

    /**
     * The extra keys must match the delegates in RequisitionListActivity, which reads them back by
     * the same strings.
     */
    fun openRequisitionList(status: ParcelableFlag, date: String?) {
        val intent = Intent(this, RequisitionListActivity::class.java)
        intent.putExtra("EXTRA_LAST_BRANCH_SELECTED", viewModel.selectedBranch.value)
        intent.putExtra("EXTRA_DATA_PAGE_CATEGORY", status)
        // When date is null the extra is left out entirely rather than stored as null.
        if (date != null) {
            intent.putExtra("EXTRA_DATA_TRANS_DATE", date)
        }
        // RequisitionListActivity sets RESULT_OK on back only after one of its own children has
        // returned, and that RESULT_OK reloads this overview.
        launchForResult(intent, 10)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        MenuItems.register()

        binding = ActivityRequisitionHomeListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel

        // The title is set after the view model is bound, so the layout can pick it up.
        viewModel.title.value = getString(R.string.ttl_rpt_purchase_requisition)

        binding.firstButtonEnabled = true

        binding.otherButtonEnabled = false

        // Created before the with block because BindingAdapters.setupList needs the adapter.
        requisitionOverviewAdapter = RequisitionHomeListAdapter(onItemClickListener)


        with(binding) {

            val linearLayoutManager = LinearLayoutManager(this@RequisitionHomeListActivity)

            recyclerView.layoutManager = linearLayoutManager

            // This call wires the adapter and the load-more listener onto the recycler view in one
            // step.
            BindingAdapters.setupList(recyclerView, requisitionOverviewAdapter, loadMoreListener)

            recyclerView.hideWhileScroll(addButton)

        }


        // The flow is built on viewModelScope, but its subscription is stored in the activity's
        // compositeDisposable.
        compositeDisposable.add(
            PagingFlowFactory(PagingSourceProvider(viewModel, 18))
                .createFlow(viewModel.viewModelScope)
                .subscribe(RequisitionHomeListHandler(this, 0))
        )

        // Each stream is observed with this activity as the lifecycle owner, and each gets its own
        // handler instance.
        viewModel.createAndUpdateEvent.observe(this, EventObserver(RequisitionHomeListHandler(this, 1)))

        viewModel.branchEvent.observe(this, EventObserver(RequisitionHomeListHandler(this, 2)))

        viewModel.refreshListEvent.observe(this, EventObserver(RequisitionHomeListHandler(this, 3)))

        viewModel.stockOutMessageEvent.observe(this, EventObserver(RequisitionHomeListHandler(this, 4)))

        viewModel.showReasonEvent.observe(this, EventObserver(ActionDispatcher(19, this, this)))

        viewModel.stockOutBranchesFetchedEvent.observe(this, EventObserver(RequisitionHomeListHandler(this, 5)))

        viewModel.branchesFetchedEvent.observe(this, EventObserver(RequisitionHomeListHandler(this, 6)))

        // pageState is not wrapped in EventObserver, so the handler receives its values directly.
        viewModel.pageState.observe(this, RequisitionHomeListHandler(this, 7))


        binding.addButton.clicks(action = ClickActionDispatcher(18, binding, this))

        binding.branchSelect.setLegacyListener(searchListener)

    }

    override fun onDestroy() {

        // Unregistration happens before super.onDestroy, while the activity is still intact.
        Analytics.unregister(MenuItems.items)

        super.onDestroy()

    }



}
