/*
 * Runs the outstanding search screen. Intent extras set the view model's overdue flags and
 * customer id, and the flags pick a title string that becomes the pending keyword before the view
 * model searches. Two vertical lists use MultiTypeListAdapter with an OutstandingSearchHolder
 * delegate: one shows the last searches read from preferences, the other the outstanding results.
 * LiveData observers only resubmit or redraw these adapters. Observers first fire once the
 * activity is started, so both adapters must be assigned before onCreate returns.
 */
package com.velsalia.mobile.alpha.sales.search.outstanding

import app.list.adapter.MultiTypeListAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import appbar.OutstandingSearchAppBarSearchListener
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityOutstandingSearchBinding
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.outstanding.search.OutstandingSearchHolder
import app.outstanding.search.OutstandingSearchViewModel

class OutstandingSearchActivity : BaseActivity() {
    lateinit var activityOutstandingSearchBinding: ActivityOutstandingSearchBinding
    val viewModel: OutstandingSearchViewModel by viewModels()

    lateinit var outstandingListAdapter: MultiTypeListAdapter
    private lateinit var outstandingLastSearchAdapter: MultiTypeListAdapter

    /**
     * Refills the view model's last-search list in place and rebuilds the adapter around that same
     * list. onCreate calls it after the observers are registered.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun loadLastSearches() {
        // Replace the cached last searches with the ones stored in preferences
        val lastSearches = SearchUtil().readFromPreferences(viewModel.lastSearchKey())
        // Clearing first keeps the stored searches from being appended twice when this runs again.
        if (!viewModel.lastSearchItems.value.isNullOrEmpty()) {
            viewModel.lastSearchItems.value!!.clear()
        }
        viewModel.lastSearchItems.value!!.addAll(lastSearches)
        outstandingLastSearchAdapter = MultiTypeListAdapter(18,viewModel.lastSearchItems.value!!).apply {
            secondaryAdapterDelegate = OutstandingSearchHolder(this@OutstandingSearchActivity)
        }
        activityOutstandingSearchBinding.lastSearchList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        activityOutstandingSearchBinding.lastSearchList.adapter = outstandingLastSearchAdapter
        outstandingLastSearchAdapter.notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityOutstandingSearchBinding = DataBindingUtil.setContentView(this,R.layout.activity_outstanding_search)
        activityOutstandingSearchBinding.lifecycleOwner = this
        activityOutstandingSearchBinding.viewModel = this.viewModel

        //get extras
        val bundle = intent
        // Missing extras fall back to false and 0L, so a bare launch takes the else branch below
        // and gets the no-overdue title.
        viewModel.isOverdue.value = bundle.getBooleanExtra("EXTRA_DATA_IS_OVERDUE",false)
        viewModel.isSevenDaysOverdue.value = bundle.getBooleanExtra("EXTRA_DATA_IS_SEVEN_OVERDUE",false)
        viewModel.customerId.value = bundle.getLongExtra("EXTRA_DATA_BRANCH_ID",0L)
        bundle.getStringExtra("EXTRA_DATA_BRANCH_NAME")
        //initiate search based on extras;
        val searchTitle = getString(when {
            // The seven-day flag is tested first, so with both flags true the title is
            // outstanding_sd_over_title.
            viewModel.isSevenDaysOverdue.value.orFalse() -> R.string.outstanding_sd_over_title
            viewModel.isOverdue.value.orFalse() -> R.string.outstanding_overdue_title
            else -> R.string.outstanding_no_over_title
        })
        // The title is stored as the pending keyword before searchOutstanding is called, so that
        // call sees it.
        viewModel.loadLastSearch()
        viewModel.pendingKeyword.value = searchTitle
        viewModel.searchOutstanding()

        //setup appbar
        activityOutstandingSearchBinding.searchBar.setListener(OutstandingSearchAppBarSearchListener(this))

        //set observers
        viewModel.lastSearchItems.observe(this) { lastSearchItems ->
            outstandingLastSearchAdapter.submitList(lastSearchItems)
            outstandingLastSearchAdapter.notifyDataSetChanged()
        }
        // A triggered search only redraws the last-search list and reloads no data here.
        viewModel.isSearchTriggered.observe(this) { outstandingLastSearchAdapter.notifyDataSetChanged() }
        viewModel.isDataLoaded.observe(this) { outstandingListAdapter.notifyDataSetChanged() }

        // Each error event opens a dialog whose OK button just dismisses it.
        viewModel.errorEvent.observe(this) { errorMessage ->
            // Show error popup
            AlertDialog.Builder(this)
                .setMessage(errorMessage?.toString())
                .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        //setup recyclerview
        loadLastSearches()
        // The result adapter wraps the current outstandingItems value itself, and the isDataLoaded
        // observer only calls notifyDataSetChanged on it without submitting a new list.
        outstandingListAdapter = MultiTypeListAdapter(16,viewModel.outstandingItems.value as List<*>).apply {
            secondaryAdapterDelegate = OutstandingSearchHolder(this@OutstandingSearchActivity)
        }
        activityOutstandingSearchBinding.outstandingList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false)
        activityOutstandingSearchBinding.outstandingList.adapter = outstandingListAdapter
        outstandingListAdapter.notifyDataSetChanged()
    }
}
