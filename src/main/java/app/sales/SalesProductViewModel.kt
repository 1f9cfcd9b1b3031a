/*
 * Holds the state of a product picker and turns it into repository queries and picked lines.
 * initializeSelection seeds selectState (warehouse, branch, customer, date, picked lines) and the
 * category. buildFilterModel reads these at call time for every page of createPagingSource.
 * toDetailModel turns a listed product into a line that addSelectedProduct appends, and
 * productCount and totalAmount follow from that. handleScanResult runs a one-off lookup by the
 * scanned identity and keeps the first match in currentProduct. A warehouse change, a search
 * trigger and the end of a scan lookup all post to the same eventSource, so observers of events
 * cannot tell which one fired.
 */
package app.sales

import com.velsalia.mobile.core.navigator.model.ProductScannerFilterModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import androidx.paging.PagingSource
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.paging.common.PagingPageData
import com.velsalia.mobile.paging.common.PagingResponse
import pager.ResponsePagingSource
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.repository.scanner.model.ProductScanResultModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.extension.orEmpty
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.replaceComma
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber
import java.math.BigDecimal
import java.util.regex.Pattern

class SalesProductViewModel : FilterSelectionViewModel() {
    /**
     * Assigned first in handleScanResult; its item's getProductIdentity becomes the lookup
     * keyword.
     */
    @JvmField var scanResult: ProductScanResultModel? = null
    /**
     * Set only by a scan lookup's onNext: the first product found, or null if the lookup returned
     * none. A failed lookup leaves the previous value in place.
     */
    var currentProduct: SalesProductListModel? = null
    val searchKeyword: MutableLiveData<String> = MutableLiveData("")

    @JvmField val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isError: MutableLiveData<Boolean> = MutableLiveData(false)
    val isDeliveryMode: MutableLiveData<Boolean> = MutableLiveData()
    val isReturnMode: MutableLiveData<Boolean> = MutableLiveData()
    val isTaxIncluded: MutableLiveData<Boolean> = MutableLiveData()
    val isCreditSale: MutableLiveData<Boolean> = MutableLiveData()

    val isPriceEditable: MutableLiveData<Boolean> = MutableLiveData()
    val isPriceOverridable: MutableLiveData<Boolean> = MutableLiveData()
    val isStockOnly: MutableLiveData<Boolean> = MutableLiveData()

    val isNegativeStockAllowed: MutableLiveData<Boolean> = MutableLiveData()
    val isTaxExempt: MutableLiveData<Boolean> = MutableLiveData()
    val isBatchControlled: MutableLiveData<Boolean> = MutableLiveData()
    val isSerialControlled: MutableLiveData<Boolean> = MutableLiveData()

    /** The flow the picker serves when it is not a sale: an opname result (with its number), a requisition, a price adjustment or a stock correction. */
    val isResultOpname: MutableLiveData<Boolean> = MutableLiveData()
    val opnameNumber: MutableLiveData<String?> = MutableLiveData()
    val isRequisition: MutableLiveData<Boolean> = MutableLiveData()
    val isPriceAdjustment: MutableLiveData<Boolean> = MutableLiveData()
    val isRalraRen: MutableLiveData<Boolean> = MutableLiveData()

    val selectState: MutableLiveData<SalesProductSelectModel> = MutableLiveData()
    /**
     * Number of picked lines; 0 while selectState holds no value.
     */
    val productCount: LiveData<Int> =
        selectState.map { it?.selectedProductList.orEmpty().size }
    /**
     * Sum of the picked quantities, each read as text through replaceComma; a quantity that does
     * not parse as an Int adds 0. For example, quantities 2 and 3 give 5.
     */
    val totalAmount: LiveData<Int> =
        selectState.map { it?.selectedProductList.orEmpty().sumOf { "${it.quantity}".replaceComma()?.toIntOrNull() ?: 0 } }
    /**
     * Follows selectState's warehouse; selectWarehouse compares against this value to skip a
     * repeated choice.
     */
    @JvmField val currentWarehouse: LiveData<ProductWarehouseListModel?> =
        selectState.map { it?.warehouseModel }
    @JvmField val productCategory: MutableLiveData<GenericIdAndNameModel> = MutableLiveData()

    /**
     * One stream is shared by searchTrigger, selectWarehouse and handleScanResult; each post is
     * wrapped in Event, so it is handled once per observer.
     */
    @JvmField val eventSource = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>> = eventSource
    /** A changed search keyword posts here; the screen refreshes its list (events). */
    val searchTrigger: MutableLiveData<Event<Unit>> get() = eventSource

    val scanEventSource = MutableLiveData<Event<ProductScannerFilterModel>>()
    val scanEvents: LiveData<Event<ProductScannerFilterModel>> = scanEventSource
    val searchText: MutableLiveData<String> = MutableLiveData("")
    val isProcessing: MutableLiveData<Boolean> = MutableLiveData(false)
    val isLoadingMore: MutableLiveData<Boolean> = MutableLiveData(false)
    val errorMessage: MutableLiveData<String?> = MutableLiveData()
    var isFirstLoad: Boolean = true

