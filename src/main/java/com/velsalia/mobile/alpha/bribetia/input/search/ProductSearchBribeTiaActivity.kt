/*
 * Lets the user search for a product for a transfer, pick one, and return the pick to the caller.
 * onCreate seeds the view model's searchResults from the intent, restores the saved search history
 * into a second list, binds the product list to paged results from
 * BribeTiaRepository::getSearchProductList, and starts the observers. A true isRefreshing reloads
 * that list. A row tap opens BribeTiaSheet, whose two callbacks finish with an add-more flag of
 * false or true. A scan result that arrives through handleResult looks the product up by UPC.
 * searchResults must hold a from-warehouse before any load, because both lookups dereference it
 * with !!.
 */
package com.velsalia.mobile.alpha.bribetia.input.search

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velsalia.mobile.alpha.bribetia.R
import com.velsalia.mobile.alpha.bribetia.databinding.ActivityProductSearchBribeTiaBinding
import com.velsalia.mobile.core.base.exception.BugPotentialException
import com.velsalia.mobile.core.repository.bribetia.BribeTiaRepository
import com.velsalia.mobile.core.repository.bribetia.model.ProductAndWarehouseModel
import com.velsalia.mobile.core.repository.bribetia.model.ProductListLookupModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaFilterModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaSearchFilterModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.skip

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.io.Serializable

import app.list.adapter.MultiTypeListAdapter

import belbelor.DataSourceBinder
import belbelor.DataSourceFactory
import belbelor.DataSourceState
import belbelor.DataSourceStatus

import app.prirevex.BribeTiaSheet

import app.syverix.ProductSelectAdapter

import app.productsearch.LastSearchListener
import app.productsearch.ProductSearchViewModel

import app.ui.base.BaseActivity
import app.ui.callbacks.SearchListener

class ProductSearchBribeTiaActivity : BaseActivity(), LastSearchListener {

    companion object {
        /** Opens the search for the transfer's warehouses and products (read back as INTENT_KEY). */
        fun createIntent(context: Context, productAndWarehouse: ProductAndWarehouseModel?): Intent =
            Intent(context, ProductSearchBribeTiaActivity::class.java)
                .putExtra("INTENT_KEY", productAndWarehouse as Serializable?)
    }

    lateinit var productSearchAdapter: ProductSelectAdapter
    lateinit var binder: DataSourceBinder
    lateinit var lastSearchAdapter: MultiTypeListAdapter
    val viewModel: ProductSearchViewModel by viewModels()

    lateinit var binding: ActivityProductSearchBribeTiaBinding
    /**
     * Read once, on first access. as? gives null when the extra is missing or of another type, and
     * onCreate then stores that null in searchResults.
     */
    val initialProductAndWarehouse by lazy {
        intent.getSerializableExtra("INTENT_KEY") as? ProductAndWarehouseModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_search_product_transfer)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        binder = DataSourceBinder(this)

        // Must run before loadSearchProducts below, which reads
        // searchResults.value!!.fromWarehouseModel!!. An intent without a model that has a
        // from-warehouse makes that load throw.
        viewModel.searchResults.value = initialProductAndWarehouse
        viewModel.finishScreen()

        // Reload the saved search history into the view model's list
        val lastSearch = SearchUtil().readFromPreferences("LAST_PRODUCT_TRANSFER_SEARCH")
        // Both branches need lastSearches.value to be non-null, and so does the adapter below. A
        // non-empty list is cleared first so the saved entries replace it rather than append to
        // it: an in-memory [a] with saved [b, c] ends as [b, c].
        val lastSearches = viewModel.lastSearches
        if (!lastSearches.value.isNullOrEmpty()) {
            lastSearches.value!!.clear()
            if (lastSearch != null) {
                lastSearches.value!!.addAll(lastSearch)
            }
        } else if (lastSearch != null) {
            lastSearches.value!!.addAll(lastSearch)
        }

        // The adapter gets the view model's own list, so removals in onCloseButtonClick show after
        // notifyDataSetChanged without passing it a new list.
        lastSearchAdapter = MultiTypeListAdapter(11, viewModel.lastSearches.value!!)
        lastSearchAdapter.listener = this
        binding.secondRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.secondRecyclerView.adapter = lastSearchAdapter
        lastSearchAdapter.notifyDataSetChanged()

        // Tapping a product row opens the selection sheet for that product.
        productSearchAdapter = ProductSelectAdapter { showSelectProductDialog(it) }
        binding.firstRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.firstRecyclerView.adapter = productSearchAdapter
        productSearchAdapter.notifyDataSetChanged()

        loadSearchProducts()
        attachObserve()

