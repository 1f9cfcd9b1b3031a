/*
 * Shows a searchable, paged list of sales returns along with a list of recent searches that can be
 * tapped to fill the search bar again. onCreate binds the layout and reads the id extra into the
 * view model. It then builds the suggestion adapter, wires the result list and search bar, and
 * subscribes a paging flow whose batches go into the result adapter. Later query changes are
 * written to the view model and followed by a refresh. Opening a result, either by tapping it or
 * through a navigation event, starts the detail screen, whose result codes decide whether this
 * screen closes and what it hands back.
 */
package com.velsalia.mobile.alpha.salesreturn.search

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.callbacks.SearchListener
import androidx.paging.PagingData
import com.velsalia.mobile.alpha.salesreturn.detail.SalesReturnDetailActivity
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnListModel
import bindingadapters.applyPaginationScrollListener
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySalesReturnSearchBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.EventObserver
import app.divider.DividerDecoration
import app.list.adapter.MultiTypeListAdapter
import app.paging.loadstate.PagingFlowFactory
import app.salesreturn.SalesReturnSummaryAdapter
import salesreturn.search.SalesReturnSearchViewModel

class SalesReturnSearchActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; every other member that touches views needs it already set.
     */
    lateinit var activitySalesReturnSearchBinding: ActivitySalesReturnSearchBinding
    /**
     * Shows the view model's last searches; its list instance is read once in setupAdapter, so
     * later changes appear only through notifyDataSetChanged.
     */
    lateinit var adapterInvoiceLastSearch: MultiTypeListAdapter

    val viewModel: SalesReturnSearchViewModel by viewModels()
    lateinit var salesInvoiceListAdapter: SalesReturnSummaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activitySalesReturnSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_sales_return_search)
        activitySalesReturnSearchBinding.also {
            it.lifecycleOwner = this
            it.viewModel = viewModel
        }

        // A missing extra stores 0L in customerId.
        viewModel.customerId.value = intent.getLongExtra("EXTRA_DATA_BRANCH_ID", 0L)
        // Must come before the lastSearches observer below, whose callback uses
        // adapterInvoiceLastSearch and would throw on an unset lateinit.
        setupAdapter()

        salesInvoiceListAdapter = SalesReturnSummaryAdapter(SalesReturnSummaryAdapter.DIFF_CALLBACK).also {
            it.onItemClick = { detailItem -> onShowDetailClicked(detailItem) }
        }

        with(activitySalesReturnSearchBinding) {
            resultList.apply {
                layoutManager = LinearLayoutManager(this@SalesReturnSearchActivity)
                adapter = salesInvoiceListAdapter
                addItemDecoration(DividerDecoration(LinearLayout.VERTICAL, true))
                // selectionCallback is a property initializer, so it is already set here even
                // though it is declared below onCreate.
                applyPaginationScrollListener(salesInvoiceListAdapter, selectionCallback)
                itemAnimator = null
            }

            // Loads the first page with the query and id set above.
            salesInvoiceListAdapter.refresh()

            // The search bar's cancel leaves the screen; a changed text searches again from the
            // first page.
            appBar.setListener(object : SearchListener {
                override fun onCancel() = onBackPressed()

                override fun onQueryChanged(query: CharSequence) {
                    viewModel.searchQuery.value = query.toString()
                    salesInvoiceListAdapter.refresh()
                }
            })
        }

        // Each key handed to the factory is cast to Int for the paging source, and each emitted
        // batch is submitted tied to this lifecycle. The subscription is held in
        // compositeDisposable rather than dropped.
        compositeDisposable.add(
            PagingFlowFactory { viewModel.createPagingSource(it as Int) }
                .createFlow(viewModel.viewModelScope)
                .subscribe { salesInvoiceListAdapter.submitData(lifecycle, it as PagingData<SalesReturnListModel>) }
        )
        // Every new list redraws the suggestions and scrolls back to the first entry.
        viewModel.lastSearches.observe(this) {
            adapterInvoiceLastSearch.notifyDataSetChanged()
            activitySalesReturnSearchBinding.suggestionList.scrollToPosition(0)
        }
        viewModel.error.observe(this) { onError(it) }
        viewModel.navigation.observe(this, EventObserver<SalesReturnSearchViewModel.Navigation> { handleNavigation(it) })
    }

    /** A changed selection mode shows at once: the bound views take the view model's new mode. */
    fun updateSelectionView() = activitySalesReturnSearchBinding.executePendingBindings()

    /**
     * Code 1 closes this screen. Code 2 with data reports a delete to the caller: the detail's
     * value, or "" if it is absent or of another type, is sent as key "DELETE" under result 1. For
     * example, value "15" comes back as DELETE/"15". Code 2 without data, and any other code,
     * leave the screen open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            1 -> finish()
            2 -> {
                if (data != null) {
                    val model = data.getSerializableExtra(Constants.INTENT_DATA) as? GenericKeyAndValueModel
                    val intent = Intent()
                    intent.putExtra(
                        Constants.INTENT_DATA,
                        GenericKeyAndValueModel(key = "DELETE", value = (model?.value ?: "")))
                    setResult(1, intent)
                    finish()
                }
            }
            else -> {
            }
        }
    }

    private fun setupAdapter() {
        // The value!! below needs lastSearches to be non-null right after this call.
        viewModel.loadLastSearches()
        adapterInvoiceLastSearch =
            MultiTypeListAdapter(21, viewModel.lastSearches.value!!).also {
                // A tapped suggestion's value, or "" if there is none, is put into both the search
                // bar and the query.
                it.addPrimaryEventDispatcher { action ->
                    val keyword = (action.actionObject as? GenericKeyAndValueModel)?.value ?: ""
                    activitySalesReturnSearchBinding.appBar.setTextInputSearch(keyword)
                    viewModel.searchQuery.value = keyword
                }
            }

        activitySalesReturnSearchBinding.suggestionList.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapterInvoiceLastSearch
        }

        adapterInvoiceLastSearch.notifyDataSetChanged()
    }

    /** The detail loads the return by its id and knows it was opened from the search. */
    private fun onShowDetailClicked(item: SalesReturnListModel) {
        val intent = Intent(this, SalesReturnDetailActivity::class.java)
            .putExtra("EXTRA_SALES_RETURN_ID", item.id)
            .putExtra("ACTIVITY_FROM_SEARCH_SALES_RETURN", true)
        launchForResult(intent, 0)
    }

    private val selectionCallback = object : SelectionCallback {
        override fun onSelectionChanged(added: List<Long>, removed: List<Long>, currentSelections: List<Long>, isClearSelection: Boolean) {
        }
    }

    private fun onError(error: Throwable) {

    }

    private fun handleNavigation(navigation: SalesReturnSearchViewModel.Navigation) =
        when (navigation) {
            is SalesReturnSearchViewModel.Navigation.OpenDetailSalesOrder -> {
                // Records the item as a recent search before opening its detail.
                viewModel.onOpenLastSearch(navigation.data)
                onShowDetailClicked(navigation.data)
            }
        }

    companion object {
        /** The result code a pick that returns nothing hands back. */
        const val DEFAULT_CODE = 0
    }
}
