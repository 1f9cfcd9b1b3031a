/*
 * Searches product stock and shows recent searches on one screen, and opens the barcode scanner
 * for a result. onCreate binds the layout and the view model, applies the category from the
 * intent, and loads saved recent searches into the view model's list. It then creates the result
 * adapter and runs the first load. Each load builds a new paged data source from the view model's
 * filter model and binds it to the adapter; status callbacks stop the shimmer. Query changes and
 * cancel reload the list. handleResult passes a deleted product id from the scanner back to this
 * screen's caller.
 */
package com.velsalia.mobile.alpha.productstock.presentation.productsearch

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.adapter.MultiTypeListAdapter
import app.productlist.ProductListListener
import app.productlist.ProductStockAdapter2
import app.productsearch.adapter.LastProductStockSearchListener
import app.productsearch.adapter.ProductSearchDomain
import app.productsearch.adapter.ProductStockViewModel
import app.ui.base.BaseActivity
import app.ui.callbacks.DismissCallback
import app.ui.callbacks.SearchListener
import com.velsalia.mobile.alpha.productstock.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductSearchBinding
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity
import com.velsalia.mobile.core.repository.productstock.ProductStockRepository
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import belbelor.DataSourceBinder
import belbelor.DataSourceFactory
import belbelor.DataSourceState
import belbelor.DataSourceStatus

class ProductSearchActivity : BaseActivity(), ProductListListener,
    LastProductStockSearchListener, SearchListener, DismissCallback {

    /**
     * Read from the "EXTRA_DOMAIN" intent extra; when it is absent this is null and onCreate
     * leaves the selected category unchanged.
     */
    private val domain by parcelableIntent<ProductSearchDomain>("EXTRA_DOMAIN")
    lateinit var bindindProductSearch: ActivityProductSearchBinding
    val viewModel: ProductStockViewModel by viewModels()
    lateinit var adapterLastSearch: MultiTypeListAdapter
    lateinit var adapterProductSearch: ProductStockAdapter2
    lateinit var binder: DataSourceBinder
    /**
     * Sent with the scanner launch in onDismiss; handleResult decides by result code alone and
     * never checks it.
     */
    val barcodeRequestCode = 111

    companion object {
        const val DEFAULT_INT: Int = 0
    }

    /**
     * Result 2001 with an id passes the id on under the same key as result 1, then finishes.
     * Result 2 finishes with no result. Anything else, including 2001 without an id, keeps the
     * screen open.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val productIdToDelete = data?.getStringExtra("INTENT_KEY_PRODUCT_STOCK_DELETE")
        when {
            resultCode == 2001 && productIdToDelete != null -> {
                val intent = Intent().apply {
                    putExtra("INTENT_KEY_PRODUCT_STOCK_DELETE", productIdToDelete)
                }
                setResult(
                    1,
                    intent
                )
                finish()
            }
            resultCode == 2 -> finish()
        }
    }

    /**
     * Loads saved searches into the view model's list object in place. An empty list only gets the
     * saved entries added; a filled one is cleared first, so a repeat call while the view model
     * survives does not duplicate entries. The `!!` calls need the list's value to be set.
     */
    fun setupLastSearch() {
        val searchUtil = SearchUtil()
        val lastSearchesFromPres =
            searchUtil.readFromPreferences("LIST_OF_STRING_LAST_SEARCH")
        if (viewModel.lastSearchList.value.isNullOrEmpty()) lastSearchesFromPres?.let {
            viewModel.lastSearchList.value!!.addAll(it)
        }
        else viewModel.lastSearchList.value!!.clear()
            .also { lastSearchesFromPres?.let { viewModel.lastSearchList.value!!.addAll(it) } }
        // The adapter wraps the same list object that setupLastSearch filled, so the notify below
        // shows the merged entries.
        adapterLastSearch =
            MultiTypeListAdapter(9, viewModel.lastSearchList.value!!).also {
                it.secondary = this
            }
        bindindProductSearch.recentList.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapterLastSearch
        }
        adapterLastSearch.notifyDataSetChanged()
    }

    /**
     * Each call makes a new source from the current view model state. The flagged filter model is
     * used when searchEmpty is set, otherwise the plain one. The source shares the view model's
     * compositeDisposable.
     */
    fun loadProductList() {
        with(binder) {
            val model = if (viewModel.searchEmpty) viewModel.buildFilterModelWithFlags()
            else viewModel.buildFilterModel()
            val source = DataSourceFactory(
                ProductStockRepository::getProductList,
                model,
                viewModel.compositeDisposable
            ).createDataSource()
            bind(source, adapterProductSearch, ::handleDataSourceStatus)
        }
    }

    /**
     * The product pages' load state: the loading shimmer stops once a page arrived, nothing
     * matched or the load failed.
     */
    fun handleDataSourceStatus(status: DataSourceStatus) {
        // Any state not listed leaves the shimmer running and isLoading unchanged.
        when (status.state) {
            DataSourceState.INITIAL_LOADED, DataSourceState.LOADED, DataSourceState.EMPTY,
            DataSourceState.NO_RESULT, DataSourceState.ERROR -> resetSearch()
            else -> {}
        }
    }

    fun resetSearch() {
        bindindProductSearch.shimmerList.stopShimmerAndHide()
        viewModel.isLoading.value = false
    }

    /** Cancel empties the search bar, so the list is loaded again without a query. */
    override fun onCancel() = onQueryChanged("")

    /**
     * The text argument is not read here; the view model refresh runs before the new data source
     * is built.
     */
    override fun onQueryChanged(searchText: CharSequence) {
        viewModel.refreshSearchLists()
        loadProductList()
    }

    /**
     * The scanner's outcome comes back through handleResult.
     */
    override fun onDismiss() = launchForResult(
        Intent(
            this@ProductSearchActivity, BarcodeScannerActivity::class.java
        ), barcodeRequestCode
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindindProductSearch = DataBindingUtil.setContentView(this, R.layout.activity_product_search)
        bindindProductSearch.setLifecycleOwner(this)
        bindindProductSearch.setViewModel(viewModel)
        bindindProductSearch.searchAppBar.setListener(this)
        // binder and adapterProductSearch are lateinit and must exist before loadProductList runs
        // below.
        binder = DataSourceBinder(this@ProductSearchActivity)

        bindindProductSearch.searchAppBar.textListener = this
        // Set before the first load so the initial filter model is built after the category is
        // applied.
        domain?.let { viewModel.selectedCategory.value = it }
        setupLastSearch()
        adapterProductSearch = ProductStockAdapter2().also {
            it.productListListener = this@ProductSearchActivity
        }
        bindindProductSearch.resultList.also {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapterProductSearch
        }
        adapterProductSearch.notifyDataSetChanged()
        loadProductList()
        viewModel.lastSearchList.observe(this@ProductSearchActivity,
            Observer {
                // Hides the recent-search list whenever it has no entries.
                bindindProductSearch.recentList.visibility =
                    if (it.isNotEmpty()) View.VISIBLE else View.GONE
            })
        viewModel.lastSelectedIds.observe(this@ProductSearchActivity, Observer {
            // Expects at least two ids, category at index 0 and brand at index 1; a shorter list
            // throws IndexOutOfBoundsException.
            viewModel.selectedCataId.value = it[0]
            viewModel.selectedBrandId.value = it[1]
        })
    }

}
