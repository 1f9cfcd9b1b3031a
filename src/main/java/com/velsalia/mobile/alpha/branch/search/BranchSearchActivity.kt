/*
 * Searches branches by text and selected filters, and shows recent searches loaded from
 * preferences. Each search runs on open, on a search bar action or through searchAgain. It builds
 * a new paged source from the current text and filters and binds it to the result adapter. Status
 * updates from that source set the view model's isLoading, isError and showEmptyState LiveData,
 * and observers turn those into adapter indicators. When a child screen returns, its result is
 * passed back to the caller and this screen finishes.
 */
package com.velsalia.mobile.alpha.branch.search

import android.content.Intent
import android.os.Bundle

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import base.BaseOnBoardingActivity

import branchlist.BranchSearchAdapter

import branchsearch.BranchSearchSource
import branchsearch.BranchSearchViewModel
import salesreturn.search.LastSearchClickListener

import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.branch.databinding.ActivityBranchSearchBinding
import com.velsalia.mobile.core.repository.branch.list.BranchRepository
import com.velsalia.mobile.core.repository.branch.list.model.BranchFilterModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString

import lastsearch.LastSearchDicAdapter

import belbelor.DataSourceStatus
import paging.PagedBuilder
import paging.SimpleLocalBinder

class BranchSearchActivity : BaseOnBoardingActivity() {

    private val viewModel: BranchSearchViewModel by viewModels()
    private lateinit var binding: ActivityBranchSearchBinding
    private lateinit var binder: SimpleLocalBinder<BranchSelectionModel>
    private val searchAdapter by lazy {
        BranchSearchAdapter(BranchSearchItemClickListener(this))
    }
    private lateinit var lastSearchAdapter: LastSearchDicAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_branch_search
        )
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // The binder works from the activity as a ComponentActivity.
        binder = SimpleLocalBinder(this as ComponentActivity)

        val list =
            this.let { SearchUtil().readFromPreferences("LAST_SEARCH_BRANCH") }
        // lastSearches.value is assumed to be non-null here. If the list already has entries, for
        // example because the view model outlived a recreation, it is cleared first so the stored
        // entries are not added twice.
        if (viewModel.lastSearches.value.isNullOrEmpty()) {
            list?.let { viewModel.lastSearches.value!!.addAll(it) }
        } else {
            viewModel.lastSearches.value!!.clear()
            list?.let { viewModel.lastSearches.value!!.addAll(it) }
        }
        // The adapter is built on the same mutable list instance that the view model holds.
        lastSearchAdapter = LastSearchDicAdapter(viewModel.lastSearches.value!!, LastSearchClickListener(this))
        with(binding.searchResultList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = lastSearchAdapter
        }
        lastSearchAdapter.notifyDataSetChanged()
        with(binding.branchList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = searchAdapter
            searchAdapter.notifyDataSetChanged()
        }
        // The query is stored before the search starts, because sourceProvider reads searchText
        // when it builds the filter.
        binding.searchBar.setAutoCompleteSearchTextFieldActionListener { query, _ ->
            viewModel.searchText.value = query
            startSearch()
        }
        viewModel.lastSearches.observe(this, {
            // A new ArrayList copy is submitted each time, so the adapter gets a list instance
            // different from the one it was built with.
            lastSearchAdapter.submitList(ArrayList(viewModel.lastSearches.value!!))
        })
        viewModel.selectedFilters.observe(this, {
            // Clearing every filter also clears the search text. This does not start a new search
            // by itself.
            if (it.isNullOrEmpty()) viewModel.searchText.value = ""
        })
        viewModel.isLoading.observe(this, { loadingState ->
            searchAdapter.showLoadIndicator(
                loadingState
                    ?: false
            )
        })
        viewModel.isError.observe(this, { state ->
            searchAdapter.showError(state ?: false)
        })
        startSearch()
    }

    private fun startSearch() {
        // Loading is set before binding. It is cleared again by statuses 3, 5, 6 and 7.
        viewModel.isLoading.value = true
        binder.bind(
            sourceProvider().build(), searchAdapter, ::handleDataSourceStatus
        )
    }

    private fun sourceProvider(): PagedBuilder<BranchSelectionModel> {
        // Pages hold 20 items, and the source's subscriptions go into the view model's
        // compositeDisposable.
        return PagedBuilder(
            BranchSearchSource(BranchRepository),
            BranchFilterModel(viewModel.searchText.getString(), viewModel.selectedFilters.value),
            20,
            viewModel.compositeDisposable
        )
    }

    private fun handleDataSourceStatus(dataSourceStatus: DataSourceStatus) {
        // Status values are matched by their ordinal
        when (dataSourceStatus.status.ordinal) {
            3 -> {
                // isLoading was just set to false, so the last term is true and only the query
                // decides the result. For example, blank text with no filters gives false, while
                // the text "north" gives true.
                viewModel.isLoading.value = false
                viewModel.showEmptyState.value =
                    (viewModel.searchText.getString().isNotBlank() || !viewModel.selectedFilters.value.isNullOrEmpty()) && !viewModel.isLoading.getBoolean()
            }
            4 -> {
                // This acts only when nothing has loaded or an earlier error is set. In that case
                // it clears the error and shows the empty state unless loading is still in
                // progress.
                if (searchAdapter.itemCount == 0 || viewModel.isError.getBoolean()) {
                    viewModel.isError.value = false
                    viewModel.showEmptyState.value = !viewModel.isLoading.getBoolean()
                }
            }
            5, 6 -> {
                viewModel.isLoading.value = false
            }
            7 -> {
                viewModel.isLoading.value = false
                // Loading stops even when the status carries no error to show.
                dataSourceStatus.error?.let { showError(it) }
            }
        }
    }

    override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            // Result 12 is passed on with the same code and the "INTENT_KEY" text. Otherwise,
            // request 200 passes on only its code, and any other result sets nothing. The activity
            // finishes in every case.
            resultCode == 12 ->
            {
                val msg = data?.getStringExtra("INTENT_KEY")
                with(Intent()) {
                    this.putExtra("INTENT_KEY", msg)
                    setResult(resultCode, this)
                } }
            requestCode == 200 -> setResult(resultCode)
        }
        finish()
    }

    /** A recent search tapped: its text is searched again. */
    fun searchAgain(text: String) {
        viewModel.searchText.value = text
        startSearch()
    }
}
