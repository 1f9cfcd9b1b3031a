/*
 * Holds the state of one line item while it is edited on a transaction screen: item, quantity,
 * unit price, discount, unit, salesman, department and serial numbers, all as LiveData the layout
 * binds to. Derived flags combine the editable flags through CombinedLiveData and
 * CombinedLiveData2, so buttons and field visibility recompute whenever any source publishes.
 * updateDiscountAmount turns quantity, price and the discount inputs into the discounted subtotal
 * in calculatedDiscount. saveProductDetail then copies the form, that subtotal and the serial
 * numbers into productDetail, taking every field it does not edit from the previous productDetail.
 * loadPriceHistory fetches history into priceMessage, and many later fields are the same LiveData
 * objects under the names the layout binding uses.
 */
package app.sales.productedit

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.base.FilterSelectionViewModel
import androidx.lifecycle.combined.CombinedLiveData2
import androidx.lifecycle.combined.Quadruple
import androidx.lifecycle.combined.Quintuple
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.SalesRepository
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryRequestModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.withDot
import core.livedata.TwoWayLiveData
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent
import com.velsalia.mobile.core.utlis.Event
import java.math.BigDecimal

/**
 * The compositeDisposable that loadPriceHistory adds its request to is inherited from
 * FilterSelectionViewModel.
 */
class SalesProductViewModel : FilterSelectionViewModel() {
    /**
     * Sent as the id of the price history request and saved as productId.
     */
    var itemId = 0L
    /**
     * A plain var, not LiveData: the combined button states read it only when one of their sources
     * publishes, so setting it alone does not refresh them.
     */
    var isDeleted = false
    /**
     * Saved as productIndex by saveProductDetail.
     */
    var rowIndex = 0

    val isDiscountEnabled = MutableLiveData(false)
    val isUnitPriceEnabled = MutableLiveData(false)
    val isQuantityEditable = MutableLiveData(false)
    val isPriceEditable = MutableLiveData(false)
    val isSerialEnabled = MutableLiveData(false)
    val isItemSelected = MutableLiveData(false)
    val isPriceChanged = MutableLiveData(false)
    val isFormValid = MutableLiveData(false)
    val isSalesmanRequired = MutableLiveData(false)
    val isDepartmentRequired = MutableLiveData(false)
    val isInputValid = MutableLiveData(false)
    val isUnitChangeAllowed = MutableLiveData(false)
    val isStockAvailable = MutableLiveData(false)
    val isDiscountVisible = MutableLiveData(false)
    @JvmField val isSubmitAllowed = MutableLiveData(true)
    val remarks = MutableLiveData("")
    val salesProductList = MutableLiveData<SalesProductListModel>()
    val description = MutableLiveData<String>()
    @JvmField val selectedItems = MutableLiveData<ArrayList<SerialNumberModel>>(arrayListOf())
    @JvmField val selectedProductUnit = MutableLiveData<ProductUnitModel>()

    /**
     * Only the input side is read in this class: discount math, serial completeness and the saved
     * quantity all use quantity.input, which starts at one.
     */
    @JvmField val quantity = TwoWayLiveData(
        MutableLiveData(BigDecimal.ONE),
        MutableLiveData(BigDecimal.ONE)
    )

    /**
     * The unit price also uses only its input side; it starts at zero, so a fresh line's subtotal
     * is zero until a price is set.
     */
    @JvmField val unitPrice = TwoWayLiveData(
            MutableLiveData(BigDecimal.ZERO),
            MutableLiveData(BigDecimal.ZERO)
    )
    /**
     * Typed text that may carry thousands separators; every calculation first passes it through
     * CurrencyUtils.removeDot.
     */
    @JvmField
    val discountAmount = MutableLiveData<String>()
    val isDiscountCalculating = MutableLiveData(false)
    val serialNumberList = MutableLiveData<List<SerialNumberModel>>(arrayListOf())
    /**
     * Typed percent text; updateDiscountAmount replaces its comma before calculating, and
     * saveProductDetail strips a "%" sign.
     */
    @JvmField val discountPercentInput = MutableLiveData<String>()
    @JvmField val subtotal = MutableLiveData<String>()
    val serialNumberInput = MutableLiveData<String>()
    val isTaxInclusive = MutableLiveData(true)

