/*
 * Runs a product search screen that lets the user pick products for a document whose kind is set
 * by boolean launch extras such as sales, purchase, quotation or requisition. onCreate restores
 * any earlier selection into salesViewModel, then uses the mode flags to hide views and set
 * view-model flags. It also wires a paged product list, the search input and the LiveData
 * observers. Chosen products come back through handleResult from the input, edit and scan screens
 * and are added both to salesViewModel's selection and to searchViewModel's detail list.
 * finishWithSelection hands the selection back to the caller, either on the result intent or
 * through preferences, depending on the mode.
 */
package com.velsalia.mobile.alpha.sales.input.selectproduct

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.BaseActivity
import app.ui.base.ErrorDialogHelper
import app.dispatch3.CombineLambda
import com.velsalia.mobile.alpha.sales.databinding.ActivitySalesSearchProductBinding
import com.velsalia.mobile.alpha.sales.input.productedit.SalesProductEditActivity
import com.velsalia.mobile.alpha.sales.input.productinput.SalesProductInputActivity
import com.velsalia.mobile.core.appmodule.StaticData
import sales.priceadjustment.PriceAdjustmentDomain
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.productstock.model.ProductStockResultModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectIntent
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.repository.sales.model.asIntent
import com.velsalia.mobile.core.repository.sales.model.asModel
import com.velsalia.mobile.core.repository.sales.model.childGroup
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.EventObserver
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.extension.add
import com.velsalia.mobile.core.utlis.extension.boolIntent
import com.velsalia.mobile.core.utlis.extension.clicks
import com.velsalia.mobile.core.utlis.extension.debounce
import com.velsalia.mobile.core.utlis.extension.gone
import com.velsalia.mobile.core.utlis.extension.longIntent
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.serializableIntent
import com.velsalia.mobile.core.utlis.extension.setFitToSystemBar
import com.velsalia.mobile.core.utlis.extension.skip
import com.velsalia.mobile.core.utlis.extension.stringIntent
import com.velsalia.mobile.core.utlis.extension.visible
import app.actions2.FeatureProvider
import kotlin.jvm.internal.Ref
import app.attachment.handlers.FailureListenerAdapter
import app.sales.invoicereturn.LambdaObserver
import recycler.setUpWithFlow
import app.sales.savedsuccess.FunctionConsumerAdapter
import io.reactivex.rxjava3.internal.functions.Functions
import observers.ConsumerPair
import pager.PagingStreamBuilder
import app.sales.SalesProductAdapter
import app.sales.SalesProductDetailViewModel
import app.sales.SalesProductSearchHandler
import app.sales.SalesProductSearchObserver
import app.sales.SalesProductSearchResultObserver
import app.sales.SalesProductViewModel
import app.sales.SearchClearTouchListener
import app.sales.SearchEditorActionListener
import app.sales.ViewGoneRunnable
import app.ui.FocusKeyboardController
import com.google.android.material.internal.EdgeToEdgeUtils

class SalesProductSearchActivity : BaseActivity() {
    /**
     * Shared state for the whole screen: the current selection (selectState), warehouse, paging
     * source and flags. It is read through selectionOrEmpty() by finishWithSelection,
     * openInputActivity and handleResult.
     */
    val salesViewModel by viewModels<SalesProductViewModel>()
    /**
     * Each mode flag comes from a boolean extra. Several can be true at once, and onCreate, the
     * adapter, getSearchHint and handleResult branch on their combinations rather than on a single
     * mode value.
     */
    val isFromPurchase by boolIntent("EXTRA_FROM_PURCHASE")
    val isFromPurchaseOrder by boolIntent("EXTRA_FROM_PURCHASE_ORDER")
    val isFromPurchaseReturn by boolIntent("EXTRA_FROM_PURCHASE_RETURN")
    val isFromSalesReturn by boolIntent("EXTRA_FROM_SALES_RETURN")
    val isFromSales by boolIntent("EXTRA_FROM_SALES")
    val isFromProductInput by boolIntent("EXTRA_FROM_PRODUCT_INPUT")
    val isFromQuotation by boolIntent("EXTRA_FROM_QUOTATION")
    val isFromSalesOrder by boolIntent("EXTRA_FROM_SALES_ORDER")
    val isFromBribeTia by boolIntent("EXTRA_FROM_PRODUCT_TRANSFER")
    val isFromResultOpname by boolIntent("EXTRA_FROM_RESULT_OPNAME")
    val isFromRequisition by boolIntent("EXTRA_FROM_REQUISITION")
    val isFromRalraRen by boolIntent("EXTRA_FROM_STOCK_CORRECTION")
    val isFromPriceAdjustment by boolIntent("EXTRA_FROM_PRICE_ADJUSTMENT")
    /**
     * Used only by openEditActivity, where it is forwarded under the EXTRA_FROM_SALES_ORDER key.
     */
    val fromSalesOrderSerial by boolIntent("EXTRA_FROM_SALES_ORDER_SERIAL")

