/*
 * Lets the user search a branch's purchase invoices and returns the chosen invoice number to the
 * calling activity. onCreate takes the branch and an optional date filter from the intent and
 * loads recent searches from preferences into the view model. It binds two lists: recent keywords,
 * which rerun a search when tapped, and results, which return their invoice. Typing in the search
 * bar feeds the view model's dropdownSearch, and the loading, busy and query streams decide which
 * list shows and when the handlers load results. A picked invoice ends the activity with result
 * code 12 and the number under Constants.INTENT_DATA.
 */
package com.velsalia.mobile.alpha.purchase.search.invoice

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.velsalia.mobile.alpha.purchase.R
import com.velsalia.mobile.alpha.purchase.databinding.ActivityPurchaseInvoiceSearchBinding
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.Constants
import app.purchase.PurchaseInvoiceAdapter
import app.list.adapter.MultiTypeListAdapter
import belbelor.DataSourceBinder
import purchase.PurchaseSearchViewModel
import purchase.PurchaseSearchHandler
import purchase.InvoiceSearchStateHandler
import belbelor.DataSourceStatus
import app.ui.base.BaseActivity
import app.ui.callbacks.SearchListener

class PurchaseInvoiceSearchActivity : BaseActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivityPurchaseInvoiceSearchBinding
    val viewModel: PurchaseSearchViewModel by viewModels()
    lateinit var branchAdapter: DataSourceBinder
    lateinit var purchaseAdapter: PurchaseInvoiceAdapter
    private lateinit var adapterLastSearch: MultiTypeListAdapter
    /** The recent searches' adapter under the name the search handlers read. */
    @JvmField
    var lastSearchAdapter: MultiTypeListAdapter? = null


    /**
     * Forwards the outcome of request 200 to this activity's caller. A result of 11 passes on
     * bare, 12 re-wraps the invoice number in a fresh intent, and any other code sets no result.
     * The activity finishes for every result of that request, and other request codes are ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            200 -> {
                when (resultCode) {
                    11 -> {
                        setResult(11)
                    }
                    12 -> {
                        // data!! throws if a 12 result arrives without an intent.
                        val invoiceNumber: String? = data!!.getStringExtra(Constants.INTENT_DATA)
                        val dataIntent = Intent().apply {
                            putExtra(Constants.INTENT_DATA, invoiceNumber)
                        }
                        setResult(12, dataIntent)
                    }
                }
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_purchase_invoice_search)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        branchAdapter = DataSourceBinder(this)
        // The branch extra is required, because the cast throws when it is missing or of another
        // type. The date filter is set only when its extra exists.
        viewModel.selectedBranch.value = intent.getSerializableExtra("EXTRA_BRANCH_SELECTED") as BranchSelectionModel
        if (intent.hasExtra("EXTRA_PURCHASE_TRANSDATE")) {
            viewModel.dateFilter.value = intent.getStringExtra("EXTRA_PURCHASE_TRANSDATE")
        }
        viewModel.loadLastSearch()

        // Replace the cached last searches with the ones stored in preferences
        val savedSearches = viewModel.searchUtil.readFromPreferences(viewModel.searchPrefKey)
        val lastSearches = viewModel.lastSearches
        // If any searches were saved, the list ends up holding exactly those. If none were saved,
        // a non-empty cached list is cleared to empty, and an empty or null one stays as it is.
        if (!lastSearches.value.isNullOrEmpty()) {
            lastSearches.value!!.clear()
            if (savedSearches != null) {
                lastSearches.value!!.addAll(savedSearches)
            }
        } else if (savedSearches != null) {
            lastSearches.value!!.addAll(savedSearches)
        }

        adapterLastSearch = MultiTypeListAdapter { keyword ->
            viewModel.dropdownSearch(keyword)
        }
        binding.filterList.layoutManager = LinearLayoutManager(this)
        binding.filterList.adapter = adapterLastSearch
        lastSearchAdapter = adapterLastSearch
        adapterLastSearch.notifyDataSetChanged()

        // Returns the invoice in the same shape as a forwarded 12 from request 200, so callers
        // read one result format either way.
        purchaseAdapter = PurchaseInvoiceAdapter { invoiceNumber ->
            val dataIntent = Intent().apply {
                putExtra(Constants.INTENT_DATA, invoiceNumber)
            }
            setResult(12, dataIntent)
            finish()
        }
        binding.resultList.layoutManager = LinearLayoutManager(this)
        binding.resultList.adapter = purchaseAdapter
        purchaseAdapter.notifyDataSetChanged()

        binding.searchBar.setListener(object : SearchListener {
            // Cancel finishes without setting a result here.
            override fun onCancel() = finish()

            override fun onQueryChanged(query: CharSequence) = viewModel.dropdownSearch(query.toString())
        })

        // observe
        viewModel.lastSearches.observe(this) {
            adapterLastSearch.submitList(it)
        }

        // Busy hides the result list; loading, observed separately below, hides the recent-search
        // list.
        viewModel.isBusy.observe(this) { busy ->
            binding.resultList.isVisible = !busy
        }

        viewModel.loading.observe(this) { loading ->
            binding.filterList.isVisible = !loading
        }

        // Each query (the first, blank one too) loads the branch's matching invoices into the
        // result list; the load's progress shows on the shimmer and ends the busy state.
        viewModel.searchQuery.observe(this) { PurchaseSearchHandler(this, 1).invoke(true) }
        viewModel.loading.observe(this) { PurchaseSearchHandler(this, 2).invoke(it) }
    }

    /** The paged invoice source's status, as the result list's binder reports it. */
    fun handleDataSourceStatus(status: DataSourceStatus) = InvoiceSearchStateHandler(this).invoke(status)
}