    companion object {
        // A serial entry counts unless its status is exactly "delete", so isSerialComplete leaves
        // out deleted entries while keeping every other status.
        fun isNotDeleted(model: SerialNumberModel): Boolean {
            return model.status != "delete"
        }
    }

    /**
     * True when any of the four flags is true; the save and add buttons receive it as their lock
     * value.
     */
    private val four = CombinedLiveData.fromFour(
        isFormValid,
        isSerialEnabled,
        isStockAvailable,
        isDiscountVisible
    ) { formValid, serialEnabled, stockAvailable, discountVisible ->
        formValid == true || serialEnabled == true || stockAvailable == true || discountVisible == true
    }

    /**
     * All six sources are listed so the state recomputes when any of them changes, but only the
     * item, the lock and isDeleted decide it: with an item loaded, all four lock flags false and
     * the line not deleted, the result is true.
     */
    val isSaveButtonEnabled = CombinedLiveData.fromSix(
        salesProductList,
        serialNumberList,
        isDiscountEnabled,
        isUnitPriceEnabled,
        four,
        isPriceChanged
    ) { product, _, _, _, locked, _ ->
        product != null && locked != true && !isDeleted
    }

    /**
     * Stricter than the save button: besides an unlocked, undeleted line with an item, it needs
     * discount or unit price enabled, a changed price, or at least one serial number in the list.
     */
    val isAddButtonEnabled = CombinedLiveData.fromSix(
        salesProductList,
        serialNumberList,
        isDiscountEnabled,
        isUnitPriceEnabled,
        four,
        isPriceChanged
    ) { product, serialNumbers, discountEnabled, unitPriceEnabled, locked, priceChanged ->
        product != null && locked != true && !isDeleted &&
                (discountEnabled == true || unitPriceEnabled == true || priceChanged == true ||
                        !serialNumbers.isNullOrEmpty())
    }

    /**
     * Holds the formatted discounted subtotal written by updateDiscountAmount; saveProductDetail
     * stores it after removeDot, and the screen shows it as firstValueText.
     */
    val calculatedDiscount = MutableLiveData<String>()

    /**
     * Replaced whole by each save; whatever it holds when saveProductDetail runs supplies the
     * carried-over fields such as order numbers and detail ids, so it must already hold the loaded
     * line or those fields come from the empty model.
     */
    @JvmField
    var productDetail: SalesProductDetailModel = SalesProductDetailModel.createEmpty()

    /** Where the line is edited from and for whom; the screen sets these once from its extras. */
    val fromActivity = MutableLiveData<String>()
    val customerId = MutableLiveData<Long?>()
    val branchId = MutableLiveData<Long?>()
    /**
     * Drives imageButtonVisible and firstGroupVisible below.
     */
    val fromSales = MutableLiveData(false)
    val fromPurchase = MutableLiveData(false)
    val fromPurchaseOrder = MutableLiveData(false)
    val fromPurchaseReturn = MutableLiveData(false)
    val fromBribeTia = MutableLiveData(false)
    val fromQuotation = MutableLiveData(false)
    val fromSalesQuotation = MutableLiveData(false)
    val fromResultOpname = MutableLiveData(false)
    val fromSalesOrder = MutableLiveData(false)
    val fromRequisition = MutableLiveData(false)
    val fromItemReceive = MutableLiveData(false)
    val fromDeliveryOrder = MutableLiveData(false)
    val fromSalesReturn = MutableLiveData(false)
    val receiveProductType = MutableLiveData(false)
    @JvmField val departmentList = MutableLiveData<List<DepartmentModel>>(emptyList())
    /**
     * Read from StaticData once, when the view model is built; later changes there do not reach
     * it.
     */
    val canEditDiscount = MutableLiveData(StaticData.isCanEditDiscountProduct)
    val canChangePrice = MutableLiveData(true)