    /**
     * vendorId is forwarded by openInputActivity under the EXTRA_CUSTOMER_ID key, while customerId
     * is forwarded by openEditActivity under that same key.
     */
    val vendorId by longIntent("EXTRA_VENDOR_ID")
    val branchId by longIntent("EXTRA_BRANCH_ID")
    val customerId by longIntent("EXTRA_CUSTOMER_ID")

    val salesmanModel by serializableIntent<SalesmanModel>("EXTRA_SALESMAN_MODEL")
    /**
     * Computed once, on first access, by casting the provider's result to Boolean. It decides
     * whether openEditActivity adds a salesman extra.
     */
    val salesmanEnabled: Boolean by lazy { FeatureProvider(22).invoke() as Boolean }
    val priceAdjustmentType by stringIntent("EXTRA_PRICE_ADJUSTMENT_TYPE")

    /**
     * Built lazily through the handler and cast. The cast throws ClassCastException if the handler
     * returns any other type. It holds the detail list, count and quantity texts used in sales
     * mode.
     */
    val searchViewModel: SalesProductDetailViewModel by lazy { SalesProductSearchHandler(this, 0).invoke() as SalesProductDetailViewModel }

    val selectProductIntent by serializableIntent<SalesProductSelectModel>(
        "INTENT_KEY_SALES_SELECT_PRODUCT"
    )

    /**
     * A single instance reused by finishWithSelection, so every extra put on it stays on the same
     * intent that is passed to setResult.
     */
    var resultIntent: Intent = Intent()

    /**
     * Passed to setUpWithFlow together with the adapter when the recycler view is wired in
     * onCreate.
     */
    val productListCallback = FailureListenerAdapter(this, 15)

    lateinit var binding: ActivitySalesSearchProductBinding
    lateinit var adapterProductSelect: SalesProductAdapter
    /**
     * Set to true whenever a product comes back from another screen or a scan. It is reported to
     * the caller by finishWithSelection.
     */
    var hasAddedProduct: Boolean = false

    /**
     * Back press returns the current selection with a success result instead of cancelling, so the
     * caller gets the picks made so far.
     */
    override fun onBackPressed() {
        finishWithSelection()
    }

