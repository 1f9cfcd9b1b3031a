/*
 * Lets the user pick a product for a sales, purchase or return transaction, either from a paged
 * search list or through the barcode scanner, and hands the pick back to the caller. onCreate
 * copies the intent's mode flags and selection context into the view model, then builds the
 * adapter and binds the list. bindProductList rebuilds the data source from the view model's
 * current state whenever the search text or the last-selected list changes. Picking from the list,
 * a 1012 result or a 111 result each record search history through saveSearchPreferences, set
 * RESULT_OK and finish.
 */
package com.velsalia.mobile.alpha.sales.input.searchproduct

import app.sales.SelectSalesProductAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductSearchBinding
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import app.databinding.internal.DataBindingUtil
import belbelor.DataSourceBinder
import belbelor.DataSourceFactory
import salesproduct.ProductSearchCallbacks
import salesproduct.SalesProductSearchViewModel
import helper.SearchHelper
import app.ui.callbacks.DismissCallback

/**
 * Searches products for a sales transaction, by text or by scanning a barcode.
 */
class SalesProductSearchActivity : BaseActivity(), ProductSearchCallbacks {

    val viewModel: SalesProductSearchViewModel by viewModels()

    /**
     * Created in onCreate, before the first bindProductList call, which needs it.
     */
    lateinit var binder: DataSourceBinder

    lateinit var binding: ActivitySalesProductSearchBinding

    /**
     * Created in onCreate before bindProductList runs. Each rebind sends data to this one adapter.
     */
    lateinit var productSelectAdapter: SelectSalesProductAdapter

    var searchHelper: SearchHelper? = null

    /**
     * Builds the filter from the view model's selection context, search text and last-selected
     * ids. It then binds a fresh data source to the adapter and reports status through
     * handleDataSourceStatus. The category filter is always null.
     */
    fun bindProductList() {
        val vm = viewModel
        val filter = SalesProductFilterModel(
            warehouseId = vm.selectedProduct.warehouseModel?.id,
            branchId = vm.selectedProduct.branchModel?.id,
            productCategoryId = null,
            keyword = vm.searchQuery.getString(),
            idProductLastSearch = vm.lastSelectedList.value.toString(),
            effectiveDate = vm.selectedProduct.transDate,
            priceCategoryId = vm.selectedProduct.customerModel?.priceCategory?.id,
            discountCategoryId = vm.selectedProduct.customerModel?.discountCategory?.id
        )
        // Each call creates a new factory, and all of them share the view model's disposables.
        val sourceFactory = DataSourceFactory(vm::getProductListRepository, filter, vm.disposables)
        binder.bind(sourceFactory.createDataSource(), productSelectAdapter, ::handleDataSourceStatus)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // Each mode flag defaults to false when its extra is absent.
            isPurchaseMode.value = intent.getBooleanExtra("EXTRA_FROM_PURCHASE", false)
            isReturnMode.value = intent.getBooleanExtra("EXTRA_FROM_SALES_RETURN", false)
            isSalesMode.value = intent.getBooleanExtra("EXTRA_FROM_SALES", false)
            isProductsInputMode = intent.getBooleanExtra("EXTRA_FROM_PRODUCT_INPUT", false)
            // The selection context is required: a missing extra makes this cast throw.
            selectedProduct = intent.getSerializableExtra("INTENT_KEY_SALES_SEARCH_PRODUCT") as SalesProductSelectModel
            // The search input is only overwritten when a return type extra is present.
            intent.getStringExtra("EXTRA_RETURN_TYPE")?.let { searchInput.value = it }
        }

        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_product_search) as ActivitySalesProductSearchBinding
        binding.setLamda(this)
        binding.viewModel = viewModel

        binder = DataSourceBinder(this)

        viewModel.loadLastSearch()

        // A null purchase flag is treated as false.
        productSelectAdapter = SelectSalesProductAdapter(
            purchaseMode = viewModel.isPurchaseMode.value.orFalse(),
            actionHandler = { data ->
                saveSearchPreferences(
                    requestCode = 1012,
                    constraintId = data.item.id.toString(),
                    upc = "")

                val resultIntent = Intent().apply {
                    putExtra("INTENT_KEY_ADD_MORE", data.addMore)
                    putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", data)
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        )
        binding.productResults.apply {
            layoutManager = LinearLayoutManager(this@SalesProductSearchActivity)
            adapter = productSelectAdapter
        }
        // force to update the list
        productSelectAdapter.notifyDataSetChanged()
        // This is the first bind, done after the binder and adapter exist.
        bindProductList()

        // The search bar's action opens the product scanner.
        binding.searchBar.setListener{
            IntentLauncher.launch(this@SalesProductSearchActivity, IntentLauncher.createCustomActivityIntent(
                className = ACTION_KEY_PRODUCT_SCANNER,
                cls = ProductScannerActivity::class.java
            ))
        }
        // Each change to the search text rebinds the list with the new keyword.
        binding.searchBar.textListener = DismissCallback {
            bindProductList()
        }
        viewModel.lastSearchList.observe(this) {
            binding.lastSearchAdapter = LastSearchAdapter(it) {model ->
                binding.searchBar.setText(model.title)
            }
        }
        // If the list already holds a value, observing delivers it at once, so the list may be
        // bound again right after the bind in onCreate.
        viewModel.lastSelectedList.observe(this) {
            bindProductList()
        }
        viewModel.isSearchLoading.observe(this) {
            binding.isLoading = it
        }
    }

    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // For 1012, the data intent must be present because of the non-null assertion. The product
        // is added to the selected list before the result is passed on.
        if (requestCode == 1012 && resultCode == Activity.RESULT_OK) {
            val addMore = data!!.getBooleanExtra("INTENT_KEY_ADD_MORE", false)

            val product = data.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT")
                    as SalesProductDetailModel

            viewModel.selectedProduct.selectedProductList.add(product)

            saveSearchPreferences(
                requestCode = requestCode,
                constraintId = product.item.id.toString(),
                upc = "")

            val resultIntent = Intent().apply {
                putExtra("INTENT_KEY_ADD_MORE", addMore)
                putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", product)
            }

            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }else if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            // A missing scan result still finishes with RESULT_OK, carrying a null "INTENT_KEY"
            // extra and an empty UPC.
            val result = data?.getParcelableExtra<ProductScanResultModel>("INTENT_KEY")

            saveSearchPreferences(
                requestCode = requestCode,
                constraintId = result?.item?.id.toString(),
                upc = result?.item?.upcNo.orEmpty())

            val resultIntent = Intent().apply {
                putExtra("INTENT_KEY", result)
            }

            setResult(Activity.RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Records search history under two preference keys. Request 1012 stores the typed query, and
     * only if it is not blank. Request 111 stores the UPC, even when it is empty. Every call,
     * whatever the code, stores the chosen id under the selected-id key. For example, 1012 with a
     * query of "  " stores only the id.
     */
    fun saveSearchPreferences(requestCode: Int, constraintId: String, upc: String) {
        when (requestCode) {
            1012 -> {
                val search = viewModel.searchQuery.getString()
                if (search.isNotBlank()) {
                    SearchUtil()
                        .setTripleListPreference(search, viewModel.getSearchPreferenceKey())
                }
            }
            111 -> {
                SearchUtil()
                    .setTripleListPreference(upc, viewModel.getSearchPreferenceKey())
            }
        }

        SearchUtil()
            .setTripleListPreference(constraintId, viewModel.getSelectedIdPreferenceKey())
    }
    companion object {
        const val DEFAULT_RESULT_CODE = 0
    }
}