    /** The line's item and texts as the screen shows them (the item the save checks, salesProductList). */
    @JvmField val product: MutableLiveData<SalesProductListModel> = salesProductList
    /**
     * The same LiveData as description: its text is saved both as the item's name and as the
     * line's description.
     */
    val detailName: MutableLiveData<String> = description
    val convertTotalPrice = MutableLiveData<String>()
    val isNotesEmpty = MutableLiveData(true)
    var hasChild = false
    var productIndex = 0
    /** The discount is typed as an amount (true) or as a percent (false). */
    val isDiscountRupiah = MutableLiveData(false)
    val hasDiscount = MutableLiveData(false)
    /** The serial numbers that came back from the serial number screen, with whether they changed. */
    val serialNumberIntentEvent = MutableLiveData<Event<SerialNumberIntent>>()

    /**
     * Returns at once while isDiscountCalculating is true, and leaves calculatedDiscount untouched
     * when the quantity is zero or null.
     */
    fun updateDiscountAmount() {
        if (isDiscountCalculating.value == true) return
        // rawPrice is unit price times quantity. With unit price 10000, quantity 2 and only an
        // amount typed, rawPrice is 20000 and the result is 20000 minus the amount removeDot
        // parses, formatted as currency.
        if (quantity.input.value.isNotZeroOrNull()) {
            val rawPrice = unitPrice.input.value.orZero().multiply(quantity.input.value.orZero())
            val percentLength = discountPercentInput.getString().length
            // a percentage takes precedence over a typed discount amount
            val text = if (percentLength != 0 || !discountAmount.getString().isNotEmptyOrNull()) {
                if (discountPercentInput.getString().length != 0) {
                    val percent = discountPercentInput.getString().replaceComma()
                    val discountValue = CalculateUtil.calculatePercent(percent, rawPrice)
                    CalculateUtil.subtract(rawPrice, discountValue).formatCurrency()
                } else if (discountAmount.getString().length == 0) {
                    rawPrice.formatCurrency()
                } else {
                    val discountValue = CurrencyUtils.removeDot(discountAmount.getString())
                    CalculateUtil.subtract(rawPrice, discountValue).formatCurrency()
                }
            } else {
                val discountValue = CurrencyUtils.removeDot(discountAmount.getString())
                CalculateUtil.subtract(rawPrice, discountValue).formatCurrency()
            }
            // Written only on the nonzero-quantity path above.
            calculatedDiscount.value = text
        }
    }

    /**
     * Returns the discount itself rather than a price: when only an amount is typed it is taken as
     * the whole line's discount and is not multiplied by quantity; otherwise the percent applies
     * to unitPrice times quantity.
     */
    fun calculateDiscountedPrice(unitPrice: BigDecimal): BigDecimal {
        val amount = unitPrice.multiply(quantity.input.value.orZero())
        if (discountPercentInput.value.isNullOrEmpty() && discountAmount.value.isNotEmptyOrNull()) {
            return CurrencyUtils.removeDot(discountAmount.getString())
        }
        return CalculateUtil.calculatePercent(discountPercentInput.value, amount)
    }

    /**
     * True only when none of the three flags is true; a flag still null counts as not true.
     */
    private val three = CombinedLiveData.fromThree(
        isFormValid,
        isStockAvailable,
        isDiscountVisible
    ) { formValid, stockAvailable, discountVisible ->
        formValid != true && stockAvailable != true && discountVisible != true
    }

    /**
     * True when none of the five published values is null, so an unset description or quantity
     * keeps it false; whether the flags are true or false does not matter here, only that they
     * have values.
     */
    val discountSummaryValid = CombinedLiveData2(
        description,
        quantity.input,
        isDiscountCalculating,
        three,
        isDiscountVisible
    ).map { tuple -> val values = tuple.sourceValues(); values.none { it == null } }