    /**
     * Places the scan button over the lower edge of the given view, then slides it to the left
     * edge of the content layout. Example: rect.bottom 800, view height 120 and button height 57
     * give y = 800 - 120 - 28 = 652, because height / 2 is integer division. The button is made
     * visible first so it is shown while it moves. When the animation ends, the runnable receives
     * the button.
     */
    fun animateFabShow(view: View) {
        val container = binding.contentLayout
        val rect = Rect()
        val scanButton = binding.scanButton
        scanButton.visible()
        view.getGlobalVisibleRect(rect)

        scanButton.x = rect.left.toFloat()
        scanButton.y = rect.bottom.toFloat() - view.height - scanButton.height / 2

        val margin = scanButton.resources.getDimensionPixelSize(2131165504)
        val endX = container.left.toFloat() + margin
        scanButton.animate().setDuration(1000L).x(endX).y(container.y)
            .setInterpolator(DecelerateInterpolator())
            .withEndAction(ViewGoneRunnable(scanButton, 1))
            .start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is applied to the window before super.onCreate runs.
        EdgeToEdgeUtils.applyEdgeToEdge(window, true)
        super.onCreate(savedInstanceState)
        // A selection stored in preferences takes precedence over the intent extra
        val savedSelection = runCatching {
            // runCatching turns any exception thrown while reading or converting the stored object
            // into null. In that case the intent extra is used instead.
            PreferenceUtil.getPreferencesObjectNull(
                "INTENT_KEY_SALES_SELECT_PRODUCT",
                SalesProductSelectIntent::class.java
            )
        }.getOrNull()
        val selection = savedSelection?.asModel() ?: selectProductIntent
        // The selection must be set before the binding is attached to this view model, and before
        // later code in onCreate calls selectionOrEmpty().
        salesViewModel.initializeSelection(selection)

        // The field is assigned right away because setKeywordEndDrawable, getSearchHint and
        // animateFabShow read the lateinit binding. Calling them earlier would throw
        // UninitializedPropertyAccessException.
        val binding = DataBindingUtil.setContentView<ActivitySalesSearchProductBinding>(this, 2131558618)
        this.binding = binding
        binding.lifecycleOwner = this
        binding.viewModel = salesViewModel

        val viewModel = salesViewModel
        val guideline = binding.guideline
        val tvSelectedWarehouseName = binding.subtitleText
        // The mode blocks below are not exclusive. When several flags are true, each matching
        // block runs in turn, so later blocks can hide more views or clear the end drawable again.
        if (isFromQuotation) {
            tvSelectedWarehouseName.gone()
            guideline.setGuidelinePercent(0.026f)
            setKeywordEndDrawable(0)
            viewModel.isDeliveryMode.value = isFromQuotation
        }
        // Every purchase-type mode, as well as product input and requisition, turns off the
        // first-load flag and sets serial control on.
        if (isFromPurchase || isFromProductInput || isFromRequisition || isFromPurchaseOrder || isFromPurchaseReturn) {
            viewModel.isFirstLoad = false
            viewModel.isSerialControlled.value = true
        }
        // The clear button is visible only in the sales, purchase and purchase-order modes. The
        // isFromBribeTia block right after this hides it again even if one of those flags is also
        // set.
        this.binding.appBar.clearButton.visibility =
            if (!isFromSales && !isFromPurchase && !isFromPurchaseOrder) View.GONE else View.VISIBLE
        if (isFromBribeTia) {
            tvSelectedWarehouseName.gone()
            guideline.setGuidelinePercent(0.026f)
            this.binding.appBar.clearButton.gone()
            viewModel.isReturnMode.value = isFromBribeTia
        }
        val divider = binding.divider
        val tvSelectedCategoriesName = binding.hintText
        if (isFromResultOpname) {
            // Creates a delegate for the opname number extra. It is read through .value when the
            // view-model field is set below.
            val opnameNumber = stringIntent("EXTRA_OPNAME_RESULT_NUMBER")
            tvSelectedWarehouseName.gone()
            tvSelectedCategoriesName.gone()
            divider.gone()
            setKeywordEndDrawable(0)
            viewModel.isResultOpname.value = isFromResultOpname
            viewModel.opnameNumber.value = opnameNumber.value
        }
        if (isFromRequisition) {
            tvSelectedWarehouseName.gone()
            tvSelectedCategoriesName.gone()
            divider.gone()
            setKeywordEndDrawable(0)
            viewModel.isRequisition.value = isFromRequisition
        }
        if (isFromPriceAdjustment) {
            tvSelectedWarehouseName.gone()
            guideline.setGuidelinePercent(0.026f)
            setKeywordEndDrawable(0)
            viewModel.isPriceAdjustment.value = isFromPriceAdjustment
        }
        // The same content layout is hidden in isFromRalraRen mode and in product-input mode.
        // animateFabShow also uses it as the target of its animation.
        val floatingCartContainer = binding.contentLayout
        if (isFromRalraRen) {
            tvSelectedWarehouseName.gone()
            tvSelectedCategoriesName.gone()
            divider.gone()
            setKeywordEndDrawable(0)
            floatingCartContainer.gone()
            viewModel.isRalraRen.value = isFromRalraRen
        }
        // Outside product-input mode, searchViewModel gets a new ArrayList filled with the already
        // selected products, rather than the selection's own list object.
        if (!isFromProductInput) {
            val list = ArrayList<SalesProductDetailModel>()
            list.addAll(viewModel.selectionOrEmpty().selectedProductList)
            searchViewModel.replaceDetails(list)
        } else {
            floatingCartContainer.gone()
        }
        if (isFromSalesOrder) {
            viewModel.isTaxExempt.value = true
            setKeywordEndDrawable(0)
        }
        if (isFromPriceAdjustment) {
            this.binding.totalText.gone()
        }
        // These two assignments run in every mode, so the flags are reset from the launch extras
        // on each creation.
        viewModel.isNegativeStockAllowed.value = isFromSales
        viewModel.isBatchControlled.value = isFromSalesReturn

        // The caller's activity name is stored only when the extra is present. It is later
        // forwarded to the input and edit screens.
        val fromActivity = intent.getStringExtra("INTENT_KEY_FROM_ACTIVITY")
        if (fromActivity != null) {
            salesViewModel.fromActivity.value = fromActivity
        }

        with(this.binding) {
            root.setFitToSystemBar()

            FocusKeyboardController(searchEditText)

            // The container click is registered only when not in product-input mode, which is also
            // the mode where the container was hidden above.
            if (!isFromProductInput) {
                this.contentLayout.clicks { SalesProductSearchHandler(this@SalesProductSearchActivity, 1).invoke() }
            }

            // The first argument is true for any of the three purchase modes. The other flags are
            // passed one by one, and clicks on list items go to the CombineLambda callback.
            adapterProductSelect = SalesProductAdapter(
                isFromPurchase || isFromPurchaseOrder || isFromPurchaseReturn,
                isFromBribeTia,
                isFromResultOpname,
                isFromRequisition,
                isFromRalraRen,
                isFromSalesOrder,
                isFromQuotation,
                isFromSales,
                isFromPriceAdjustment,
                false,
                CombineLambda(this@SalesProductSearchActivity, 4),
                0
            )

            val recyclerview = productRecyclerView.recyclerview
            recyclerview.layoutManager = LinearLayoutManager(this@SalesProductSearchActivity)
            // The recycler view needs its layout manager before it is connected to the
            // paging-backed adapter.
            recyclerview.setUpWithFlow(adapterProductSelect, productListCallback)

            // The search text is debounced, and only the settled value is passed to the observer.
            appBar.searchInput.debounce { SalesProductSearchObserver(this@SalesProductSearchActivity, 10).invoke(it) }
            // The hint is computed once here, from whatever text the input holds at setup.
            appBar.searchInput.hint = getSearchHint()

            appBar.clearButton.clicks { SalesProductSearchHandler(this@SalesProductSearchActivity, 2).invoke() }

            appBar.backButton.clicks { SalesProductSearchHandler(this@SalesProductSearchActivity, 3).invoke() }

            // The LongRef gives the touch listener a mutable long that persists across touch
            // events.
            val lastClickTime = Ref.LongRef()
            appBar.searchInput.setOnTouchListener(
                SearchClearTouchListener(this, lastClickTime, this@SalesProductSearchActivity)
            )

            this.subtitleText.clicks { SalesProductSearchHandler(this@SalesProductSearchActivity, 4).invoke() }

            this.hintText.clicks { SalesProductSearchHandler(this@SalesProductSearchActivity, 5).invoke() }

            appBar.searchInput.setOnEditorActionListener(SearchEditorActionListener())

            // The empty-state image is chosen in priority order: opname first, then requisition,
            // then price adjustment, else the default. If several of these flags are set, the
            // earliest one wins.
            val modeIcon = if (isFromResultOpname) {
                2131231634
            } else if (isFromRequisition) {
                2131231782
            } else if (isFromPriceAdjustment) {
                2131231669
            } else {
                2131231370
            }
            emptyState.setImageEmptyState(modeIcon)
        }

        val searchViewModelOwner = salesViewModel
        // The paging stream is built from the view model's paging source and scoped to
        // viewModelScope. New pages are passed to the observer, which is wrapped so it can be
        // disposed.
        val pagingFlowable = PagingStreamBuilder { searchViewModelOwner.createPagingSource() }
            .build(searchViewModelOwner.viewModelScope)
        val pagingObserver = ConsumerPair(
            FunctionConsumerAdapter(2, SalesProductSearchObserver(this, 0)),
            Functions.ON_ERROR_MISSING
        )
        pagingFlowable.subscribe(pagingObserver)
        // Added to compositeDisposable so the subscription belongs to the activity's disposables.
        compositeDisposable.add(pagingObserver)

        // The detail list, count text and quantity text are observed only in sales mode.
        if (isFromSales) {
            searchViewModel.detailList.observe(
                this,
                LambdaObserver(13, SalesProductSearchResultObserver(searchViewModelOwner, this))
            )
            searchViewModel.countText.observe(this, LambdaObserver(13, SalesProductSearchObserver(this, 4)))
            searchViewModel.totalQuantityText.observe(this, LambdaObserver(13, SalesProductSearchObserver(this, 5)))
        }

        // Product count and total amount are observed in these nine modes. Quotation, product
        // input, isFromBribeTia and isFromRalraRen are not among them.
        if (isFromPurchaseReturn || isFromSalesReturn || isFromPurchase || isFromResultOpname || isFromRequisition || isFromSalesOrder || isFromPriceAdjustment || isFromSales || isFromPurchaseOrder) {
            searchViewModelOwner.productCount.observe(this, LambdaObserver(13, SalesProductSearchObserver(this, 6)))
            searchViewModelOwner.totalAmount.observe(this, LambdaObserver(13, SalesProductSearchObserver(this, 7)))
        }

        // Unlike the other LiveData here, isLoading is observed through skip().
        searchViewModelOwner.isLoading.skip().observe(
            this,
            LambdaObserver(13, SalesProductSearchResultObserver(this, searchViewModelOwner))
        )
        searchViewModelOwner.isProcessing.observe(this, LambdaObserver(13, SalesProductSearchObserver(this, 8)))
        searchViewModelOwner.events.observe(this, EventObserver(SalesProductSearchObserver(this, 9)))
        searchViewModelOwner.scanEvents.observe(this, EventObserver(SalesProductSearchObserver(this, 1)))
        searchViewModelOwner.productCategory.observe(this, LambdaObserver(13, SalesProductSearchObserver(this, 2)))
        searchViewModelOwner.currentWarehouse.observe(this, LambdaObserver(13, SalesProductSearchObserver(this, 3)))
    }

