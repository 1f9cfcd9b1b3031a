/*
 * Lets the user assemble a list of products for a request. Two tabs (summary and items to request)
 * sit over a view pager, with a debounced search box and a bottom bar, all bound to one
 * RequestListViewModel. The starting product list and warehouse come from the launching intent and
 * are pushed into the view model. Products returned by the input screen arrive through
 * handleResult and are appended to that same list. The view model's LiveData drives the loading
 * indicator, error messages and bottom bar texts, and leaving the screen returns the view model's
 * current list to the caller with RESULT_OK.
 */
package com.velsalia.mobile.alpha.requestproduct.presentation.input.productlist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.databinding.DataBindingUtil
import analytics.Analytics
import app.customer.detail.CustomerDetailPagerAdapter
import app.customer.detail.TabLabelBinder
import app.menu2.MenuItems
import app.model.ui.RequisitionDetailItem
import app.product.request.RequestListViewModel
import app.requisition.ui.SalesProductMapper
import app.ui.base.BaseActivity
import app.ui.base.showThrowableError
import com.velsalia.mobile.core.utlis.extension.formatNumber
import java.math.BigDecimal
import com.bumptech.glide.ViewAndDataHelper
import com.velsalia.mobile.alpha.requestproduct.R
import com.velsalia.mobile.alpha.requestproduct.databinding.ActivityProductListBinding
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.debounce
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductListActivity : BaseActivity() {
    /**
     * Read from the launching intent; when the extra is absent this is null and no warehouse is
     * set on the view model.
     */
    private val selectedWarehouse: ProductWarehouseListModel? by serializableIntent(WAREHOUSE_EXTRA_KEY)
    val viewModel: RequestListViewModel by viewModel()

    lateinit var binding: ActivityProductListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MenuItems.register()

        binding = DataBindingUtil.setContentView(this, R.layout.activity_product_list)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel

        val tabTitles = listOf(
            getString(R.string.summary),
            getString(R.string.items_to_request)
        )

        // A limit of 1 keeps the page next to the visible one alive, so with two tabs both pages
        // stay created while switching.
        binding.viewPager.apply {
            offscreenPageLimit = 1
            adapter = CustomerDetailPagerAdapter(this@ProductListActivity, tabTitles.size)
        }
        // The pager's adapter is set above first, because the mediator needs it at attach time;
        // the tab count passed here must match the adapter's page count.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            TabLabelBinder(tabTitles.size, tabTitles)
        ).attach()

        with(binding.appbarSearch) {
            clearButton.clicks{
                viewModel.clearButtonClick()
            }
            // Only the text left after the debounce pause reaches the view model, so fast typing
            // runs fewer searches.
            searchInput.debounce {
                viewModel.searchTermInputChange(it)
            }
            // Tracks whether the current touch began on the trailing (clear) icon
            var isClearIconTouched = false
            // Clearing needs both the DOWN and the UP on the icon: a press that starts elsewhere
            // and is released on the icon leaves the text alone. Index 2 of the relative drawables
            // is the end drawable; without one the listener does nothing.
            searchInput.setOnTouchListener { _, event ->
                val keywordInput = binding.appbarSearch.searchInput
                val clearIcon = keywordInput.compoundDrawablesRelative[2]
                    ?: return@setOnTouchListener false
                // The hit zone runs from the icon's left edge to the view's edge, padding
                // included; for example, width 400, paddingEnd 16 and an icon 48 wide give x >=
                // 336.
                val isOnClearIcon =
                    event.x >= keywordInput.width - keywordInput.paddingEnd - clearIcon.bounds.width()
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> isClearIconTouched = isOnClearIcon
                    MotionEvent.ACTION_UP -> if (isClearIconTouched && isOnClearIcon) {
                        isClearIconTouched = false
                        keywordInput.text?.clear()
                        // Consuming this UP keeps the field from treating it as a normal tap;
                        // every other event returns false, so typing, cursor placement and focus
                        // behave as usual.
                        return@setOnTouchListener true
                    }
                }
                false
            }
        }

        // The view model's product list is replaced only on first creation, and only when the
        // caller actually passed a list.
        if (savedInstanceState == null && intent.hasExtra(PRODUCT_EXTRA_KEY)) {
            // The view model outlives a configuration change, so on recreation its list already
            // holds the user's edits, which this extra would overwrite.
            val preSelectedItem = intent.getParcelableArrayListExtra<RequisitionDetailItem>(PRODUCT_EXTRA_KEY)
            if (preSelectedItem != null) {
                viewModel.products.value = preSelectedItem
            }
        }

        selectedWarehouse?.let {
            viewModel.setSelectedWarehouse(it)
        }

        viewModel.loadingStateView.observe(this) {
            state(it)
        }

        viewModel.errorMessageView.observe(this, EventObserver {
            errorMessage(it)
        })

        viewModel.productsView.observe(this) {
            productsList(it)
        }

        viewModel.filteredProducts.observe(this) {
            productsFilteredList(it)
        }

        // The bottom bar confirms the selection and returns it, as leaving the screen does.
        binding.bottomContainer.clicks {
            finishWithSelectedProducts()
        }
    }

    /** The product tabs' loading state. */
    fun state(isLoading: Boolean?) = showLoading(isLoading == true)

    fun errorMessage(error: Throwable) = showThrowableError(error)

    /** The number of chosen products and their total quantity, shown in the bottom bar. */
    fun productsList(count: String) {
        binding.titleText.text = count
    }

    fun productsFilteredList(totalQuantity: String?) {
        binding.subTitleText.text = totalQuantity
    }

    /**
     * Pairs with the MenuItems.register() call in onCreate.
     */
    override fun onDestroy() {
        Analytics.unregister(MenuItems.items)
        super.onDestroy()
    }

    override fun onBackPressed() {
        finishWithSelectedProducts()
        super.onBackPressed()
    }

    /**
     * Only REQUEST_CODE_PRODUCT_INPUT is handled, and resultCode is not checked; a missing or
     * mismatched extra leaves item null, so the list is set again unchanged.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val inputResult =
            data?.getSerializableExtra(INTENT_KEY_SALES_INPUT_PRODUCT) as? SalesProductDetailModel
        when (requestCode) {
            REQUEST_CODE_PRODUCT_INPUT -> {
                val item =
                    inputResult?.let { ViewAndDataHelper.toCashBankModel(SalesProductMapper.toDetailState(it)) }

                // A new list is built so the LiveData receives a fresh object; e.g. [A, B] plus a
                // returned C gives [A, B, C].
                val currentList = ArrayList(viewModel.products.value.orEmpty())
                item?.let { currentList.add(item) }
                viewModel.products.value = currentList
            }
        }
    }

    /**
     * Always answers RESULT_OK with the view model's products, mapped for selection under
     * INTENT_KEY, then finishes. The bottom bar and the back press both end here.
     */
    fun finishWithSelectedProducts() {
        setResult(
            DEFAULT_RESULT_CODE,
            Intent().let { intent ->
                intent.putExtra(
                    INTENT_KEY,
                    SalesProductMapper.toSelectModel(viewModel.products.value))
                intent
            }
        )
        finish()
    }

    companion object {
        const val DEFAULT_RESULT_CODE = Activity.RESULT_OK
        private const val WAREHOUSE_EXTRA_KEY = "EXTRA_WAREHOUSE_SELECTED"
        private const val PRODUCT_EXTRA_KEY = "INTENT_KEY_SELECT_PRODUCT"
        private const val INTENT_KEY_SALES_INPUT_PRODUCT = "INTENT_KEY_SALES_INPUT_PRODUCT"
        private const val INTENT_KEY = "INTENT_KEY"
        private const val REQUEST_CODE_PRODUCT_INPUT = 200
    }
}