    /**
     * The exact complement of discountSummaryValid: true as soon as any of the five values is
     * null.
     */
    val discountSummaryInvalid = CombinedLiveData2(
        description,
        quantity.input,
        isDiscountCalculating,
        three,
        isDiscountVisible
    ).map { tuple -> val values = tuple.sourceValues(); values.any { it == null } }

    /**
     * True when any of the first three flags is true; the item is listed only so the check
     * recomputes when it changes.
     */
    private val priceCheckA =
        CombinedLiveData2(
            isInputValid,
            isPriceChanged,
            isDiscountEnabled,
            salesProductList
        ).map { tuple -> val values = tuple.sourceValues(); values.take(3).any { it == true } }
    /**
     * Needs an item loaded and none of the three flags true.
     */
    private val priceCheckB =
        CombinedLiveData2(
            isDiscountEnabled,
            isInputValid,
            isPriceChanged,
            salesProductList
        ).map { tuple -> val values = tuple.sourceValues(); values.last() != null && values.take(3).none { it == true } }
    /**
     * True when any of these four flags is true; it feeds isItemValid.
     */
    private val priceCheckC =
        CombinedLiveData2(
            isDiscountVisible,
            isSerialEnabled,
            isUnitPriceEnabled,
            isDepartmentRequired
        ).map { tuple -> val values = tuple.sourceValues(); values.any { it == true } }
    /**
     * True only when every source is false or null: isInputValid alone being true, or any flag
     * inside priceCheckC, makes it false.
     */
    val isItemValid =
        CombinedLiveData2(
            isInputValid,
            isPriceChanged,
            isDiscountEnabled,
            isStockAvailable,
            priceCheckC
        ).map { tuple -> val values = tuple.sourceValues(); values.none { it == true } }

    /**
     * Sums serialQty over the entries not marked "delete" and compares with compareTo, so scale is
     * ignored and 2.0 matches a quantity of 2. Only serialNumberList is a source, so changing the
     * quantity alone does not recompute it.
     */
    val isSerialComplete = CombinedLiveData.from(serialNumberList) { list ->
        list.orEmpty()
            .filter { isNotDeleted(it) }
            .fold(BigDecimal.ZERO) { acc, serialNumberModel -> acc + serialNumberModel.serialQty }
            .compareTo(quantity.input.value.orZero()) == 0
    }

    /**
     * Unlike isSerialComplete this counts every entry, including those marked "delete", and it
     * also publishes the total to totalSerialQuantity, which infoSelectText shows.
     */
    fun sumSerialQuantity(list: ArrayList<SerialNumberModel>): BigDecimal {
        val total = list.fold(BigDecimal.valueOf(0)) { acc, serialNumberModel ->
            acc + serialNumberModel.serialQty
        }
        totalSerialQuantity.value = total
        return total
    }

    /**
     * Filters the repository's salesmen with the current salesmanFilterId and the keyword, then
     * drops the one equal to selectedSalesman at the moment the result arrives.
     */
    fun searchSalesman(keyword: String) = SalesRepository.getSalesman(SalesmanFilterModel(
        salesmanFilterId.value,
        false,
        true,
        keyword
    )).map { salesmen ->
        salesmen.filter { it != selectedSalesman.value }
    }

    val isQuantityValid = MutableLiveData(true)
    /**
     * Typed Any; loadPriceHistory writes the fetched history here, and priceHistoryList and
     * loadedPriceHistoryList are casts of this same object.
     */
    val priceMessage = MutableLiveData<Any>()
    val priceMessageText = priceMessage

    /** The loaded price history (what priceMessage holds), typed for the history sheet. */
    @Suppress("UNCHECKED_CAST")
    val priceHistoryList: LiveData<List<PriceHistoryModel>>
        get() = priceMessage as LiveData<List<PriceHistoryModel>>