    /**
     * Sales, sales-order and quotation modes store the selection, converted by asIntent(),
     * together with hasAddedProduct in preferences under EXTRA_USE_PREF_SALES. Every other mode
     * puts them on the result intent. Both paths finish with result code -1, the platform's
     * RESULT_OK.
     */
    fun finishWithSelection() {
        val intent = resultIntent
        val result = salesViewModel.selectionOrEmpty()
        if (!isFromSales && !isFromSalesOrder && !isFromQuotation) {
            intent.putExtra("INTENT_KEY", result)
            intent.putExtra("EXTRA_HAS_ADD_PRODUCT", hasAddedProduct)
        } else {
            val selectIntent = result.asIntent()
            val data = ExtraResultData(selectIntent, hasAddedProduct)
            PreferenceUtil.setPreferencesObject("EXTRA_USE_PREF_SALES", ExtraResultData::class.java, data)
        }
        setResult(-1, intent)
        finish()
    }

    /**
     * Two strings are picked by mode: one when the search text is null or blank, and another when
     * the text has content. For example, in opname mode with an empty input, the opname-specific
     * scan hint is returned.
     */
    fun getSearchHint(): String {
        val orderText = getString(
            if (!isFromSalesReturn && !isFromBribeTia && !isFromResultOpname && !isFromRequisition && !isFromPriceAdjustment && !isFromRalraRen) 2132018196 else 2132020473
        )
        val scanHint = getString(
            if (isFromResultOpname) 2132018194 else if (!isFromRequisition && !isFromRalraRen) 2132018197 else 2132018192
        )

        return if (binding.appBar.searchInput.text.isNullOrBlank()) scanHint else orderText
    }