        customizeAppBar()
    }

    override fun onLastSearchClick(item: String) {
        viewModel.setLastSearchText(item)
    }

    /**
     * Writes the same searchQuery that the app bar's query listener writes, so a history tap and
     * typing feed one value.
     */
    private fun ProductSearchViewModel.setLastSearchText(text: String) {
        searchQuery.value = text
    }

    private fun customizeAppBar() {
        val searchView = binding.appBarSearch

        searchView.setOnBackListener { finish() }
        searchView.setListener(object : SearchListener {
            override fun onCancel() = Unit
            override fun onQueryChanged(query: CharSequence) { viewModel.searchQuery.value = query.toString() }
        })
    }

    /**
     * Each call binds a fresh data source built from the current query, the selected warehouse as
     * text, and the source warehouse id. Page load states go to handleDataSourceStatus, and the
     * source's work is tracked in the view model's disposables.
     */
    fun loadSearchProducts() {
        val filter = BribeTiaSearchFilterModel(
            viewModel.searchQuery.value,
            viewModel.selectedWarehouse.value.toString(),
            viewModel.searchResults.value!!.fromWarehouseModel!!.id,
        )
        binder.bind(
            DataSourceFactory(
                BribeTiaRepository::getSearchProductList,
                filter,
                viewModel.disposables,
            ).createDataSource(),
            productSearchAdapter,
            ::handleDataSourceStatus,
        )
    }

    private fun attachObserve() {
        // isScanning follows whether any search history remains, and onCloseButtonClick recomputes
        // it the same way.
        viewModel.lastSearches.observe(this) { viewModel.isScanning.value = !it.isNullOrEmpty() }
        viewModel.selectedWarehouse.observe(this) { viewModel.updateWarehouseId() }
        viewModel.showLastSearch.observe(this) { lastSearchAdapter.notifyDataSetChanged() }

        // After the skip() extension, busy changes switch the screen's loading state.
        // handleScanResult sets isBusy around its lookup.
        viewModel.isBusy
            .skip()
            .observe(this) { viewModel.changeStateLoading(this, it) }
        // Only a true value reloads; false or null leave the list as it is.
        viewModel.isRefreshing.observe(this) {
            if (it == true) {
                loadSearchProducts()
            }
        }
    }

    /**
     * A null scan result throws BugPotentialException, and the scanned item must be non-null to
     * read its UPC. The lookup runs on the io scheduler and reports on the main thread. isBusy
     * stays true from subscription until the lookup ends by success or error, and the result or
     * failure goes to the view model.
     */
    private fun handleScanResult(scanResult: ProductScanResultModel?) {
        viewModel.scannedProduct = scanResult ?: throw BugPotentialException("Check Data Scan Result")
        val upcNo = viewModel.scannedProduct.let { if (it == null) "" else it.item!!.upcNo }
        BribeTiaRepository
            .getProductList(
                BribeTiaFilterModel(
                    viewModel.searchResults.value!!.fromWarehouseModel!!.id,
                    viewModel.toWarehouse.value?.id,
                    upcNo,
                    viewModel.searchResults.value?.effectiveDate,
                ),
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.isBusy.value = true }
            .doFinally { viewModel.isBusy.value = false }
            .subscribe(
                { viewModel.onScanProductLoaded(it) },
                { viewModel.onScanProductFailed(it) },
            ).also {
                // Kept in the view model's disposables so the request is disposed along with the
                // others.
                viewModel.disposables.add(it)
            }
    }

    /**
     * Removes the entry at the same index from the in-memory list and from the saved preference
     * list, so both lists must stay in the same order.
     */
    override fun onCloseButtonClick(position: Int) {
        viewModel.let {
            it.lastSearches.value?.removeAt(position)
            it.searchUtil.removeStringListData(position, "LAST_PRODUCT_TRANSFER_SEARCH")
            it.isScanning.value = !it.lastSearches.value.isNullOrEmpty()
            lastSearchAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Any other request or result code is ignored.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result delivered by the product scanner
        if (requestCode == 200 && resultCode == 166) {
            handleScanResult(data?.getParcelableExtra("INTENT_KEY"))
        }
    }

    /**
     * The product is stored in the view model before the sheet opens. The sheet's first callback
     * finishes without add-more, and the second finishes with it.
     */
    fun showSelectProductDialog(product: ProductListLookupModel) {
        viewModel.selectedProduct.value = product
        BribeTiaSheet(
            2,
            BribeTiaProductModel.create(product),
            { finishWithResult(false) },
            { finishWithResult(true) },
        ).show(supportFragmentManager, "DIALOG_SELECT_PRODUCT")
    }

    /**
     * Besides the add-more flag, the result carries the whole searchResults model under the
     * product-transfer key, not only the chosen product.
     */
    fun finishWithResult(isAddMore: Boolean) {
        setResult(RESULT_OK, Intent().apply {
            putExtra("INTENT_KEY_ADD_MORE", isAddMore)
            putExtra("INTENT_KEY_PRODUCT_TRANSFER_ADD_PRODUCT", viewModel.searchResults.value as Serializable?)
        })
        finish()
    }

    /**
     * The product pages' load state: products found or not sets the list and empty flags, and a
     * failed load is kept as the error.
     */
    fun handleDataSourceStatus(status: DataSourceStatus) {
        // States outside the listed ones leave the flags unchanged.
        when (status.state) {
            DataSourceState.INITIAL_LOADED, DataSourceState.LOADED -> {
                viewModel.hasProducts.value = true
                viewModel.showEmpty.value = false
            }
            DataSourceState.EMPTY, DataSourceState.NO_RESULT -> {
                viewModel.hasProducts.value = false
                viewModel.showEmpty.value = true
            }
            // An error sets only errorEvent; hasProducts and showEmpty keep their last values.
            DataSourceState.ERROR -> viewModel.errorEvent.value = status.throwable
            else -> {}
        }
    }

    /** The product list's adapter under the name the status handler of another version reads. */
    val adapterProductSearch: ProductSelectAdapter get() = productSearchAdapter
}