    /**
     * Appends to the current selection's list, then sets a copy so selectState observers
     * (productCount, totalAmount) recompute. With no selection yet, a fresh empty model is used
     * and stored. setValue must run on the main thread.
     */
    fun addSelectedProduct(product: SalesProductDetailModel) {
        val current = selectionOrEmpty()
        val temp = current.selectedProductList
        temp.add(product)
        selectState.value = (current.copy(selectedProductList = temp))
    }

    /** The screen that opened the picker (its INTENT_KEY_FROM_ACTIVITY), handed on to product input. */
    val fromActivity: MutableLiveData<String> = MutableLiveData()

    /** The product list's pages for the current filter (the same query as buildFilterModel). */
    fun createPagingSource(): PagingSource<Int, SalesProductListModel> = ResponsePagingSource { page ->
        ProductSalesRepository.getProductList(buildFilterModel(), page).firstOrError().map { list ->
            val paging = list.paging
            // Maps the repository's paging fields into PagingPageData. buildFilterModel runs again
            // for every page, so a filter change takes effect on the next page loaded.
            PagingResponse(list.data, PagingPageData(paging.page, paging.pageCount, paging.pageSize, paging.rowCount, paging.sort))
        }
    }

    /**
     * Returns the query for the list from the values held at call time: selectState,
     * productCategory, searchText and the mode flags.
     */
    fun buildFilterModel(): SalesProductFilterModel {
        val warehouseId = selectState.value?.warehouseModel?.id
        val productCategoryId = productCategory.value?.id
        val branchId = selectState.value?.branchModel?.id
        val currentCustomer = selectionOrEmpty().customerModel
        val priceCategoryId = currentCustomer?.priceCategory?.id
        val discountCategoryId = currentCustomer?.discountCategory?.id
        val search = searchText.value
        // In delivery or return mode the warehouse is left out of the query. For example, with
        // isReturnMode true and warehouse 5 selected, warehouseId is null.
        val isOtherMode = (isDeliveryMode.value.orFalse()
                || isReturnMode.value.orFalse())
        return SalesProductFilterModel(
            warehouseId = if (isOtherMode) null else warehouseId,
            branchId = branchId,
            productCategoryId = productCategoryId,
            keyword = search,
            idProductLastSearch = null,
            effectiveDate = selectionOrEmpty().transDate,
            priceCategoryId = priceCategoryId,
            discountCategoryId = discountCategoryId,
            filterInventory = isStockOnly.getBoolean()
        )
    }

    /**
     * Builds a new picked line with quantity 1, numbered after the lines already picked. With 2
     * lines picked, the new line gets itemSeq = 3.
     */
    fun toDetailModel(product: SalesProductListModel): SalesProductDetailModel {
        val productId = product.id
        val currentList = selectionOrEmpty().selectedProductList
        // The new line's sequence number is one past the current count, so it is unique only while
        // lines are appended and never removed.
        val runIndex = currentList.orEmpty().size + 1
        val qtyBigDecimal = BigDecimal.ONE
        // A product without unit1 gets unit id -1, and its unit name is null.
        val unitId = if (product.unit1 == null) -1L else product.unit1?.id
        val unitName = product.unit1?.name
        val unitModel = ProductUnitModel(unitId, unitName, null, null)
        val defaultDiscountStr = product.defaultDiscount
        // The cash discount keeps the default discount with dots removed, and the percent keeps it
        // with "%" removed. For "10%", the percent is "10".
        val discAmtStr = CurrencyUtils.removeDot(defaultDiscountStr.orEmpty())
        val discValStr = Pattern.compile("%")
            .matcher(defaultDiscountStr.orEmpty()).replaceAll("")
        val priceDec = product.unitPrice.orZero()
        // The line amount uses the listed product's own quantity times its price, not the quantity
        // of 1 given to the new line.
        var amountDec: BigDecimal = (priceDec.orZero()).multiply(product.quantity)
        val hasGroup = product.groupChilds?.isNotEmpty() == true
        val remarkDisc = Pattern.compile("%")
            .matcher(defaultDiscountStr.orEmpty()).replaceAll("")
        // Subtract the default discount from the line amount
        if (defaultDiscountStr.orEmpty().isNotEmpty()) {
            // The percent branch runs whenever any text remains after removing "%". The cash
            // branch is reached only for text made of "%" signs alone.
            val discountAmount = if (remarkDisc.isNotEmpty()) {
                val percentValue = product.defaultDiscount.replaceComma()
                CalculateUtil.calculatePercent(percentValue, amountDec)
            } else CurrencyUtils.removeDot(defaultDiscountStr.orEmpty())
            amountDec = CalculateUtil.subtract(amountDec, discountAmount)
        }
        Timber.d("$amountDec")
        // Reuse the department of the products already picked, else the only one available
        val department = if (currentList.isNotEmpty().orFalse()) {
            // The department of the first picked line is reused, so every line added later shares
            // it.
            currentList.first().department
        } else if (StaticData.departmentList.size == 1) {
            // With exactly one department available, it is chosen; with zero or several, an empty
            // department is used.
            StaticData.departmentList.first()
        } else {
            DepartmentModel.empty()
        }
        val screenName = product.name
        var pricesRules: List<UnitPriceRule>? = null
        var discRules: List<DiscountRule>? = null

        // Each price rule is copied with index set to its position (0, 1, 2…); discount rules get
        // the same treatment below.
        product.unitPriceRule?.let { input ->
            pricesRules = input.mapIndexed { pos, item -> item.copy(index = pos) }
        }
        product.discountRule?.let { input ->
            discRules = input.mapIndexed { pos, item -> item.copy(index = pos) }
        }
        val hasWholeSalePrice = product.useWholesalePrice
        val newPrice = product.unitPrice.orZero()
        val manageSn = product.manageSN
        val serialNumberType = product.serialNumberType
        val manageExpired = product.manageExpired
        // tempUnitPrice and tempUnitDiscount keep the starting values next to unitPrice and
        // itemDiscPercent.
        return SalesProductDetailModel(
            null,
            product,
            screenName,
            qtyBigDecimal,
            itemUnit = unitModel,
            itemCashDiscount = discAmtStr,
            itemDiscPercent = discValStr,
            unitPrice = priceDec,
            totalPrice = amountDec,
            detailNotes = "",
            productId = productId,
            itemSeq = runIndex,
            hasChild = hasGroup,
            department = department,
            unitPriceRule = pricesRules,
            manageSN = manageSn,
            serialNumberType = serialNumberType,
            manageExpired = manageExpired,
            discountRule = discRules,
            useWholesalePrice = hasWholeSalePrice,
            tempUnitPrice = newPrice,
            tempUnitDiscount = discValStr
        )
    }