    /**
     * Only the end drawable is changed. The start, top and bottom slots are set to 0, which means
     * no drawable. Passing 0 as resId removes the end icon too.
     */
    fun setKeywordEndDrawable(resId: Int) {
        binding.appBar.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, resId, 0)
    }

    /**
     * Shows the added toast, marks that a product was added, and passes the scanned product to
     * searchViewModel.updateProduct.
     */
    fun addProductFromScan(model: SalesProductListModel) {
        ErrorDialogHelper.showCustomToast(
            this,
            resources.getString(2132019748),
            "CUSTOM_TOAST_BLUE_LITE_OVAL",
            12
        )
        hasAddedProduct = true
        searchViewModel.updateProduct(model)
    }

    /**
     * The department is chosen as follows: the first selected product's department when the
     * selection is not empty; otherwise the only department when exactly one exists; otherwise an
     * empty model. Example: with no selection and three departments, DepartmentModel.empty() is
     * used.
     */
    fun openInputActivity(item: SalesProductListModel) {
        val isEmpty = salesViewModel.selectionOrEmpty().selectedProductList.isEmpty()
        val department: DepartmentModel? = if ((!isEmpty).orFalse()) {
            salesViewModel.selectionOrEmpty().selectedProductList.first().department
        } else if (StaticData.departmentList.size == 1) {
            StaticData.departmentList.first()
        } else {
            DepartmentModel.empty()
        }

        item.department = department

        val intent = Intent(this, SalesProductInputActivity::class.java)
        // EXTRA_FROM_PURCHASE is sent as true for purchase, purchase-order and purchase-return
        // modes. The result comes back to handleResult with request code 200.
        intent.putExtra(
            "EXTRA_FROM_PURCHASE",
            isFromPurchase || isFromPurchaseOrder || isFromPurchaseReturn
        )
        intent.putExtra("EXTRA_FROM_PURCHASE_ORDER", isFromPurchaseOrder)
        intent.putExtra("EXTRA_FROM_SALES_ORDER", isFromSalesOrder)
        intent.putExtra("EXTRA_FROM_PRODUCT_TRANSFER", isFromBribeTia)
        intent.putExtra("EXTRA_FROM_RESULT_OPNAME", isFromResultOpname)
        intent.putExtra("EXTRA_FROM_REQUISITION", isFromRequisition)
        intent.putExtra("EXTRA_FROM_SALES_RETURN", isFromSalesReturn)
        intent.putExtra("EXTRA_FROM_PURCHASE_RETURN", isFromPurchaseReturn)
        intent.putExtra("INTENT_KEY_SALES_INPUT_PRODUCT", item)
        intent.putExtra("EXTRA_WAREHOUSE_MODEL", salesViewModel.currentWarehouse.value)
        intent.putExtra("EXTRA_CUSTOMER_ID", vendorId)
        intent.putExtra("INTENT_KEY_FROM_ACTIVITY", salesViewModel.fromActivity.value)
        intent.putExtra("EXTRA_BRANCH_ID", branchId)

        launchForResult(intent, 200)
    }

    /**
     * The edit screen is always flagged as coming from sales and from sales search. handleResult
     * reads the returned EXTRA_FROM_SALES_SEARCH flag to take its branch that also adds group
     * children.
     */
    fun openEditActivity(model: SalesProductListModel) {
        val intent = Intent(this, SalesProductEditActivity::class.java)
        intent.putExtra("EXTRA_FROM_SALES_ORDER", fromSalesOrderSerial)
        intent.putExtra("INTENT_KEY", salesViewModel.toDetailModel(model))
        intent.putExtra("EXTRA_WAREHOUSE_MODEL", salesViewModel.currentWarehouse.value)
        intent.putExtra("EXTRA_CUSTOMER_ID", customerId)
        intent.putExtra("INTENT_KEY_FROM_ACTIVITY", salesViewModel.fromActivity.value)
        intent.putExtra("EXTRA_BRANCH_ID", branchId)
        // The salesman extra is added only when the feature is enabled, and an empty model is sent
        // when none came with the launch intent.
        if (salesmanEnabled) {
            intent.putExtra(
                "EXTRA_SALESMAN_MODEL",
                salesmanModel ?: SalesmanModel.empty()
            )
        }
        intent.putExtra("EXTRA_FROM_SALES", true)
        intent.putExtra("EXTRA_FROM_SALES_SEARCH", true)
        launchForResult(intent, 200)
    }

    fun refreshAdapter() {
        adapterProductSelect.refresh()
    }

    /**
     * A result code of -1 (RESULT_OK) goes to the branches at the bottom. Codes 150, 166 and 167
     * each have their own path, and any other code returns without changes.
     */
    override fun handleResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode != -1) {
            // For code 150, the returned price-adjustment object's productDetail is added to the
            // selection, and the method returns early.
            if (resultCode == 150) {
                hasAddedProduct = true
                val extraPriceAdjustment =
                    data?.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as PriceAdjustmentDomain
                salesViewModel.addSelectedProduct(extraPriceAdjustment.productDetail)
                return
            }
            if (resultCode != 166) {
                if (resultCode != 167) {
                    return
                }
                // For code 167, the scanned multi-product selection replaces the whole selection,
                // and also the detail list as a mutable copy. The summary is then refreshed so
                // totals match the new list.
                val scannerData =
                    data?.getSerializableExtra("SCAN_MULTIPLE_RESULT_DATA") as SalesProductSelectModel
                salesViewModel.initializeSelection(scannerData)
                searchViewModel.run {
                    detailList.value = scannerData.selectedProductList.toMutableList()
                    refreshSummary()
                }
            } else {
                // For code 166, a null data intent is ignored.
                if (data == null) {
                    return
                }
                // A scan result takes priority over a returned product or cart item. If the extra
                // is present but reads as null, the method returns.
                if (data.hasExtra("INTENT_KEY")) {
                    val scanResult = data.getParcelableExtra<ProductScanResultModel>("INTENT_KEY") ?: return
                    salesViewModel.handleScanResult(scanResult)
                } else {
                    // Without a cart extra, the data holds a single product from the input or edit
                    // screen. Every path in this block returns early.
                    if (!data.hasExtra("EXTRA_CART_SALES")) {
                        hasAddedProduct = true
                        val addMore = data.getBooleanExtra("INTENT_KEY_ADD_MORE", false)
                        val product =
                            data.getSerializableExtra("INTENT_KEY_SALES_INPUT_PRODUCT") as SalesProductDetailModel
                        val fromSalesSearch = data.getBooleanExtra("EXTRA_FROM_SALES_SEARCH", false)
                        // Example: in plain sales mode with addMore false, the product is added,
                        // finishWithSelection is called, and the toast is still shown afterwards.
                        // In return, purchase, opname or requisition modes the product is only
                        // added.
                        if (!isFromSalesOrder && !fromSalesSearch) {
                            if (isFromPurchaseOrder) {
                                ErrorDialogHelper.showCustomToast(
                                    this,
                                    resources.getString(2132019748),
                                    "CUSTOM_TOAST_BLUE_LITE_OVAL",
                                    12
                                )
                                salesViewModel.addSelectedProduct(product)
                                return
                            }
                            if (!isFromSalesReturn && !isFromPurchase && !isFromResultOpname && !isFromRequisition && !isFromPurchaseReturn) {
                                salesViewModel.addSelectedProduct(product)
                                if (!addMore) {
                                    finishWithSelection()
                                }
                                ErrorDialogHelper.showCustomToast(
                                    this,
                                    resources.getString(2132019769),
                                    "CUSTOM_TOAST_BLUE_LITE_OVAL",
                                    12
                                )
                                return
                            }
                            salesViewModel.addSelectedProduct(product)
                            return
                        }
                        ErrorDialogHelper.showCustomToast(
                            this,
                            resources.getString(2132019748),
                            "CUSTOM_TOAST_BLUE_LITE_OVAL",
                            12
                        )
                        // For sales orders or returns from the edit screen, the product is added,
                        // followed by one child entry per groupChilds element. Example: a product
                        // with two group children adds three entries to the selection and three to
                        // the detail list.
                        val viewModel = salesViewModel
                        val selection = viewModel.selectionOrEmpty()
                        val selectedProductList = selection.selectedProductList
                        selectedProductList.add(product)
                        for (child in product.item.groupChilds ?: emptyList()) {
                            selectedProductList.add(product.childGroup(child))
                        }
                        // The same list that was changed above is set back through a copy of the
                        // selection, so selectState emits a new value.
                        viewModel.selectState.value =
                            selection.copy(selectedProductList = selectedProductList)
                        val detailList = searchViewModel.detailList
                        // The product and its children are also appended to searchViewModel's
                        // detail list through the imported add extension.
                        detailList.add(product)
                        for (child in product.item.groupChilds ?: emptyList()) {
                            detailList.add(product.childGroup(child))
                        }
                        return
                    }
                    // In product-input mode, the cart product is handed straight back to the
                    // caller with RESULT_OK and the screen closes. Other modes keep the screen
                    // open and update the cart.
                    if (isFromProductInput) {
                        val cartProduct = data.getSerializableExtra("EXTRA_CART_SALES") as SalesProductListModel
                        val intent = Intent()
                        intent.putExtra("EXTRA_PRODUCT_STOCK_INPUT", cartProduct)
                        setResult(-1, intent)
                        finish()
                    } else {
                        val cartProduct = data.getSerializableExtra("EXTRA_CART_SALES") as SalesProductListModel
                        ErrorDialogHelper.showCustomToast(
                            this,
                            resources.getString(2132019748),
                            "CUSTOM_TOAST_BLUE_LITE_OVAL",
                            12
                        )
                        animateFabShow(binding.appBar.root)
                        hasAddedProduct = true
                        searchViewModel.updateProduct(cartProduct)
                    }
                }
            }
        } else if (isFromSales && !isFromSalesOrder) {
            val productStock = data?.getSerializableExtra("INTENT_KEY") as ProductStockResultModel
            ErrorDialogHelper.showCustomToast(
                this,
                resources.getString(2132019748),
                "CUSTOM_TOAST_BLUE_LITE_OVAL",
                12
            )
            animateFabShow(binding.appBar.root)
            hasAddedProduct = true
            searchViewModel.updateProduct(SalesProductListModel.create(productStock))
            refreshAdapter()
        } else {
            // In other modes the returned stock opens a further screen: the edit screen for sales
            // orders, the input screen otherwise. Its result comes back here again.
            refreshAdapter()
            val productStock = data?.getSerializableExtra("INTENT_KEY") as ProductStockResultModel
            ErrorDialogHelper.showCustomToast(
                this,
                resources.getString(2132020591),
                "CUSTOM_TOAST_BLUE_LITE_OVAL",
                12
            )
            if (isFromSalesOrder) {
                openEditActivity(SalesProductListModel.create(productStock))
            } else {
                openInputActivity(SalesProductListModel.create(productStock))
            }
        }
        // Reached by codes 167 and 166 (scan or cart), and by both RESULT_OK branches. The code
        // 150 path and single-product returns have already exited.
        hasAddedProduct = true
    }

    companion object {
        const val NONE = 0
    }
}
