/*
 * Shows a paged, searchable list of projects beside a list of recent searches, and passes a chosen
 * result back to the screen that opened it. Each search, tapped recent search or filter change
 * builds a new query from the view model's filters, query text, page size and sort order. The
 * binder feeds that query's results into the results adapter and sends every status change to
 * handleDataSourceStatus, which drives the loading view and the view model's isLoading, reload and
 * showEmptyState flags. onCreate must create the binder before the first load, and must fill the
 * recent-search list before its adapter wraps that list.
 */
package com.velsalia.mobile.alpha.project.ui.search

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.project.databinding.ActivityProjectSearchBinding
import belbelor.DataSourceStatus
import com.velsalia.mobile.core.base.paging.DataSourceStatusCode
import com.velsalia.mobile.core.base.paging.SearchBinder
import com.velsalia.mobile.core.base.paging.SearchQuery
import com.velsalia.mobile.core.repository.project.model.ProjectFilterModel
import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getString as getLiveString
import lastsearch.LastSearchAdapter
import projectlist.ProjectSearchAdapter
import projectsearch.LastSearchListener
import projectsearch.ProjectDataSource
import projectsearch.ProjectSearchViewModel
import projectsearch.SearchPageListener

class ProjectSearchActivity : BaseActivity() {
    private lateinit var binding: ActivityProjectSearchBinding

    private val viewModel by viewModels<ProjectSearchViewModel>()
    /**
     * Built on first use, which is the first loadSearchResults call in onCreate.
     */
    private val searchAdapter by lazy { ProjectSearchAdapter(ProjectSearchItemListener(this)) }
    /**
     * Assigned in onCreate before the first load, because loadSearchResults uses it immediately.
     */
    private lateinit var binder: SearchBinder<ProjectModel>

    private fun loadSearchResults() {
        // Filters and query text are read when this runs, so each call uses their latest values;
        // each page holds 20 items.
        val query = SearchQuery(
            ProjectDataSource(viewModel),
            ProjectFilterModel(
                viewModel.filters.value,
                viewModel.queryText.getLiveString()
            ),
            20,
            viewModel.sortOrder
        ).build()
        // The binder links the paged query to the adapter and reports each status to
        // handleDataSourceStatus.
        binder.bind(
            query,
            searchAdapter,
            ::handleDataSourceStatus
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_project_search)
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this

        // Has to come before loadSearchResults, which binds through it.
        binder = SearchBinder(this)
        loadSearchResults()

        // Saved recent searches are read from preferences under this key; the result can be null.
        var listLastSearch = SearchUtil().readFromPreferences("LAST_SEARCH_PROJECT")
        // The view model's list is emptied and refilled in place, so the adapter built below gets
        // the same list instance. A null list with saved searches present fails at the non-null
        // assertion.
        viewModel.lastSearches.value.run {
            if (!this.isNullOrEmpty()) {
                this.clear()
            }
            if (listLastSearch != null) {
                this!!.addAll(listLastSearch)
            }
        }

        // The adapter holds the view model's list itself, so later changes to that list show after
        // a notify.
        lastSearchAdapter = LastSearchAdapter(
            viewModel.lastSearches.value!!,
            LastSearchListener(this)
        )
        val recyclerView = binding.rvLastSearch
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = lastSearchAdapter
        lastSearchAdapter.notifyDataSetChanged()

        val searchRecyclerView = binding.rvSearchResult
        searchRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        searchRecyclerView.adapter = searchAdapter
        searchAdapter.notifyDataSetChanged()

        binding.searchBar.setOnSearchListener(SearchPageListener(this))

        // Only redraws, because the adapter already holds the shared list.
        viewModel.lastSearches.observe(this) {
            lastSearchAdapter.notifyDataSetChanged()
        }
        // Every filter change rebuilds the query and binds it again.
        viewModel.filters.observe(this) {
            loadSearchResults()
        }

        // Setting reload to true makes the adapter retry; the status handler sets reload back to
        // false.
        viewModel.reload.observe(this) {
            if (it) {
                searchAdapter.retry()
            }
        }
    }

    private fun handleDataSourceStatus(status: DataSourceStatus) {
        when (status.state) {
            DataSourceStatusCode.DI -> {
                // The full-screen loader shows only while the adapter is still empty or a reload
                // was asked for, so the list stays visible while later pages load.
                if (searchAdapter.itemCount == 0 || viewModel.reload.getBoolean()) {
                    binding.loadingView.showLoading()
                    viewModel.isLoading.value = true
                    viewModel.reload.value = false
                    // Uses the isLoading value set two lines up, so this hides the empty state
                    // while the loader shows.
                    viewModel.showEmptyState.value = !viewModel.isLoading.getBoolean()
                }
            }

            // This branch and the next one hide the loader and clear both the loading and reload
            // flags.
            DataSourceStatusCode.SU ->  {
                binding.loadingView.hideLoading()
                viewModel.isLoading.value = false
                viewModel.reload.value = false
            }

            DataSourceStatusCode.SC -> {
                binding.loadingView.hideLoading()
                viewModel.isLoading.value = false
                viewModel.reload.value = false
            }

            DataSourceStatusCode.LE -> {}

            DataSourceStatusCode.EN ->  {
                binding.loadingView.hideLoading()

                viewModel.isLoading.value = false

                // The empty state shows only if there is query text or at least one filter. For
                // example, blank text with no filters gives false, so a screen with no search yet
                // never shows the empty state.
                viewModel.showEmptyState.value = (viewModel.queryText.getLiveString().isNotBlank()
                        || !viewModel.filters.value.isNullOrEmpty()) && !viewModel.isLoading.getBoolean()
            }

            // Unlike the branches above, this branch leaves reload unchanged and passes any error
            // to handleError.
            DataSourceStatusCode.EF -> {
                binding.loadingView.hideLoading()
                viewModel.isLoading.value = false
                status.error?.let {
                    handleError(it)
                }
            }

            else -> {}
        }
    }

    /**
     * Result codes 10, 11 and 12 become this activity's result, and code 12 also copies the
     * INTENT_KEY string extra. Any other code sets no result. The activity finishes in every case.
     */
    override fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        when (resultCode) {
            10 -> {
                setResult(10)
            }

            11 -> {
                setResult(11)
            }

            12 -> {
                val intent = Intent().apply {
                    putExtra("INTENT_KEY", data?.getStringExtra("INTENT_KEY"))
                }
                setResult(12, intent)
            }
        }
        finish()
    }

    /**
     * Assigned in onCreate and redrawn by the lastSearches observer.
     */
    lateinit var lastSearchAdapter: LastSearchAdapter

    /** A recent search tapped: its text is searched again. */
    fun searchLast(position: Int) = search(viewModel.lastSearches.value!![position])

    /** Searches [query] (the bar's text). */
    fun search(query: String) {
        // The text must be set first, because loadSearchResults reads it when it builds the query.
        viewModel.queryText.value = query
        loadSearchResults()
    }

    fun handleError(throwable: Throwable) = showThrowableError(throwable)
}