    /** The same history, under the name the sheet observes for each later load. */
    val loadedPriceHistoryList: LiveData<List<PriceHistoryModel>>
        get() = priceHistoryList
    /**
     * Built once from the currency symbol when the view model is created, and shown through
     * priceText.
     */
    val priceHint = MutableLiveData("Ex: " + StaticData.currencySymbol.withDot() + " 88.888")
    val isPriceLoading = MutableLiveData<Boolean>()
    /**
     * Each ...State field below is the same LiveData object as the field above it, so writing
     * either name changes both.
     */
    val priceLoadingState = isPriceLoading
    val errorMessage = MutableLiveData<String>()
    val errorMessageState = errorMessage
    val discountPreview = MutableLiveData<String>()
    val discountPreviewState = discountPreview
    val salesmanSearch = MutableLiveData<String>()
    val salesmanSearchState = salesmanSearch
    /**
     * Goes into the price history request as vendorId or customerId, and unitPriceSummary needs it
     * set.
     */
    val priceCategoryId = MutableLiveData<Long?>()
    val salesmanFilterId = MutableLiveData<Long?>()
    val projectId = MutableLiveData<Long?>()

    @JvmField val selectedSalesman = MutableLiveData<SalesmanModel>(SalesmanModel.empty())
    val salesmanList = MutableLiveData<String>()
    @JvmField val selectedDepartment = MutableLiveData<DepartmentModel>(DepartmentModel.empty())

    /**
     * Fixed at construction: on only when the salesman feature is on and StaticData.isSalesmen is
     * false; isSalesmanVisible and salesmanVisible follow it.
     */
    private val isSalesmanFeatureEnabled = MutableLiveData(!StaticData.isSalesmen && StaticData.featureSalesman)

    /**
     * Returns at once while a load is running; the loading flag is set on subscribe and cleared in
     * doFinally, after success or error alike.
     */
    fun loadPriceHistory(isVip: Boolean) {
        if (isPriceLoading.value == true) return
        // The flag is the purchase side: the selected id goes out as the vendor there, otherwise
        // as the customer.
        val request = if (isVip) {
            PriceHistoryRequestModel(
                id = itemId,
                isFromPurchase = isVip,
                vendorId = priceCategoryId.value
            )
        } else {
            PriceHistoryRequestModel(
                id = itemId,
                customerId = priceCategoryId.value,
                isFromPurchase = isVip
            )
        }
        // On success the history replaces priceMessage; on error only errorMessage changes and the
        // previous history stays.
        val disposable = ProductSalesRepository.getPriceHistory(request)
            .doOnSubscribe { isPriceLoading.value = true }
            .doFinally { isPriceLoading.value = false }
            .subscribe(
                { history -> priceMessage.value = history },
                { error -> errorMessage.value = error.message }
            )
        // Held in compositeDisposable so the request is disposed when that container is cleared.
        compositeDisposable.add(disposable)
        compositeDisposable.add(disposable)
    }

    val isSaved = MutableLiveData(false)

    /** The delete button is highlighted while the line may still change (as for saving). */
    val productState = isSaveButtonEnabled

    /** A price picked on the history sheet, for the unit price. */
    val doubleClickProductName = MutableLiveData<Event<PriceHistoryModel>>()
    /** The price history row picked in its sheet (PriceHistoryHandler): the same event as doubleClickProductName. */
    @JvmField val selectedPriceHistory = doubleClickProductName

    /** A failed save of the line; the screen offers to save again. */
    val openSerialNumberLive = MutableLiveData<Event<Throwable>>()

    /** Whether the line is still open for editing; turned off when the screen closes with its result. */
    val isEditing = MutableLiveData(true)

    fun setEditing(editing: Boolean) {
        isEditing.value = editing
    }

