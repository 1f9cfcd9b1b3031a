package app.sales.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.combined.Quadruple
import app.ui.base.FilterSelectionViewModel
import androidx.lifecycle.combined.CombinedLiveData2
import com.velsalia.mobile.component.serialnumber.models.SerialNumberModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryRequestModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesmanModel
import com.velsalia.mobile.component.serialnumber.SerialNumberIntent
import com.velsalia.mobile.core.repository.sales.model.PriceHistoryModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.string
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.withDot
import core.livedata.TwoWayLiveData
import livedata.LiveDataTransforms as LiveDataMapper
import java.math.BigDecimal
import java.util.ArrayList

class ProductSalesViewModel : FilterSelectionViewModel() {

    companion object {
        /**
         * Entries with status "delete" stay in lists but are excluded from counts and totals.
         */
        @JvmStatic
        fun isNotDeleted(model: SerialNumberModel): Boolean = model.status != "delete"

        /** A serial number counts as chosen for the line unless it is marked deleted. */
        @JvmStatic
        fun isSerialSelected(model: SerialNumberModel): Boolean = isNotDeleted(model)
    }
    var productId = 0L
    /** The branch the product's stock is looked up in. */
    val loadingState = MutableLiveData<Long>()
    val isEditing = MutableLiveData(false)
    val isLocked = MutableLiveData(false)
    val isDiscountEnabled = MutableLiveData(false)
    val isPriceEditable = MutableLiveData(false)
    val isFinalized = MutableLiveData(false)
    /**
     * Built once with the currency symbol present at creation.
     */
    val priceHint = MutableLiveData("Ex: ${StaticData.currencySymbol.withDot()} 88.888")
    val hasDiscount = MutableLiveData(false)
    val isTaxEnabled = MutableLiveData(false)
    val canEditQuantity = MutableLiveData(true)
    /**
     * Only the first source decides; isPriceEditable changes just re-emit it. The binding reads it
     * as the discount summary's visibility: shown while the discount is available, not fixed.
     */
    val discountSummary = CombinedLiveData.fromTwo(isDiscountEnabled, isPriceEditable) { enabled, _ ->
        !enabled
    }
    val isProcessing = MutableLiveData(false)

    // SalesMan
    val salesmanList = MutableLiveData<List<SalesmanModel>>()
    val selectedSalesman = MutableLiveData(SalesmanModel.empty())
    /**
     * The second value is hasDiscount. StaticData is read once at construction, so later changes
     * to those flags are not seen.
     */
    val salesmanEnabled = LiveDataMapper.map(
        CombinedLiveData2(
            MutableLiveData(!StaticData.isSalesmen && StaticData.featureSalesman),
            hasDiscount
        ) as LiveData<Pair<Boolean, Boolean>>
    ) { (featureSalesman, locked) ->
        featureSalesman && !locked
    }

    // Editing
    val canSubmit = CombinedLiveData.from<Boolean, Boolean>(isDiscountEnabled) { !it }
    val editingCombined = CombinedLiveData.fromTwo(isEditing, isDiscountEnabled) { a, b -> a && !b }
    val canAddItem = CombinedLiveData.from<Boolean, Boolean>(isDiscountEnabled) { !it }
    /**
     * Reduces to isEditing || (!isDiscountEnabled && isPriceEditable); the triple negation equals
     * !isDiscountEnabled && isPriceEditable.
     */
    val hasPriceChange = CombinedLiveData.fromThree(isEditing, isDiscountEnabled, isPriceEditable) { a, b, c -> a || (!(!(!b && c))) }
    val showPriceWarning = CombinedLiveData.from<Boolean, Boolean>(hasPriceChange) { !it }

    // Department
    val isDepartmentLoading = MutableLiveData(true)
    val departmentList = MutableLiveData<List<DepartmentModel>>()
    val selectedDepartment = MutableLiveData(DepartmentModel.empty())
    /**
     * The feature flag is captured once when the view model is created.
     */
    val canSelectDepartment = CombinedLiveData.fromThree(
        MutableLiveData(StaticData.featureDepartment),
        isEditing,
        isDiscountEnabled
    ) { f, e, d -> f && !e && !d }