    /**
     * True when any of these six flags is set; isStockOnly and the mode flags are not counted.
     */
    fun hasActiveFilter(): Boolean {
        return listOf(
            isNegativeStockAllowed,
            isTaxExempt,
            isBatchControlled,
            isSerialControlled,
            isPriceEditable,
            isPriceOverridable
        ).any { it.getBoolean() }
    }

    /**
     * Looks up the scanned product in the selection's branch, with the customer's price and
     * discount categories. The query sets no warehouse and no category, and uses the scan's
     * product identity as the keyword.
     */
    fun handleScanResult(productScanResultModel: ProductScanResultModel) {
        scanResult = productScanResultModel
        val branchId = selectState.value?.branchModel?.id
        val currentCustomer = selectionOrEmpty().customerModel
        val priceCategoryId = currentCustomer?.priceCategory?.id
        val discountCategoryId = currentCustomer?.discountCategory?.id

        val filter = SalesProductFilterModel(
            warehouseId = null,
            branchId = branchId,
            productCategoryId = null,
            keyword = scanResult?.item?.getProductIdentity,
            idProductLastSearch = null,
            effectiveDate = selectionOrEmpty().transDate,
            priceCategoryId = priceCategoryId,
            discountCategoryId = discountCategoryId
        )

        // The first product found is kept as the scanned product (currentProduct). Observers of
        // events are notified once the request ends, whether it succeeds or fails.
        ProductSalesRepository.getProductList(filter)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                // The error flag is cleared before each lookup, so a stale error does not show
                // during a new scan.
                isError.postValue(false)
                isLoading.postValue(true)
            }
            .doFinally {
                isLoading.postValue(false)
                // Runs after success and after failure, so events fires once the lookup ends.
                // currentProduct has been updated by then if anything was found.
                eventSource.postValue(Event(Unit))
            }
            .subscribeBy(
                onNext = {
                    currentProduct = it.data.firstOrNull()
                },
                onError = {
                    Timber.e(it)
                    isError.postValue(true)
                    eventSource.postValue(Event(Unit))
                }
            ).addTo(disposables)
    }

    /**
     * Does not store the empty model; callers that need it kept, such as addSelectedProduct, set
     * selectState themselves.
     */
    fun selectionOrEmpty(): SalesProductSelectModel {
        return selectState.value ?: SalesProductSelectModel()
    }

    /**
     * Call before the list loads: buildFilterModel and toDetailModel read the state set here.
     */
    fun initializeSelection(model: SalesProductSelectModel?) {
        var initial = model ?: SalesProductSelectModel()
        // A selection without a warehouse takes the first entry of
        // StaticData.salesProductWarehouse; it stays null if that list is empty.
        if (initial.warehouseModel == null) {
            val defaultWarehouse = StaticData.salesProductWarehouse.firstOrNull()
            initial = initial.copy(warehouseModel = defaultWarehouse)
        }
        selectState.value = initial
        val defaultCategory = StaticData.productCategoryList.firstOrNull()
        // The category is always reset to the first available one, replacing any earlier choice;
        // it is null if no categories exist.
        productCategory.value = defaultCategory
    }

    fun selectWarehouse(selected: ProductWarehouseListModel) {
        // A repeat of the current warehouse, judged by the model's equals, changes nothing and
        // posts no event.
        if (currentWarehouse.value == selected) return
        selectState.value = selectionOrEmpty().copy(warehouseModel = selected)
        // Posting here makes the screen reload the list with the new warehouse; this must be
        // called on the main thread.
        eventSource.value = Event(Unit)
    }

}
