/*
 * Searches a customer's invoices by text and returns the tapped invoice to the caller. Every
 * search runs through loadInvoiceList, which shows the shimmer, sets searchEnabled and binds the
 * result list to a new data source filtered by the customer id, searchText and selectedIds;
 * handleDataSourceStatus clears both once the first page answers. Typed queries, tapped last
 * searches, the recent-search dialog and changes to selectedIds all write searchText first, then
 * call loadInvoiceList.
 */
package com.velsalia.mobile.alpha.salesreturn.input.selectinvoice.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.dispatch.ActionRouter
import app.dispatch.SearchInvoiceViewModel
import app.list.adapter.MultiTypeListAdapter
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.salesreturn.R
import com.velsalia.mobile.alpha.salesreturn.databinding.ActivitySearchInvoiceBinding
import com.velsalia.mobile.component.AppBarSearch
import com.velsalia.mobile.core.repository.salesreturn.SalesReturnRepository
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnInvoiceListFilterModel
import belbelor.DataSourceBinder
import belbelor.DataSourceFactory
import belbelor.DataSourceState
import belbelor.DataSourceStatus
import app.ui.callbacks.SearchListener
import salesreturn.SalesReturnInvoiceListAdapter

class SearchInvoiceActivity : BaseActivity() {

    companion object {
        const val EXTRA_DATA_CUSTOMER_ID = "EXTRA_DATA_CUSTOMER_ID"
    }

    val viewModel: SearchInvoiceViewModel by viewModels()
    private lateinit var activitySalesReturnSearchBinding: ActivitySearchInvoiceBinding
    lateinit var adapterInvoiceLastSearch: MultiTypeListAdapter

    private lateinit var binder: DataSourceBinder
    lateinit var salesInvoiceListAdapter: SalesReturnInvoiceListAdapter

    fun setupLastSearchAdapter() {
        // recentSearches.value is read with !! right after, so it must hold a list once
        // loadLastSearches returns, or this throws.
        viewModel.loadLastSearches()
        adapterInvoiceLastSearch =
            MultiTypeListAdapter(21, viewModel.recentSearches.value!!)
        // A tapped last search (its text) is searched again.
        adapterInvoiceLastSearch.secondary = { model: Any? ->
            viewModel.searchText.value = model.toString()
            loadInvoiceList()
        }
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        activitySalesReturnSearchBinding.recentList.layoutManager = linearLayoutManager
        activitySalesReturnSearchBinding.recentList.adapter = adapterInvoiceLastSearch
        adapterInvoiceLastSearch.notifyDataSetChanged()
    }

    fun loadInvoiceList() {
        activitySalesReturnSearchBinding.loadingShimmer.startShimmerAndShow()
        // searchEnabled stays true from here until hideLoading2, and isFiltered is reset on every
        // new search.
        viewModel.searchEnabled.value = true
        viewModel.isFiltered.value = false
        // Each call builds and binds a new data source; selectedIds is flattened with
        // joinToString's default separator, so ids 3 and 7 become "3, 7".
        binder.bind(
            DataSourceFactory(
                SalesReturnRepository::getInvoiceList,
                SalesReturnInvoiceListFilterModel(
                    viewModel.selectedCount.value!!,
                    viewModel.searchText.value, viewModel.selectedIds.value!!.joinToString()
                ), viewModel.disposables
            )
                .createDataSource(), salesInvoiceListAdapter, ::handleDataSourceStatus
        )
    }

    /** The invoice pages' load states: the shimmer goes once the first page has answered. */
    fun handleDataSourceStatus(status: DataSourceStatus) {
        if (status.state != DataSourceState.NONE && status.state != DataSourceState.INITIAL_LOADING) {
            hideLoading2()
        }
    }

    fun hideLoading2() {
        activitySalesReturnSearchBinding.loadingShimmer.stopShimmerAndHide()
        // Clearing searchEnabled pairs with loadInvoiceList setting it, so the flag marks a
        // pending first page.
        viewModel.searchEnabled.value = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activitySalesReturnSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_invoice)
        activitySalesReturnSearchBinding.lifecycleOwner = this
        activitySalesReturnSearchBinding.viewModel = viewModel

        // Assigned before setupLastSearchAdapter and loadInvoiceList, as both can reach binder, a
        // lateinit that throws if read unset.
        binder = DataSourceBinder(this)

        val customerId = intent.getLongExtra(EXTRA_DATA_CUSTOMER_ID, 0L)

        // A missing extra gives 0, which is still passed as the filter's first argument.
        viewModel.selectedCount.value = customerId
        setupLastSearchAdapter()

        // Must be assigned before the loadInvoiceList call below; a tapped invoice ends the
        // search, returning the model under the dialog fragment's result key with RESULT_OK.
        salesInvoiceListAdapter =
            SalesReturnInvoiceListAdapter { model ->
                val intent = Intent()
                intent.putExtra(
                    SearchInvoiceListItemDialogFragment.EXTRA_DATA_SEARCH_INVOICE_RESULT,
                    model
                )

                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        activitySalesReturnSearchBinding.resultList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        activitySalesReturnSearchBinding.resultList.adapter = salesInvoiceListAdapter
        activitySalesReturnSearchBinding.resultList.adapter!!.notifyDataSetChanged()

        loadInvoiceList()

        // The search bar's cancel leaves the screen; a changed text searches the invoices again.
        activitySalesReturnSearchBinding.searchBar.setListener(object : SearchListener {
            override fun onCancel() = finish()

            override fun onQueryChanged(query: CharSequence) {
                viewModel.searchText.value = query.toString()
                loadInvoiceList()
            }
        })


        // LiveData also delivers the current value when the activity becomes active, so the dialog
        // opens at start and on each later change, tagged with that value; a picked item that is
        // not a String throws ClassCastException.
        viewModel.recentSearches.observe(this) {
            val searchListItemDialogFragment = SearchListItemDialogFragment()
            searchListItemDialogFragment.listener =
                object : SearchListItemDialogFragment.OnListFragmentInteractionListener {
                    override fun onSearchSelect(item: Any?) {
                        viewModel.searchText.value = item as String
                        loadInvoiceList()
                    }
                }
            searchListItemDialogFragment.show(supportFragmentManager, "RecentDialog" + it)

        }

        // Each value of selectedIds, including the one delivered at start, replaces searchText
        // with a fixed label and reruns the search.
        viewModel.selectedIds.observe(this, Observer {
            viewModel.searchText.value = "custom filter"
            loadInvoiceList()

        })

    }
}