    /**
     * Does not call updateDiscountAmount, so calculatedDiscount must already be current when this
     * runs; isPriceUpdated is saved as hasRuleChanged.
     */
    fun saveProductDetail(isPriceUpdated: Boolean?) {
        // Strips a "%" sign and turns a bare "0" into an empty string, so "10%" is saved as "10"
        // and "0" as no percent, while "0.0" is kept as typed.
        val discountPercent =
            discountPercentInput.getString().replace("%".toRegex(), "").let {
                if (it == "0") "" else it
            }
        // The typed amount is parsed with removeDot; empty text goes through the same call.
        val discountValue = CurrencyUtils.removeDot(discountAmount.getString())

        // The item is copied with its name replaced by the description; with no item loaded an
        // empty item is used. Null quantity or price is saved as zero.
        productDetail = SalesProductDetailModel(
            productDetail.id,
            salesProductList.value?.copy(
                name = description.getString()
            ) ?: SalesProductListModel.createEmpty(),
            description.getString(),
            quantity.input.value.orZero(),
            productDetail.originalQuantity,
            productDetail.diffQuantity,
            selectedProductUnit.value,
            discountValue,
            discountPercent,
            unitPrice.input.value.orZero(),
            CurrencyUtils.removeDot(calculatedDiscount.getString()),
            serialNumberInput.getString(),
            productDetail.project,
            itemUnitDefault = productDetail.itemUnitDefault,
            origId = productDetail.origId,
            productId = itemId,
            productIndex = rowIndex,
            salesQuotationNumber = productDetail.salesQuotationNumber,
            salesQuotationDetailId = productDetail.salesQuotationDetailId,
            salesmanList = selectedSalesman.value,
            department = selectedDepartment.value,
            fromItemTransferDetailId = productDetail.fromItemTransferDetailId,
            unitPriceRule = productDetail.unitPriceRule,
            manageSN = productDetail.manageSN,
            serialNumberType = productDetail.serialNumberType,
            detailSerialNumber = serialNumberList.value.orEmpty().map {
                // Every serial entry is carried over, including ones with status "delete", so the
                // status travels with the saved line.
                DetailSerialNumberList(quantity = it.serialQty, serialNumberNo = it.serialNumber, _status = it.status, id = it.id, expiredDate = it.serialExpired, snType = it.snType)
            },
            discountRule = productDetail.discountRule,
            useWholesalePrice = productDetail.useWholesalePrice,
            salesOrderNumber = productDetail.salesOrderNumber,
            hasRuleChanged = isPriceUpdated,
            salesOrderDetailId = productDetail.salesOrderDetailId,
            purchaseOrderQuantity = productDetail.purchaseOrderQuantity,
            remainingQuantityPo = productDetail.remainingQuantityPo,
            purchaseOrderDetailId = productDetail.purchaseOrderDetailId,
            defaultName = productDetail.defaultName,
            salesOrderQuantity = productDetail.salesOrderQuantity,
            remainingQuantitySo = productDetail.remainingQuantitySo,
            childGroup = productDetail.childGroup,
            deliveryOrderNumber = productDetail.deliveryOrderNumber,
            deliveryOrderDetailId = productDetail.deliveryOrderDetailId,
            salesman1 = productDetail.salesman1,
            itemCashDiscountDelivery = productDetail.itemCashDiscountDelivery,
            purchaseOrderNumber = productDetail.purchaseOrderNumber,
            receiveItemNumber = productDetail.receiveItemNumber,
            receiveItemDetailId = productDetail.receiveItemDetailId,
            isUnreceivedItem = productDetail.isUnreceivedItem,
            fromReceiveItem = productDetail.fromReceiveItem,
        )
    }

    /**
     * Works from its arguments, not from the quantity and unitPrice fields, and writes the
     * formatted result into discountAmount without recomputing calculatedDiscount.
     */
    fun updateDiscountAmountFromPercent(newPercent: String, unitPrice: BigDecimal, quantity: BigDecimal) {
        val amount = unitPrice.multiply(quantity)
        discountAmount.value = CalculateUtil.calculatePercent(newPercent, amount).formatCurrency()
    }

