/*
 * Searches products by keyword and shows a paged result list next to a list of recent searches.
 * Typing updates the view model's keyword, and submitting resets the search and binds a fresh
 * listing through PagingBinder, whose status callbacks drive the loading spinner, the empty state
 * and error display. Tapping a result stores the id in Constants.ITEM_ID, records the keyword and
 * id in preference-backed lists when the keyword is not blank, and opens the detail screen.
 * Results from launched screens either forward a deleted product id to this screen's caller, close
 * this screen, or are ignored. onCreate creates the product adapter before setupProductList binds
 * it.
 */
package com.velsalia.mobile.alpha.productstock.productsearch

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.alpha.productstock.databinding.ActivityProductSearchBinding
import com.velsalia.mobile.alpha.productstock.productdetail.ProductDetailActivity
import com.velsalia.mobile.alpha.productstock.productsearch.barcode.BarcodeScannerActivity
import com.velsalia.mobile.component.AppBarSearch
import belbelor.DataSourceStatus
import com.velsalia.mobile.core.base.paging.PagingBinder
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel
import com.velsalia.mobile.core.utlis.Constants
import com.velsalia.mobile.core.utlis.SearchUtil
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.parcelableIntent
import productlist.ProductListAdapter
import search.DomainModel
import search.LastSearchAdapter
import search.ProductSearchViewModel

