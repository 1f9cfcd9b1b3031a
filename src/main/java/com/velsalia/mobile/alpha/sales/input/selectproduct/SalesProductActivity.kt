/*
 * Lets the user pick products for a sales, sales-return, purchase or product-input flow, chosen by
 * Boolean extras on the launch intent. A paged product list from ProductSearchViewModel is built
 * in onCreate and fed to SalesProductAdapter, and a new search text reloads it. Tapping a row
 * opens SalesProductInputActivity for result. handleResult then routes the answers from that
 * screen, from the add-product link, from the cart page and from request 111. The screen ends in
 * one of two ways: finishWithSelection returns the whole selection model, and submitCartResult
 * returns a single cart line. In the sales flow, SalesProductDetailViewModel holds the cart, which
 * drives the cart bar and its total text.
 */
package com.velsalia.mobile.alpha.sales.input.selectproduct

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.showErrorDialog
import app.ui.base.showEnterDialog
import com.velsalia.mobile.alpha.productstock.presentation.productsearch.barcode.BarcodeScannerActivity
import com.velsalia.mobile.alpha.sales.R
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesProductBinding
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.base.exception.BugPotentialException
import com.velsalia.mobile.core.repository.productstock.model.ProductListModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockResultModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.hideWhileScroll
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.showEmptyView
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.visible
import pager.PagingStreamBuilder
import productselect.SelectProductListener
import recycler.setUpWithFlow
import app.sales.ProductSearchViewModel
import app.sales.SalesProductAdapter
import app.sales.SalesProductDetailViewModel