    /**
     * True when any of the five flags is true; isFieldLocked and isSubmitVisible are built from
     * it.
     */
    private val five = CombinedLiveData.fromFive(
        isSerialEnabled,
        isFormValid,
        isSalesmanRequired,
        isStockAvailable,
        isDiscountVisible
    ) { serialEnabled, formValid, salesmanRequired, stockAvailable, discountVisible ->
        serialEnabled == true || formValid == true || salesmanRequired == true ||
                stockAvailable == true || discountVisible == true
    }

    /**
     * Same truth as five, with null read as false; the screen receives it as
     * secondContextualHidden.
     */
    val isFieldLocked = CombinedLiveData.from(five) { it == true }

    /**
     * Shown when the salesman feature is on and the discount is not enabled.
     */
    val isSalesmanVisible =
        CombinedLiveData2(
            isSalesmanFeatureEnabled,
            isDiscountEnabled
        ).map { tuple -> val values = tuple.sourceValues(); values[0] == true && values[1] != true }

    private val isDepartmentFeatureEnabled = MutableLiveData(StaticData.featureDepartment)

    /**
     * Needs the form not valid and not both stock and discount flags true: stock true with
     * discount false still gives true.
     */
    val isDepartmentEnabled =
        CombinedLiveData.fromThree(
            isFormValid,
            isStockAvailable,
            isDiscountVisible
        ) { formValid, stockAvailable, discountVisible ->
            formValid != true && (stockAvailable != true || discountVisible != true)
        }

    private val priceCheckD =
        CombinedLiveData.from(isFormValid) { it == true }

    /**
     * True only when a salesman is required and the form is not valid.
     */
    val isSalesmanEnabled = CombinedLiveData.fromTwo(isFormValid, isSalesmanRequired) { formValid, salesmanRequired ->
        formValid != true && salesmanRequired == true
    }

    private val isUnitSelected = CombinedLiveData.fromTwo(
        isFormValid,
        isTaxInclusive
    ) { formValid, taxInclusive ->
        formValid != true && taxInclusive == true
    }
    /**
     * True when the department feature is on, serial entry is not enabled and the form is not
     * valid.
     */
    private val isDepartmentRequiredState =
        CombinedLiveData.fromThree(
            isDepartmentFeatureEnabled,
            isSerialEnabled,
            isFormValid
        ) { departmentFeature, serialEnabled, formValid ->
            departmentFeature == true && serialEnabled != true && formValid != true
        }
    /**
     * The inverse of five, so it turns off as soon as any of the five flags is true; it drives
     * firstButtonEnabled.
     */
    val isSubmitVisible = five.map { it != true }
    val isSalesmanSelected = CombinedLiveData.fromTwo(
        isStockAvailable,
        isDiscountVisible
    ) { stockAvailable, discountVisible ->
        stockAvailable == true && discountVisible != true
    }
    val isSalesmanChecked = CombinedLiveData.fromTwo(
        isStockAvailable,
        isDiscountVisible
    ) { stockAvailable, discountVisible ->
        stockAvailable != true && discountVisible != true
    }
    /**
     * Like isSalesmanSelected but also needs the line not deleted; isDeleted is read only when a
     * flag changes.
     */
    val isSalesmanChanged = CombinedLiveData.fromTwo(
        isStockAvailable,
        isDiscountVisible
    ) { stockAvailable, discountVisible ->
        stockAvailable == true && discountVisible != true && !isDeleted
    }

    val unitList = MutableLiveData<Any>()
    val unitListState = unitList
    /**
     * True once a price category is chosen and a price history has loaded.
     */
    val unitPriceSummary = CombinedLiveData.fromTwo(
        priceCategoryId,
        priceMessageText
    ) { categoryId, history ->
        categoryId != null && history != null
    }
    /**
     * Written only by sumSerialQuantity.
     */
    val totalSerialQuantity = MutableLiveData(BigDecimal.ZERO)

