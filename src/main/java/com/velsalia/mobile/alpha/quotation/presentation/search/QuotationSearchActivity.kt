/*
 * Searches quotations and returns the chosen one to the caller under Constants.INTENT_DATA with
 * RESULT_OK. Category, date filter, by-date flag and branch id come from intent extras and are
 * written into the view model before refreshSearchState. Each query change updates the query,
 * refreshes the search state and refreshes the paging adapter. The adapter's pages arrive through
 * the dataQuotation stream subscribed in onCreate. A second list shows the last searches, built
 * once in setupLastSearchAdapter and reloaded whenever lastSearches changes. Results from screens
 * opened from that list come back through handleResult, which may close with RESULT_OK or with a
 * delete request for a last-search entry.
 */
package com.velsalia.mobile.alpha.quotation.presentation.search

import app.list.adapter.MultiTypeListAdapter
import app.ui.base.BaseActivity
import app.di4.ModuleDefaults
import pagination.doOnPaginationReached
import app.ui.callbacks.SearchListener
import androidx.paging.PagingData
import com.velsalia.mobile.core.repository.quotation.model.SalesQuotationModel
import app.quotation.ui.SalesQuotationAdapter
import quotation.adapter.QuotationSearchActivityHolder
import quotation.adapter.QuotationSearchViewModel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.velsalia.mobile.alpha.quotation.R
import com.velsalia.mobile.alpha.quotation.databinding.ActivityQuotationSearchBinding
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.quotation.model.QuotationPageCategory
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import com.velsalia.mobile.core.utlis.extension.stringIntent

import org.koin.androidx.viewmodel.ext.android.viewModel

class QuotationSearchActivity : BaseActivity() {

    val viewModel: QuotationSearchViewModel by viewModel()
    private lateinit var binding: ActivityQuotationSearchBinding
    lateinit var salesQuotationAdapter: SalesQuotationAdapter
    lateinit var adapterInvoiceLastSearch: MultiTypeListAdapter

    /**
     * A missing category falls back to QuotationPageCategory.ALL in onCreate.
     */
    private val pageCategory: QuotationPageCategory? by parcelableIntent("EXTRA_DATA_PAGE_CATEGORY")
    private val invoiceDate by stringIntent("EXTRA_DATA_INVOICE_DATE")
    private val isInvoiceByDate by boolIntent("EXTRA_DATA_IS_INOVICE_BY_DATE")
    private val branchId by longIntent("EXTRA_DATA_BRANCH_ID")

    // Called by the list at its end: a page that failed is asked for again (the pager loads the
    // next pages itself).
    private val onLoadMore: () -> Unit = { salesQuotationAdapter.retry() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ModuleDefaults.load()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_quotation_search)

        binding.lifecycleOwner = this@QuotationSearchActivity
        binding.viewModel = viewModel

        viewModel.category.value = pageCategory ?: QuotationPageCategory.ALL
        viewModel.filterSuffix.value = invoiceDate
        viewModel.isFiltering.value = isInvoiceByDate
        viewModel.pageNumber.value = branchId
        // Called only after category, filterSuffix, isFiltering and pageNumber are set; query
        // changes keep the same order: set input, refresh state, then refresh the adapter.
        viewModel.refreshSearchState()

        // Must run after the binding exists, since it fills resultList, and before the
        // lastSearches observer below, which reloads the lateinit adapter this creates.
        setupLastSearchAdapter()

        // Assigned before the pagination hook and onLoadMore can touch it; the quotation passed to
        // its callback goes back under Constants.INTENT_DATA with RESULT_OK and the screen closes.
        salesQuotationAdapter = SalesQuotationAdapter { quotation ->
            setResult(Activity.RESULT_OK, Intent().putExtra(Constants.INTENT_DATA, quotation))
            finish()
        }

        binding.recentList.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            layoutManager = linearLayoutManager
            doOnPaginationReached(salesQuotationAdapter, onLoadMore)
        }
        salesQuotationAdapter.refresh()

        binding.searchBar.listener = object : SearchListener {
            // Cancelling leaves the last query and the list as they are.
            override fun onCancel() {
            }

            override fun onQueryChanged(query: CharSequence) {
                viewModel.query.value = query.toString()
                viewModel.refreshSearchState()
                salesQuotationAdapter.refresh()
            }
        }

        // Each emission is cast to PagingData of SalesQuotationModel and submitted against the
        // activity lifecycle; the subscription is kept in disposables.
        disposables.add(
            viewModel.dataQuotation
                .subscribe { salesQuotationAdapter.submitData(lifecycle, it as PagingData<SalesQuotationModel>) },
        )
        viewModel.lastSearches.observe(this) { adapterInvoiceLastSearch.reload(it as List<*>?) }
    }

    override fun onDestroy() {
        super.onDestroy()
        ModuleDefaults.unload()
    }

    fun setupLastSearchAdapter() {
        viewModel.loadLastSearches()
        // Relies on loadLastSearches having set the value synchronously; a null value throws here.
        val lastSearches = viewModel.lastSearches.value!! as List<*>
        adapterInvoiceLastSearch = MultiTypeListAdapter(13, lastSearches)
        adapterInvoiceLastSearch.listener = QuotationSearchActivityHolder(this)
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = adapterInvoiceLastSearch
        adapterInvoiceLastSearch.notifyDataSetChanged()
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Example: code 2 with an entry whose value is "abc" returns key "DELETE", value "abc"
        // with RESULT_OK. Code 2 without data, or any code other than RESULT_OK, 1 or 2, returns
        // early and the screen stays open. Code 1 closes without setting a result here.
        when (resultCode) {
            Activity.RESULT_OK -> setResult(Activity.RESULT_OK)
            1 -> {}
            2 -> {
                if (data == null) return
                val itemLastSearch = data.getSerializableExtra(Constants.INTENT_DATA) as? GenericKeyAndValueModel
                val lastSearch = Intent()
                lastSearch.putExtra(Constants.INTENT_DATA, GenericKeyAndValueModel("DELETE", itemLastSearch?.value.orEmpty()))
                setResult(Activity.RESULT_OK, lastSearch)
            }
            else -> return
        }
        finish()
    }

    companion object {
        /**
         * Same value as Activity.RESULT_CANCELED.
         */
        const val NO_RESULT_CODE = 0
    }
}