class SalesProductActivity :
    BaseActivity() {

    private val productSearchViewModel: ProductSearchViewModel by viewModels()

    /**
     * Built lazily, so it reads fromSales at first use; in the sales flow that first use is in
     * onCreate, after the flag is read from the intent.
     */
    private val detailViewModel: SalesProductDetailViewModel by lazy {
        SalesProductDetailViewModel(fromSales, this)
    }

    /**
     * Assigned in onCreate; calling refreshAdapter, directly or through failureListener, before
     * that throws UninitializedPropertyAccessException.
     */
    lateinit var adapterProductSelect: SalesProductAdapter

    private val barcodeScannerClass = BarcodeScannerActivity::class.java

    /**
     * Handed to setUpWithFlow in onCreate as the action to run on a load failure; it refreshes the
     * adapter, which loads the paged list again.
     */
    private val failureListener: () -> Unit = {
        refreshAdapter()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ActivitySalesProductBinding

    /**
     * These four flow flags are read once from the launch intent in onCreate, and each is false
     * when its extra is absent.
     */
    private var fromSales: Boolean = false

    private var fromSalesReturn: Boolean = false

    private var fromPurchase: Boolean = false

    private var fromProductInput: Boolean = false

    /**
     * Two separate checks run in turn: the first handles 1013 and 200, and the second handles 111.
     * So a result matching 111 is always checked on its own.
     */
    override fun handleResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Request 1013 serves both the add-product deep link and the cart page. A RESULT_OK here
        // must carry a ProductStockResultModel under INTENT_KEY, because the non-null cast throws
        // otherwise.
        if (requestCode == 1013 && resultCode == Activity.RESULT_OK) {
            if (fromSales) {
                val result: ProductStockResultModel =
                    data?.getSerializableExtra("INTENT_KEY") as ProductStockResultModel
                showErrorDialog(resources.getString(R.string.success_add_to_cart), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                // The filter icon flies from the app bar button to the total text, to show that
                // the item joined the cart.
                showSearchAnimation(binding.appBar.binding.appbarWithOneButtonButtonOne)
                detailViewModel.updateProduct(
                    SalesProductListModel.create(result)
                )
                refreshAdapter()
            } else {
                // Outside the sales flow the list refreshes to pick up the saved product, and that
                // product then opens in product input.
                refreshAdapter()
                val result: ProductStockResultModel =
                    data?.getSerializableExtra("INTENT_KEY") as ProductStockResultModel
                showErrorDialog(resources.getString(R.string.success_save_product), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                openProductInput(
                    SalesProductListModel.create(result)
                )
            }
        } else if (requestCode == 200 && resultCode == 166 && data != null) {
            // Results for 200 (the product input screen answers 166) are told apart by which
            // extra is present: a scan result, a cart item, or a product selected in the input screen.
            if (data.hasExtra("INTENT_KEY")) {
                // A scan result with no model throws BugPotentialException. The model is stored on
                // the view model before loadProducts is called.
                productSearchViewModel.scanResult =
                    data.getParcelableExtra<ProductScanResultModel>("INTENT_KEY") ?: throw BugPotentialException(
                        "Check Data Scan Result"
                    )

                productSearchViewModel.loadProducts()
            } else if(data.hasExtra("EXTRA_CART_SALES")) {
                // Reached from product input, the cart line is sent straight back to the caller
                // and this screen finishes. Otherwise the line joins the cart and the screen stays
                // open.
                if(fromProductInput) {
                    val result: SalesProductListModel =
                        data.getSerializableExtra("EXTRA_CART_SALES") as SalesProductListModel
                    submitCartResult(result)
                } else {
                    val salesProductListModel: SalesProductListModel =
                        data.getSerializableExtra("EXTRA_CART_SALES") as SalesProductListModel
                    showErrorDialog(resources.getString(R.string.success_add_to_cart), "CUSTOM_TOAST_BLUE_LITE_OVAL")
                    showSearchAnimation(binding.appBar.binding.appbarWithOneButtonButtonOne)
                    detailViewModel.updateProduct(salesProductListModel)
                }
            }
            else {
                // This is neither a scan nor a cart result, so it is a product chosen in the input
                // screen. It is appended to the selection, and the screen finishes unless
                // INTENT_KEY_ADD_MORE was true.
                val isAddMore =
                    data.getBooleanExtra("INTENT_KEY_ADD_MORE", false)
                val selectedProduct =
                    data.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel

                productSearchViewModel.selection.selectedProductList.add(
                    selectedProduct
                )

                // For example, a result with INTENT_KEY_ADD_MORE missing defaults to false, so the
                // selection returns at once with the new product included.
                if (!isAddMore) {
                    finishWithSelection()
                }
                showErrorDialog(
                    resources.getString(R.string.success_selected_product_list),
                    "CUSTOM_TOAST_BLUE_LITE_OVAL"
                )
            }
        }

        // A product group result becomes a single cart line. The line starts from empty models and
        // takes the group's id, name and five units. If no group extra is present, nothing is
        // sent.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            val productDetail = SalesProductListModel.createEmpty()
            val unit = ProductUnitModel.createEmpty()
            data?.getParcelableExtra<ProductListModel>("EXTRA_PRODUCT_GROUP")?.let {
                this.submitCartResult(
                    productDetail.copy(
                        unit1 = unit.copy(it.unit1?.id, it.unit1?.name),
                        unit2 = unit.copy(it.unit2?.id, it.unit2?.name),
                        unit3 = unit.copy(it.unit3?.id, it.unit3?.name),
                        unit4 = unit.copy(it.unit4?.id, it.unit4?.name),
                        unit5 = unit.copy(it.unit5?.id, it.unit5?.name),
                        id = it.id,
                        name = it.name,
                    )
                )
            }
        }
    }

    /**
     * Places the icon at the left edge of the target's visible rect. Its top is set to the rect
     * top minus the target height minus half the icon height. For example, top 100, height 40 and
     * icon height 25 give 100 − 40 − 12 = 48, because the halving uses integer division. The icon
     * then eases over 1000 ms to the parent's right edge less the total text width, and hides when
     * the animation ends.
     */
    fun showSearchAnimation(targetView: View) {
        val parentLayout: ConstraintLayout = binding.contentLayout
        val startPoint = Rect()
        val movingView: AppCompatImageView = binding.filterIcon
        movingView.visible()

        // The rect is filled in window coordinates, and only the part of the view that is visible
        // on screen counts.
        targetView.getGlobalVisibleRect(startPoint)

        movingView.x = startPoint.left.toFloat()
        movingView.y =
            startPoint.top - targetView.height - (movingView.height / 2).toFloat()

        movingView.animate()
            .setDuration(1000)
            .x(parentLayout.width.toFloat() - binding.totalText.width)
            .y(parentLayout.y + 2)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction {
                movingView.gone()
            }
            .start()
    }

    fun openAddProduct() {
        // Product creation opens through the deep link only when StaticData.createProduct is set.
        // Otherwise showEnterDialog runs in its place.
        if (StaticData.createProduct) {
            launchForResult(
                Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://addproduct?sales_add_product=true")),
                1013
            )
        } else {
            showEnterDialog()
        }
    }

    fun refreshAdapter() {
        adapterProductSelect.refresh()
    }

    /**
     * The result comes back on request 200. Casting fromActivity's value to String requires it to
     * hold a String, so a null value throws here.
     */
    fun openProductInput(product: SalesProductListModel) {
        val productDetailIntent = Intent(this, SalesProductInputActivity::class.java).apply {
            putExtra("EXTRA_FROM_PURCHASE", fromPurchase)
            putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", product)
            putExtra("INTENT_KEY_FROM_ACTIVITY", productSearchViewModel.fromActivity.value as String)
        }
        launchForResult(productDetailIntent, 200)
    }

    /**
     * The app bar's primary action, the system back, onConfirmAction, and a non-add-more input
     * result all end here. Each of them returns RESULT_OK with the selection under INTENT_KEY.
     */
    fun finishWithSelection() {
        val result = Intent().apply {
            putExtra("INTENT_KEY", productSearchViewModel.selection)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * A single cart line leaves under EXTRA_PRODUCT_STOCK_INPUT, not INTENT_KEY, so the caller can
     * tell it apart from a full selection.
     */
    fun submitCartResult(productDetail: SalesProductListModel) {
        val result = Intent().apply {
            putExtra("EXTRA_PRODUCT_STOCK_INPUT", productDetail)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }

    /**
     * Matches the cart branch of handleResult without the fly animation. Its first call creates
     * detailViewModel if nothing has yet.
     */
    fun showCartUpdate(productDetail: SalesProductListModel) {
        showErrorDialog(resources.getString(R.string.success_add_to_cart), "CUSTOM_TOAST_BLUE_LITE_OVAL")
        detailViewModel.updateProduct(productDetail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the window fits the system bars before any layout is
        // inflated.
        WindowCompat.setDecorFitsSystemWindows(window, true)
        super.onCreate(savedInstanceState)
        // The flags are read before detailViewModel, the adapter and the views are set up, because
        // all of them branch on these values.
        fromPurchase = intent.getBooleanExtra("EXTRA_FROM_PURCHASE", false)
        fromSalesReturn = intent.getBooleanExtra("EXTRA_FROM_SALES_RETURN", false)
        fromSales = intent.getBooleanExtra("EXTRA_FROM_SALES", false)
        fromProductInput = intent.getBooleanExtra("EXTRA_FROM_PRODUCT_INPUT", false)
        val selection =
            intent.getSerializableExtra("INTENT_KEY_SALES_SELECT_PRODUCT") as? SalesProductSelectModel
        // The as? cast yields null for a missing extra or one of another type. In that case an
        // empty selection model is used.
        productSearchViewModel.selection = selection ?: SalesProductSelectModel()
        intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")?.let {
            productSearchViewModel.fromActivity.value = it
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sales_product)
        binding.lifecycleOwner = this
        binding.viewModel = productSearchViewModel
        binding.root.setFitToSystemBar()
        binding.appBar.setPaddingTop(24)

        // Only the product-input flow starts with isRefreshing set.
        if (fromProductInput) {
            productSearchViewModel.isRefreshing = true
        }

        // Purchase and product-input flows clear isFirstLoad; the other flows keep the view
        // model's default.
        if (fromPurchase || fromProductInput) {
            productSearchViewModel.isFirstLoad = false
        }

        // The add button therefore stays visible only for purchase, or for a launch with none of
        // the four flags set.
        if (fromSalesReturn || fromSales || fromProductInput) {
            binding.addButton.visibility = View.GONE
        }

        // In the sales flow the cart button appears and the cart is seeded with the products
        // already selected. In every other flow the cart bar stays hidden.
        if (fromSales) {
            binding.appBar.setDrawableButtonTwo(getDrawable(R.drawable.ic_white_cart))
            binding.appBar.setButtonTwoVisibility(true)
            detailViewModel.replaceDetails(productSearchViewModel.selection.selectedProductList)
        } else {
            binding.contentLayout.visibility = View.GONE
        }

        binding.searchView.textChangeHandler = {
            productSearchViewModel.searchText.value = it
        }

        // A tapped row (or its edit icon) opens the product in product input.
        adapterProductSelect = SalesProductAdapter(
            fromPurchase,
            false,
            false,
            fromProductInput,
            false, false, false, false, false, false,
            object : SelectProductListener {
                // Each tap must carry a SalesProductListModel, because any other type throws
                // ClassCastException.
                override fun invoke(selected: Any?, extraText: Any?, isEdit: Any?): Any? =
                    openProductInput(selected as SalesProductListModel)
            },
            0
        )

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            // setUpWithFlow receives failureListener as the action to run on a load failure.
            setUpWithFlow(adapterProductSelect, failureListener)
            // The add button is hidden while scrolling only in the purchase flow, since the other
            // flows already hide it.
            if(fromPurchase) {
                hideWhileScroll(binding.addButton)
            }
        }

        if (fromSales) {
            // The cart page gets a copy of the current cart as an ArrayList, or an empty list when
            // the list is null. Its answer returns on 1013 and is handled by the sales branch of
            // handleResult.
            binding.contentLayout.clicks {
                val intent = Intent(this, SalesProductCartPageActivity::class.java).apply {
                    putExtra(SalesProductCartPageActivity.CART_LIST, ArrayList(detailViewModel.detailList.value.orEmpty()))
                }
                launchForResult(intent, 1013)
            }
        }

        binding.addButton.clicks {
            openAddProduct()
        }

        // Both app bar actions and the branch dropdown end in finishWithSelection, because
        // onBackPressed is overridden to call it.
        binding.appBar.listener = {
            finishWithSelection()
        }

        binding.appBar.secondaryListener = {
            onBackPressed()
        }

        binding.branchDropdown.onClick = {
            onBackPressed()
        }

        with(productSearchViewModel) {
            if (fromSales) {
                // The cart bar is shown or hidden with each change to the cart list.
                detailViewModel.detailList.observe(this@SalesProductActivity) { items ->
                    updateCart(items)
                }

                // Both the count and the total quantity write totalText, so whichever value is
                // emitted last is the one shown.
                detailViewModel.countText.observe(this@SalesProductActivity) {
                    binding.totalText.text = "$it Items"
                }
                detailViewModel.totalQuantityText.observe(this@SalesProductActivity) {
                    binding.totalText.text = it
                }
            }

            // Builds the paged stream in the view model's scope and feeds each emission to the
            // adapter under this activity's lifecycle. The subscription is kept in disposables.
            disposables.add(
                PagingStreamBuilder { createPagingSource() }
                    .build(productSearchViewModel.viewModelScope)
                    .subscribe {
                        adapterProductSelect.submitData(lifecycle, it)
                    }
            )

            // A new search text also reloads the paged list, whose source reads the text.
            searchText.skip().observe(this@SalesProductActivity) { productSearchViewModel.loadProducts(); refreshAdapter() }

            // A null value is ignored. In the purchase flow, the app bar shows "Save" while prices
            // are editable and blank text otherwise.
            isPriceEditable.observe(this@SalesProductActivity) {
                if (it == null) return@observe

                if (fromPurchase) {
                    binding.appBar.setButtonOrder(
                        textVisibility = it,
                        text = if (it) "Save" else "",
                    )
                }
            }

            // The binding's view stub is the list's empty state.
            loadStateView.observe(this@SalesProductActivity, EventObserver { state ->
                binding.swipeRefresh.showEmptyView(state)
            })

            // The branch's user role "1" locks the dropdown, as does the purchase flow.
            branches.observe(this@SalesProductActivity) { branches ->
                binding.branchDropdown.disableMode =
                    !(branches?.userRoleId?.toString() != "1" && fromPurchase.not())

            }
        }
    }

    /**
     * Back returns RESULT_OK with the current selection, not a cancel.
     */
    override fun onBackPressed() {
        finishWithSelection()
    }

    /** The cart bar, which opens the cart page, shows while the cart holds a line. */
    private fun updateCart(items: List<SalesProductDetailModel>?) {
        // The bar is hidden when the list is null or empty.
        binding.contentLayout.visibility = if (items.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /** Reloads the product list, as a new search text does. */
    fun reloadProducts() {
        // The model reloads before the adapter refreshes, the same order the search-text observer
        // uses.
        productSearchViewModel.loadProducts()
        refreshAdapter()
    }


    /** The confirm action: the selection goes back to the form. */
    fun onConfirmAction() = finishWithSelection()

    /** The back action, as the system back. */
    fun onBackAction() = onBackPressed()

    /** The search action: the list loads again for the typed text. */
    fun onSearchAction() {
        // Runs the same reload as reloadProducts: the model loads first, then the adapter
        // refreshes.
        productSearchViewModel.loadProducts()
        refreshAdapter()
    }
}