    // The edit screen's layout binding reads the form under these names.
    @JvmField val basicInputText: MutableLiveData<String> = detailName
    @JvmField val outlineText: MutableLiveData<String> = remarks
    @JvmField val salesman: MutableLiveData<SalesmanModel> = selectedSalesman
    @JvmField val productUnit: MutableLiveData<ProductUnitModel> = selectedProductUnit
    @JvmField val department: MutableLiveData<DepartmentModel> = selectedDepartment
    @JvmField val discountFirstText: MutableLiveData<String> = discountPercentInput
    @JvmField val discountSecondText: MutableLiveData<String> = discountAmount
    @JvmField val footerText: MutableLiveData<String> = errorMessage
    @JvmField val priceText: MutableLiveData<String> = priceHint
    @JvmField val priceFlag: MutableLiveData<Boolean> = canChangePrice
    @JvmField val discountFlag: MutableLiveData<Boolean> = canEditDiscount
    /** The discounted subtotal and the line total under the item. */
    @JvmField val firstValueText: LiveData<String> = calculatedDiscount
    @JvmField val secondValueText: LiveData<String> = convertTotalPrice
    /** Opname lines count stock: no notes, a zero quantity allowed. */
    @JvmField val outlineHidden: MutableLiveData<Boolean> = fromResultOpname
    @JvmField val zeroQuantityAble: LiveData<Boolean> = fromResultOpname
    /** Price and discount rows show only for lines that carry a price (not opname, requisition or transfer lines). */
    @JvmField val priceVisible: LiveData<Boolean> =
        CombinedLiveData2(fromResultOpname, fromRequisition, fromBribeTia)
            .map { tuple -> tuple.sourceValues().none { it == true } }
    @JvmField val discountHidden: LiveData<Boolean> = priceVisible.map { it != true }
    /** The item's UPC line shows when it has one; the content once an item is loaded. */
    @JvmField val upcVisible: LiveData<Boolean> = salesProductList.map { !it?.numberUpcView.isNullOrBlank() }
    @JvmField val layoutVisible: LiveData<Boolean> = salesProductList.map { it != null }
    /** The serial number button and dropdown show for items that manage serial numbers; the dropdown shows the serials' total. */
    @JvmField val firstContextualVisible: LiveData<Boolean> = salesProductList.map { it?.manageSN == true }
    @JvmField val infoSelectVisible: LiveData<Boolean> = firstContextualVisible
    /**
     * Trailing zeros are stripped and shown without exponent: 2.500 shows as "2.5" and 10.00 as
     * "10".
     */
    @JvmField val infoSelectText: LiveData<String> = totalSerialQuantity.map { it.orZero().stripTrailingZeros().toPlainString() }
    @JvmField val departmentVisible: LiveData<Boolean> = isDepartmentFeatureEnabled
    @JvmField val salesmanVisible: LiveData<Boolean> = isSalesmanVisible
    /** Price history (the scan button) and the stock labels are for sales lines. */
    @JvmField val imageButtonVisible: LiveData<Boolean> = fromSales
    @JvmField val firstGroupVisible: LiveData<Boolean> = fromSales
    /** While the fields are locked the extra action hides and delete is off; save follows isSaveButtonEnabled. */
    @JvmField val secondContextualHidden: LiveData<Boolean> = isFieldLocked
    @JvmField val firstButtonEnabled: LiveData<Boolean> = isSubmitVisible
    @JvmField val secondButtonEnabled: LiveData<Boolean> = isSaveButtonEnabled

    /** The latest source values a CombinedLiveData2 publishes (a Pair up to a Quintuple), in source order. */
    private fun Any?.sourceValues(): List<Any?> = when (this) {
        is Pair<*, *> -> toList()
        is Triple<*, *, *> -> toList()
        is Quadruple<*, *, *, *> -> listOf(first, second, third, fourth)
        is Quintuple<*, *, *, *, *> -> listOf(first, second, third, fourth, five)
        else -> emptyList()
    }
}