    /** The serial number screen's result, shown once (a changed list gets a notice). */
    val unitPriceInput = MutableLiveData<Event<SerialNumberIntent>>()
    val unitPriceDisplay = unitPriceInput
    val submitEvent = unitPriceInput
    val discountPercentInput = MutableLiveData<String>("")
    /** The product of the line. */
    val discountAmountInput = MutableLiveData<SalesProductListModel>()
    val quantityInput = MutableLiveData<String>()
    /** The product's units to choose from. */
    val serialNumberList = MutableLiveData<ArrayList<ProductUnitModel>>(arrayListOf<ProductUnitModel>())
    val selectedUnit = MutableLiveData<ProductUnitModel>()
    val unitPriceValue = TwoWayLiveData(MutableLiveData(BigDecimal.ONE), MutableLiveData(BigDecimal.ONE))
    val quantityValue = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))

    val discountAmountText = MutableLiveData<String>()
    @JvmField
    val discountPercentText = MutableLiveData<String>()
    val isDiscountLocked = MutableLiveData<Boolean>()
    val isSerialTracked = MutableLiveData<Boolean>()


    /** The line's notes. */
    val totalSerialQty = MutableLiveData<String>()




    val discountAmountResult = MutableLiveData<String>()
    var selectedProductDetail: SalesProductDetailModel = SalesProductDetailModel.createEmpty()

    /** The line's name, filled from the chosen product. */
    val productName = quantityInput

    /** The chosen product's id, which the price history is asked for. */
    var selectedProductId: Long
        get() = productId
        set(value) {
            productId = value
        }

    val isSerialLoaded = MutableLiveData(false)
    val isPriceHistoryVisible = MutableLiveData(false)
    val isSaving = MutableLiveData(false)
    /** Purchase flows edit the line with vendor prices. */
    val isEditMode = MutableLiveData(false)
    val vendorPriceMode = isEditMode
    /** Units of the product beyond the priced ones are offered only when set. */
    val useAllUnits = MutableLiveData(false)

    /**
     * The negated canSubmit equals isDiscountEnabled, so confirming needs the line's name
     * (quantityInput), a non-zero quantity, a locked discount and discounts enabled.
     */
    val canConfirm = LiveDataMapper.map(
        CombinedLiveData2(quantityInput, unitPriceValue.input, isDiscountLocked, LiveDataMapper.map(canSubmit) {!it}) as LiveData<Quadruple<String?, BigDecimal?, Boolean?, Boolean>>
    ) { (qty, price, locked, canEdit) ->
        qty.isNotEmptyOrNull() && price.isNotZeroOrNull() && locked == true && canEdit
    }

    /** Whether the unit price may be changed (the user's price permission). */
    val unitPriceHistory = MutableLiveData<Boolean>()
    val unitPriceHistoryView = unitPriceHistory
    /** True while the price history loads. */
    val isPriceHistoryEmpty = MutableLiveData<Boolean>()
    val isPriceHistoryEmptyView = isPriceHistoryEmpty
    /** The loaded price history. */
    val priceHistoryError = MutableLiveData<List<PriceHistoryModel>>()
    val priceHistoryErrorView = priceHistoryError
    /** A failed price history load. */
    val priceHistoryLoaded = MutableLiveData<Event<Throwable>>()
    val priceHistoryLoadedView = priceHistoryLoaded
    val errorEvent = priceHistoryLoaded
    val selectedPriceHistoryId = MutableLiveData<Long>()

    val serialNumbers = MutableLiveData<List<SerialNumberModel>>(arrayListOf())


    /**
     * && binds tighter than ||, so this is (disc && !editing) || (loaded && !tax).
     */
    val canEditSerials = LiveDataMapper.map(CombinedLiveData2(hasDiscount, isEditing, isSerialLoaded, isTaxEnabled) as LiveData<Quadruple<Boolean, Boolean, Boolean, Boolean>>) { (disc, editing, loaded, tax) ->
        (disc && !editing) || loaded && !tax
    }


    /** The name input took the focus. */
    val unitSelection = MutableLiveData<Event<Boolean>>()
    val unitSelectionView = unitSelection
    val isVendorUnitValid =
        CombinedLiveData.fromSix(
            discountAmountText, serialNumbers, isSerialLoaded, isDiscountEnabled, isPriceHistoryVisible, isSaving
        ) { amt, list, serialLoaded, discountOn, priceVisible, saving ->
            val hasAmount = amt.isNotEmptyOrNull()
            // Here loaded serials count only while discounts are off; isBaseUnitValid counts them
            // unconditionally.
            val hasSerials = list.any { it.status != "delete" }
            val serialEnabled = serialLoaded && !discountOn
            val enable =  hasAmount || hasSerials  || serialEnabled || (discountOn && priceVisible) || saving
            // True only when none of the conditions hold: no amount, no live serials, no serial or
            // price-history state and not saving.
            !enable
        }
    val isBaseUnitValid =
        CombinedLiveData.fromSix(
            discountAmountText, serialNumbers, isDiscountEnabled, isSerialLoaded, isPriceHistoryVisible, isSaving
        ) { amt, list, disabled, serialLoaded, priceVisible, saving ->
            val hasAmount = amt.isNotEmptyOrNull()
            val hasSerials = list.any { isNotDeleted(it) }
            val enable = hasAmount || hasSerials || serialLoaded || (disabled && priceVisible) || saving
            !enable
        }
    val serialNumberSummary = CombinedLiveData.from(serialNumbers) { items ->
        val active = items.filter { isNotDeleted(it) }
        if (active.isNotEmpty()) {
            // Only non-deleted entries are summed, so serialQtyTotal excludes deleted serials
            // after this runs.
            val total = sumSerialQty(ArrayList(active))
            "${active.size} serial numbers selected, $total sales quantity"
        } else {
            ""
        }
    }

    /** A price picked on the price history sheet. */
    val salesOrderUnits = MutableLiveData<Event<PriceHistoryModel>>()
    val salesOrderUnitsView = salesOrderUnits
    /** The price history row picked in its sheet (PriceHistoryHandler): the same event as salesOrderUnits. */
    val selectedPriceHistory = salesOrderUnits
    /**
     * True only when no non-zero history id is selected and the history list has entries.
     */
    val canSelectSerial = CombinedLiveData.fromTwo(selectedPriceHistoryId, unitPriceHistoryView) { selectedId, visible ->
        !selectedId.isNotZeroOrNull() && visible == true
    }

    val serialQtyTotal = MutableLiveData(BigDecimal.ZERO)

    fun updateVendorUnit(model: SalesProductListModel) {
        val hasVendorUnit = model.vendorUnit?.id.isNotZeroOrNull()
        // Without a non-zero vendor unit id, unit1 is used with no price; a null unit1 yields a
        // unit whose fields are all null.
        selectedUnit.value = if (hasVendorUnit) model.vendorUnit else ProductUnitModel(
            id = model.unit1?.id,
            name = model.unit1?.name,
            ratio = model.unit1?.ratio,
            price = null
        )
    }

    /**
     * Percent wins over a fixed amount when both are filled; the amount is used only when the
     * percent text is empty. Base is quantity × unit price, e.g. 2 × 10000 = 20000.
     */
    fun recalculateDiscountAmount() {
        if (isDiscountLocked.value == true) return // Ensure discount can be recalculated only if unlocked
        // With a zero or null unit price nothing is written, so discountAmountResult keeps its
        // previous value.
        if (unitPriceValue.input.value.isNotZeroOrNull()) {
            val price = quantityValue.input.value.orZero() * unitPriceValue.input.value.orZero()

            when {
                discountPercentText.string.isEmpty() && discountAmountText.string.isNotEmptyOrNull() -> {
                    discountAmountText.string.let {
                        val discount = CurrencyUtils.removeDot(it)
                        discountAmountResult.value = CalculateUtil.subtract(price, discount).formatCurrency()
                    }
                }

                discountPercentText.string.isNotEmpty() -> {
                    val percentDiscount = CalculateUtil.calculatePercent(discountPercentText.string.replaceComma(), price)
                    discountAmountResult.value = CalculateUtil.subtract(price, percentDiscount).formatCurrency()
                }

                discountAmountText.string.isEmpty() -> discountAmountResult.value = price.formatCurrency()
                else -> {
                    val discount = CurrencyUtils.removeDot(discountAmountText.string)
                    discountAmountResult.value = CalculateUtil.subtract(price, discount).formatCurrency()
                }
            }
        }
    }

    /**
     * Returns the discount itself, not the net total. A fixed amount is returned as is and ignores
     * unitPrice; the percent applies to unitPrice × unit price input.
     */
    fun calculateDiscountedAmount(unitPrice: BigDecimal): BigDecimal {
        val value = unitPrice * unitPriceValue.input.value.orZero()
        return if (discountPercentText.value.isNullOrEmpty() && discountAmountText.value.isNotEmptyOrNull()) {
            CurrencyUtils.removeDot(discountAmountText.string)
        } else {
            CalculateUtil.calculatePercent(discountPercentText.value, value)
        }
    }

    /** A request is ignored while another is loading (isPriceHistoryEmpty). */
    fun loadPriceHistory(clear: Boolean) {
        if (isPriceHistoryEmpty.value == true) return

        // The flag is the purchase side: there the selected id goes out as the vendor, otherwise
        // as the customer.
        val request = if (clear) {
            PriceHistoryRequestModel(
                id = productId,
                isFromPurchase = clear,
                vendorId = selectedPriceHistoryId.value
            )
        } else {
            PriceHistoryRequestModel(
                id = productId,
                customerId = selectedPriceHistoryId.value,
                isFromPurchase = clear
            )
        }

        // The loading flag is set on subscribe and cleared when the request ends either way; the
        // histories go to priceHistoryError and a failure to errorEvent.
        disposables.add(
            ProductSalesRepository.getPriceHistory(request)
                .doOnSubscribe { SerialNumberCallback(this, 1).invoke(it) }
                .doFinally(ScreenCallback(this, 0))
                .subscribe({ SerialNumberCallback(this, 2).invoke(it) }, { SerialNumberCallback(this, 3).invoke(it) })
        )
    }
    /**
     * Also publishes the sum to serialQtyTotal, so each call overwrites it; an empty list gives
     * zero.
     */
    fun sumSerialQty(serialNumberModels: List<SerialNumberModel>) = run {
        var sum = BigDecimal.valueOf(0)

        // Calculate the sum of SerialQty
        for (serialNumber in serialNumberModels) {
            sum = sum.add(serialNumber.serialQty)
        }
        serialQtyTotal.value = sum  // Update LiveData
        sum
    }

    /**
     * Looks the picked product up again in the branch of [loadingState] and puts its available
     * stock on the product the line carries; a failed lookup leaves the product as it was.
     */
    fun findStocks() {
        val product = discountAmountInput.value ?: return
        val filter = SalesProductFilterModel(
            warehouseId = null,
            branchId = loadingState.value,
            productCategoryId = null,
            keyword = null,
            idProductLastSearch = listOf(product.id).toString(),
            effectiveDate = null,
            priceCategoryId = null,
            discountCategoryId = null
        )
        disposables.add(
            ProductSalesRepository.getList(filter).subscribe({ page ->
                page.data.firstOrNull { it.id == product.id }?.let {
                    product.quantity = it.quantity
                    product.availableToSell = it.availableToSell
                }
            }, {})
        )
    }

    /**
     * Writes the discount amount, not the net price; the total is unit price × quantity, e.g. 5000
     * × 3 = 15000.
     */
    fun applyPercentDiscount(newPercent: String, unitPrice: BigDecimal, quantity: BigDecimal) {
        val total = unitPrice.multiply(quantity)
        discountAmountText.value = CalculateUtil.calculatePercent(newPercent, total).formatCurrency()
    }
}
