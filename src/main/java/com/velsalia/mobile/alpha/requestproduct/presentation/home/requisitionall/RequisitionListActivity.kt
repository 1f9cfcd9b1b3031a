/*
 * Lists requisitions for one status, optionally narrowed by a branch and a transaction date sent
 * by the overview screen. The intent extras are read through delegates and copied into the view
 * model's payload, transactionDateFrom and statusList. This happens before the paging subscription
 * and the observers are attached. Results from child screens trigger a reload and can scroll to a
 * given requisition number. hasResult records that some child returned, and it decides whether
 * back navigation reports RESULT_OK to the caller.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.home.requisitionall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import adapters.BindingAdapters
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import app.purchasereturn3.ClickActionDispatcher
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityRequisitionListBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.stringIntent
import app.menu2.MenuItems
import app.di.provider2.ActionDispatcher
import app.attachment.handlers.FailureListenerAdapter
import common.HashCombiner
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.paging.loadstate.PagingFlowFactory
import app.save.dialog.ResultSave
import requisition2.RequisitionAdapter
import requisition2.RequisitionListCallback
import requisition2.RequisitionViewModel
import app.dispatch.ActionRouter
import listener.DispatchFunction as PagingSourceProvider
import requisition3.ParcelableFlag
import requisition3.ParcelableFlagOne
import status.ScrollTarget

class RequisitionListActivity : BaseActivity() {

    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }


    val viewModel: RequisitionViewModel by viewModel()
    /**
     * Starts false and is set only in handleResult; onBackPressed reads it.
     */
    @JvmField var hasResult = false
    /**
     * Each delegate reads the key written by RequisitionHomeListActivity.openRequisitionList.
     */
    private val lastBranchSelected by serializableIntent<BranchSelectionModel>("EXTRA_LAST_BRANCH_SELECTED")
    private val pageCategory by parcelableIntent<ParcelableFlag>("EXTRA_DATA_PAGE_CATEGORY")
    private val transactionDate by stringIntent("EXTRA_DATA_TRANS_DATE")
    /**
     * The ids 11 and 10 differ from the ones the overview screen passes to the same listener
     * classes.
     */
    private val searchListener = ActionRouter(this, 11)
    private val loadMoreListener = FailureListenerAdapter(this, 10)


    /**
     * With no child result, finish runs without setResult. The caller then gets RESULT_CANCELED
     * and does not reload.
     */
    override fun onBackPressed() {
        if (hasResult) {
            setResult(Activity.RESULT_OK)
        }
        finish()
    }

    lateinit var binding: ActivityRequisitionListBinding
    lateinit var requisitionAdapter: RequisitionAdapter

    /**
     * For example, a result with code 999 and a requisition number sets the scroll target and
     * reloads, but skips the save result, which is used only for 9999.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val viewModel = this.viewModel
        // Both extras are read before the when, so they are null whenever data is null.
        val requisitionNo = data?.getStringExtra("EXTRA_REQUISITION_NUMBER")
        val saveResult = data?.getParcelableExtra<ResultSave>("EXTRA_PURCHASE_REQUISITION_SAVE_RESULT")
        // Only these result codes reload the list
        when (resultCode) {
            Activity.RESULT_OK, 999, 9999 -> {
                if (resultCode == 9999) {
                    saveResult?.let { HashCombiner.setEventValue(it, viewModel.saveResultEvent) }
                }
                if (requisitionNo != null) {
                    // The scroll target is set before the reload is triggered.
                    viewModel.scrollTargetEvent.value = Event(ScrollTarget(requisitionNo, null))
                }

                viewModel.reloadEvent.value = Event(Unit)
            }
        }
        // The flag is set for every result code, including ones the when ignores, such as 0.
        hasResult = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        MenuItems.register()

        binding = ActivityRequisitionListBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.viewModel = viewModel

        binding.firstButtonEnabled = true

        binding.otherButtonEnabled = false

        // The adapter is created before setupList inside the with block, which needs it.
        requisitionAdapter = RequisitionAdapter(RequisitionListCallback(this, 0))

        with(binding) {

            BindingAdapters.setupList(recyclerView, requisitionAdapter, loadMoreListener)

            recyclerView.hideWhileScroll(addButton)

        }


        // Inside this block `this` is the view model; the activity is reached through
        // this@RequisitionListActivity.
        with(viewModel) {

            // payload keeps its existing value when no branch extra was sent.
            lastBranchSelected?.let { payload.value = it }

            // This is assigned even when the date extra is absent.
            transactionDateFrom.value = transactionDate

            // Falls back to the default status when none was passed
            statusList.value = pageCategory ?: ParcelableFlagOne.INSTANCE


            // The activity's own compositeDisposable: the view model's outlives this activity.
            this@RequisitionListActivity.compositeDisposable.add(
                PagingFlowFactory(PagingSourceProvider(this, 19))
                    .createFlow(viewModelScope)
                    .subscribe(RequisitionListCallback(this@RequisitionListActivity, 2))
            )


            // Each stream gets a RequisitionListCallback with a distinct id, all owned by this
            // activity.
            createAndUpdateEvent.observe(
                this@RequisitionListActivity,
                EventObserver(RequisitionListCallback(this@RequisitionListActivity, 4))
            )

            branchEvent.observe(
                this@RequisitionListActivity,
                EventObserver(RequisitionListCallback(this@RequisitionListActivity, 5))
            )

            refreshListEvent.observe(
                this@RequisitionListActivity,
                EventObserver(RequisitionListCallback(this@RequisitionListActivity, 6))
            )

            showEditEvent.observe(
                this@RequisitionListActivity,
                EventObserver(RequisitionListCallback(this@RequisitionListActivity, 7))
            )

            viewItemEvent.observe(
                this@RequisitionListActivity,
                EventObserver(
                    ActionDispatcher(
                        21,
                        this@RequisitionListActivity,
                        this@RequisitionListActivity
                    )
                )
            )

            // A tapped row's id opens its detail (the callback's last branch).
            totalList.observe(this@RequisitionListActivity, EventObserver(RequisitionListCallback(this@RequisitionListActivity, 11)))

            stockOutMessageEvent.observe(
                this@RequisitionListActivity,
                EventObserver(RequisitionListCallback(this@RequisitionListActivity, 8))
            )

            deleteResponseEvent.observe(
                this@RequisitionListActivity,
                EventObserver(RequisitionListCallback(this@RequisitionListActivity, 9))
            )

            copyToCreateEvent.observe(
                this@RequisitionListActivity,
                EventObserver(RequisitionListCallback(this@RequisitionListActivity, 10))
            )

            // alterRemarkResponse is observed directly, without EventObserver, so every emitted
            // value reaches the callback.
            alterRemarkResponse.observe(
                this@RequisitionListActivity,
                RequisitionListCallback(this@RequisitionListActivity, 3)
            )

            // `this` here is the view model, so a new ActionDispatcher built from the activity and
            // the view model handles each state value.
            listState.observe(this@RequisitionListActivity) {
                ActionDispatcher(20, this@RequisitionListActivity, this).invoke(it)
            }

        }


        // Same wiring as the overview screen, but with the id 23 and this layout's binding.
        binding.addButton.clicks(action = ClickActionDispatcher(23, binding, this))

        binding.branchSelect.setLegacyListener(searchListener)

        // Text changes in the search field go to the callback with id 1.
        binding.searchView.textChangeHandler = RequisitionListCallback(this, 1)

    }

}
