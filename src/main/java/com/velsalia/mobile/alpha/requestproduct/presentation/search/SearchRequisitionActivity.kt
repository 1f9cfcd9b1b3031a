/*
 * Sets up the requisition search screen. It inflates a data-bound layout, hands the binding a
 * shared view model, and fills that view model from the launching intent's extras. It then wires a
 * paged result list and a set of LiveData observers to the view model, all in one pass inside
 * onCreate. The paging subscription lives only as long as the activity. MenuItems.register() in
 * onCreate is paired with Analytics.unregister(MenuItems.items) in onDestroy.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.search

import analytics.Analytics

import android.os.Bundle

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.ui.base.BaseActivity
import requisition3.ParcelableFlag
import requisition3.ParcelableFlagOne
import app.requisition.ui.ArgumentFunction
import androidx.databinding.DataBindingUtil as BindingUtil
import app.divider.DividerDecoration
import viewmodel.ViewModelInitializer
import app.list.adapter.MultiTypeListAdapter
import listener.GenericErrorListener2
import app.menu2.MenuItems
import app.paging.loadstate.PagingFlowFactory
import bindingadapter.bindList as attachRecyclerView
import requisition2.RequisitionAdapter
import app.requisition.search.GenericLastSearchListener2
import app.requisition.search.SearchRequisitionCallback
import app.requisition.search.SearchRequisitionTransformer
import app.requisition.search.SearchRequisitionViewModel

import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivitySearchRequisitionBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.stringIntent

class SearchRequisitionActivity : BaseActivity(), GenericLastSearchListener2 {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivitySearchRequisitionBinding
    lateinit var searchRequisitionAdapter: RequisitionAdapter
    @JvmField var adapterLastSearch: MultiTypeListAdapter? = null

    /**
     * Lazy with no locking: the view model is created on the first read of viewModel, and every
     * read shown here happens on the main thread inside onCreate.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelInitializer(this, 8))
    /**
     * lastBranchSelected and pageCategory are nullable, and onCreate handles their absence below.
     */
    private val lastBranchSelected by serializableIntent<BranchSelectionModel>("EXTRA_LAST_BRANCH_SELECTED")
    private val transDate by stringIntent("EXTRA_DATA_TRANS_DATE")
    private val pageCategory by parcelableIntent<ParcelableFlag>("EXTRA_DATA_PAGE_CATEGORY")
    /**
     * Two separate listener instances are built with the same arguments: one goes to the result
     * list, the other to the toolbar.
     */
    private val recyclerListener = GenericErrorListener2(this, 13)
    private val searchListener = GenericErrorListener2(this, 13)

    val viewModel: SearchRequisitionViewModel
        get() = viewModelLazy.value as SearchRequisitionViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MenuItems.register()
        binding = BindingUtil.setContentView(this, R.layout.activity_search_requisition) as ActivitySearchRequisitionBinding
        // Without a lifecycle owner, the layout's LiveData expressions would not update, so it is
        // set before the view model is handed to the binding.
        binding.setLifecycleOwner(this)
        binding.setViewModel(viewModel)
        // This is requested before lastSearchList is observed below. LiveData hands its latest
        // value to an observer when it attaches, so a result that is already set by then still
        // reaches the screen.
        viewModel.loadLastSearch()

        searchRequisitionAdapter =
            RequisitionAdapter(SearchRequisitionCallback(this, 0))

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        with(binding.resultList) {
            setLayoutManager(layoutManager)
            adapter = searchRequisitionAdapter
            addItemDecoration(DividerDecoration(RecyclerView.VERTICAL))
            attachRecyclerView(searchRequisitionAdapter, recyclerListener)
            // With no item animator, list changes redraw rows in place without change animations.
            itemAnimator = null
        }

        viewModel.apply {
            // values passed in the launching intent
            keywordText.value = transDate
            // branch is only overwritten when the extra was passed. listType falls back to
            // ParcelableFlagOne.INSTANCE when no page category came with the intent.
            lastBranchSelected?.let { this.branch.value = it }
            this.listType.value = pageCategory ?: ParcelableFlagOne.INSTANCE
            binding.toolbar.setListener(searchListener)
            // The paging subscription goes into the activity's compositeDisposable, disposed with
            // the activity, not into the view model's, which outlives it.
            this@SearchRequisitionActivity.compositeDisposable.add(
                PagingFlowFactory(SearchRequisitionTransformer(this, 1)).createFlow(viewModelScope)
                    .subscribe(ArgumentFunction(16, SearchRequisitionCallback(this@SearchRequisitionActivity, 1)))
            )
            // Selection, refresh and loading-state updates go through EventObserver.
            // lastSearchList and selectedIds below use a plain Observer, which gets every value,
            // including the current one on attach.
            this.selectionEventLiveData.observe(
                this@SearchRequisitionActivity,
                EventObserver(
                    SearchRequisitionCallback(this@SearchRequisitionActivity, 2)
                )
            )
            refreshEventLiveData.observe(
                this@SearchRequisitionActivity,
                EventObserver(SearchRequisitionCallback(this@SearchRequisitionActivity, 3))
            )

            this.lastSearchList.observe(
                this@SearchRequisitionActivity,
                Observer(
                    SearchRequisitionCallback(this@SearchRequisitionActivity, 4)
                )
            )

            this.selectedIds.observe(this@SearchRequisitionActivity,
                Observer(SearchRequisitionCallback(this@SearchRequisitionActivity, 5)))

            // Each emitted Boolean is passed to a new SearchRequisitionTransformer built around
            // the view model.
            this.pendingEventLiveData.observe(this@SearchRequisitionActivity,
                Observer<Boolean> { SearchRequisitionTransformer(this, 0).invoke(it) })

            this.loadingStateLiveData.observe(this@SearchRequisitionActivity,
                EventObserver(SearchRequisitionCallback(this@SearchRequisitionActivity, 6)))
        }

    }

    override fun onDestroy() {
        // Undoes the MenuItems.register() call from onCreate before the base class runs its own
        // teardown.
        Analytics.unregister(MenuItems.items)
        super.onDestroy()
    }

}
