/*
 * Searches outstanding sales invoices. It reads a branch id, a by-date flag and an optional date
 * from the intent into the view model, then shows recent searches in a suggestions list.
 * loadInvoiceList builds a filter from the view model's current values and binds a new data source
 * to the result list through DataSourceBinder. The binder's status callback ends the loading
 * shimmer. Search-bar input goes to AmountLine, and changes to the recent searches go to
 * DispatchFunction.
 */
package com.velsalia.mobile.alpha.sales.search.invoice

import app.callback.ActionDispatcher

import belbelor.DataSourceBinder
import belbelor.DataSourceFactory

import listeners.AmountLine

import app.sales.invoice.InvoiceSearchActivityRef
import app.sales.invoice.InvoiceSearchViewModel

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.list.adapter.MultiTypeListAdapter
import app.sales.listeners.SalesInvoiceAdapter
import listener.DispatchFunction
import app.ui.base.BaseActivity

import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivityInvoiceSearchBinding
import belbelor.DataSourceStatus
import com.velsalia.mobile.core.generalmodel.GenericKeyAndValueModel
import com.velsalia.mobile.core.repository.sales.model.SalesInvoiceFilterModel
import com.velsalia.mobile.core.utlis.Constants

class InvoiceSearchActivity : BaseActivity() {

    val viewModel: InvoiceSearchViewModel by viewModels()
    lateinit var activityInvoiceSearchBinding: ActivityInvoiceSearchBinding
    lateinit var binder: DataSourceBinder

    lateinit var adapterInvoiceLastSearch : MultiTypeListAdapter
    lateinit var salesInvoiceAdapter: SalesInvoiceAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityInvoiceSearchBinding = DataBindingUtil.setContentView(this, R.layout.activity_invoice_search)
        activityInvoiceSearchBinding.lifecycleOwner = this
        activityInvoiceSearchBinding.viewModel = viewModel

        binder = DataSourceBinder(this)

        // A missing branch id becomes 0.
        viewModel.searchListId.value = intent.getLongExtra("EXTRA_DATA_BRANCH_ID", 0)
        val isByDate = intent.getBooleanExtra("EXTRA_DATA_IS_INOVICE_BY_DATE", false)
        viewModel.isByDate.value = isByDate

        // The date is stored only when the extra is present. loadInvoiceList dereferences
        // dateFilter.value with !!, so it must be non-null by the time that call runs.
        val dateFilter = intent.getStringExtra("EXTRA_DATA_INVOICE_DATE")
        if (dateFilter != null) {
            viewModel.dateFilter.value = dateFilter
        }

        // setupLastSearchList reads lastSearchTexts.value with !!, so the list must hold a value
        // once loadLastSearches returns.
        viewModel.refreshLastSearches()
        setupLastSearchList()

        // The adapter must exist before loadInvoiceList binds the data source to it; reading the
        // lateinit field earlier would throw.
        salesInvoiceAdapter = SalesInvoiceAdapter(ActionDispatcher(this@InvoiceSearchActivity, 18))
        val layoutManager = LinearLayoutManager(this)
        activityInvoiceSearchBinding.recyclerViewHistory.apply {
            setLayoutManager(layoutManager)
            adapter = salesInvoiceAdapter
        }
        salesInvoiceAdapter.notifyDataSetChanged()
        loadInvoiceList()

        val searchListener = AmountLine(this, 15)
        activityInvoiceSearchBinding.appBarSearch.listener = searchListener

        viewModel.lastSearchTexts.observe(this, Observer { DispatchFunction(this, 26).invoke(it) })
    }

    fun setupLastSearchList() {
        viewModel.loadLastSearches()
        val lastSearches = viewModel.lastSearchTexts.value!!
        adapterInvoiceLastSearch = MultiTypeListAdapter(17, lastSearches)
        adapterInvoiceLastSearch.secondary = InvoiceSearchActivityRef(this@InvoiceSearchActivity)

        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        val lm = LinearLayoutManager(this, 1, false)
        activityInvoiceSearchBinding.recyclerViewSuggestions.layoutManager = lm
        activityInvoiceSearchBinding.recyclerViewSuggestions.adapter = adapterInvoiceLastSearch
        adapterInvoiceLastSearch.notifyDataSetChanged()
    }

    /**
     * Every call rebinds a fresh data source with a filter taken from the view model at that
     * moment. The list is hidden and the shimmer runs until the binder reports a status.
     */
    fun loadInvoiceList() {
        activityInvoiceSearchBinding.shimmerList.startShimmer()
        viewModel.isLoading.value = true
        viewModel.isListVisible.value = false
        binder.bind(
            DataSourceFactory(
                viewModel::getSearchListRepository,
                SalesInvoiceFilterModel(
                    transDate = if (viewModel.dateFilter.value!!.isNotEmpty()) viewModel.dateFilter.value else null,
                    keywords = viewModel.searchKeyword.value,
                    branchId = viewModel.searchListId.value,
                    outstanding = true
                ),
                viewModel.disposables
            ).createDataSource(),
            salesInvoiceAdapter,
            ::handleDataSourceStatus
        )
    }

    /**
     * Any status, whatever its value, ends the loading state; isListVisible is not changed here.
     */
    private fun handleDataSourceStatus(status: DataSourceStatus) {
        stopLoading()
    }

    /**
     * RESULT_OK and code 1 both finish the screen, but code 1 sets no result. Code 2 with null
     * data, and any other code, return before finish and leave the screen open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (resultCode) {
            Activity.RESULT_OK -> {
                setResult(Activity.RESULT_OK)
            }
            1 -> {
                // closes without setting a result
            }
            2 -> {
                if (data == null) return

                // If the extra is missing or is not a GenericKeyAndValueModel, the "DELETE" entry
                // is sent with an empty value.
                val deletedItem = data.getSerializableExtra(Constants.INTENT_DATA) as? GenericKeyAndValueModel
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra(
                        Constants.INTENT_DATA, GenericKeyAndValueModel(
                            "DELETE",
                            deletedItem?.value.orEmpty()
                        )
                    )
                })
            }
            else -> return
        }
        finish()
    }

    companion object

    /**
     * Stops the shimmer and clears the loading flag; it leaves the list's visibility as it was.
     */
    fun stopLoading() {
        activityInvoiceSearchBinding.shimmerList.stopShimmer()
        viewModel.isLoading.value = false
    }
}