class ProductSearchActivity : BaseActivity(), ProductListAdapter.OnItemClickListener,
    LastSearchAdapter.OnCloseButtonClickListener,
    AppBarSearch.SearchListener, AppBarSearch.ActionListener {
    lateinit var bindindProductSearch: ActivityProductSearchBinding
    lateinit var adapterProductSearch: ProductListAdapter
    lateinit var adapterLastSearch: LastSearchAdapter
    /**
     * Created once in onCreate and reused; each setupProductList call binds a new listing into it.
     */
    lateinit var binder: PagingBinder<ProductListModel>
    private val viewModel by viewModels<ProductSearchViewModel>()
    private val scanRequestCode = 111
    private val extraDomain: DomainModel? by parcelableIntent("EXTRA_DOMAIN")

    /**
     * refreshLastSearches runs first, and the adapter is built on the list then held in
     * lastSearches, which must be non-null or !! throws. The adapter sees later changes only when
     * that list object is changed and notifyDataSetChanged is called.
     */
    private fun setupLastSearchList() {
        viewModel.refreshLastSearches()
        adapterLastSearch = LastSearchAdapter(viewModel.lastSearches.value!!)
        adapterLastSearch.listener = this

        bindindProductSearch.listViewLastSearch.run {
            layoutManager = LinearLayoutManager(this@ProductSearchActivity, RecyclerView.VERTICAL, false)
            adapter = adapterLastSearch
        }

        adapterLastSearch.notifyDataSetChanged()
    }

    /**
     * Binds a new listing on every call; onSearchSubmitted calls it after resetSearch so the
     * results restart for the current keyword.
     */
    private fun setupProductList() {
        binder.bindSearch(
            viewModel.createProductListing(),
            adapterProductSearch,
            ::handleDataSourceStatus
        )
    }

    private fun hideLoading() {
        bindindProductSearch.productListLoading.hide()
        viewModel.loading.value = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        bindindProductSearch = DataBindingUtil.setContentView(this, R.layout.activity_product_search)
        with(bindindProductSearch) {
            setLifecycleOwner(this@ProductSearchActivity)
            setViewModel(this@ProductSearchActivity.viewModel)
            appBarSearchView.setSearchListener(this@ProductSearchActivity)
        }

        binder = PagingBinder(this)
        bindindProductSearch.appBarSearchView.setActionListener(this)
        // A domain passed in the launching intent is set before any listing is created.
        extraDomain?.also { viewModel.domain.value = it }
        setupLastSearchList()

        // Setup product list related stuff
        adapterProductSearch = ProductListAdapter("PRODUCT_SEARCH")
        adapterProductSearch.listener = this
        bindindProductSearch.productListRecyclerView.run {
            layoutManager = LinearLayoutManager(this@ProductSearchActivity, RecyclerView.VERTICAL, false)
            adapter = adapterProductSearch
        }
        adapterProductSearch.notifyDataSetChanged()
        setupProductList()

        // This observer doesn't touch the adapter; it only forces both groups and the result list
        // to redraw and lay out again.
        viewModel.lastSearches.observe(this) {
            bindindProductSearch.groupProductList.invalidate()
            bindindProductSearch.groupLatestSearch.invalidate()
            bindindProductSearch.productListRecyclerView.apply {
                invalidateItemDecorations()
                requestLayout()
            }
        }

        viewModel.products.observe(this) {
            adapterProductSearch.notifyDataSetChanged()
        }
    }

    // Dispatches on the ordinal of the data source status
    private fun handleDataSourceStatus(dsStatus: DataSourceStatus) {
        // Ordinals not listed here change nothing.
        when (dsStatus.status.ordinal) {
            3 -> {
                // This is true only when the keyword is non-blank and there are no products.
                viewModel.emptyState.value =
                    !viewModel.searchKeyword.getString().isBlank() &&
                            viewModel.products.value.isNullOrEmpty()
                hideLoading()
            }

            // Shows the spinner, clears any empty state and refreshes the adapter.
            4 -> {
                bindindProductSearch.productListLoading.show()
                viewModel.loading.value = true
                viewModel.emptyState.value = false
                adapterProductSearch.notifyDataSetChanged()
            }

            5, 6 -> {
                hideLoading()
            }

            // Besides hiding loading, this ordinal passes the status's error to showError when one
            // is attached.
            7 -> {
                hideLoading()
                dsStatus.error?.also { showError(it) }
            }
        }
    }

    override fun onItemClick(itemId: Long, extraProductType: String) {
        Constants.ITEM_ID = itemId
        // Throws if the keyword was never set. A blank keyword opens the detail screen without
        // writing search history.
        val keyword = viewModel.searchKeyword.value!!
        if (!keyword.isBlank()) {
            SearchUtil().setTripleListPreference(
                keyword,
                "LIST_OF_STRING_LAST_SEARCH"
            )
            SearchUtil().setTripleListPreference(
                itemId.toString(),
                "LIST_OF_STRING_LAST_SELECTED_ID"
            )
            viewModel.refreshLastSearches()
            adapterLastSearch.notifyDataSetChanged()
        }

        // The detail result comes back through onLaunchResult, which checks only resultCode.
        launchForResult(
            Intent(this, ProductDetailActivity::class.java).apply {
                putExtra("ID", itemId)
                putExtra("extra_product_type", extraProductType)
            },
            873
        )
    }

    override fun onSearchTextChanged(constrain: String) {
        viewModel.searchKeyword.value = constrain
    }

    /**
     * onLaunchResult handles the scanner's result too, because it never checks requestCode.
     */
    override fun onScanClick() {
        val intent = Intent(this, BarcodeScannerActivity::class.java)
        launchForResult(intent, scanRequestCode)
    }

    /**
     * Positions past the end are ignored. The entry is removed from the in-memory list and from
     * the stored list at the same index, so both must keep the same order; with 3 entries,
     * position 3 does nothing, while position 1 leaves 2 entries and hasLastSearches stays true.
     */
    override fun onCloseButtonClick(position: Int) {
        if ((viewModel.lastSearches.value!!.size) > position) {
            viewModel.lastSearches.value!!.removeAt(position)
            SearchUtil().removeStringListData(position, "LIST_OF_STRING_LAST_SEARCH")
            adapterLastSearch.notifyDataSetChanged()
            viewModel.hasLastSearches.value = viewModel.lastSearches.value.isNullOrEmpty() == false
        }
    }

    override fun onBackClick() {
        finish()
    }

    override fun onSearchSubmitted(constrain: CharSequence) {
        viewModel.resetSearch()
        setupProductList()
    }

    /**
     * Result code 2001 with a delete id forwards that id with result 1 and finishes. Result code 2
     * finishes without setting a result. Any other code, including 2001 with no id, returns early
     * and the screen stays open.
     */
    override fun onLaunchResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val productId = data?.getStringExtra("INTENT_KEY_PRODUCT_STOCK_DELETE")
        if (resultCode == 2001 &&
            productId != null
        ) {
            val mIntent = Intent()
            mIntent.putExtra("INTENT_KEY_PRODUCT_STOCK_DELETE", productId)
            setResult(1, mIntent)
        } else if (resultCode != 2) {
            return
        }
        finish()
    }

    companion object {
        const val UNSET_CODE = 0
    }
}
