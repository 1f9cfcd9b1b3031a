/*
 * Drives a sales product picker and its scanner: a typed search or a scanned code goes through
 * fetchProducts to one of two repositories, and the first product returned goes to selectProduct.
 * selectProduct either adds a new cart line (addProductToCart, plus one line per group child) or
 * raises the matching line's quantity (updateCartQuantity), applying wholesale price and discount
 * rules. cartItems is the shared state; most visibility flags and the picked line are derived from
 * it with map and CombinedLiveData, and one-shot signals to the screen go out as Event values.
 * pickedProduct is a plain field read inside selectedCartItem's lambda, so selectProduct sets it
 * before it changes cartItems. skipQuantityUpdate pairs each quantity the view model posts itself
 * with the next onQuantityChanged call, which is then dropped.
 */
package app.dispatch11

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import livedata.LiveDataTransforms
import androidx.lifecycle.map

import app.ui.base.FilterSelectionViewModel as BaseViewModel


import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.productstock.model.WarehouseData
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.repository.sales.model.asCopyOf
import com.velsalia.mobile.core.repository.sales.model.childGroup
import com.velsalia.mobile.core.repository.garredex.GarreDexRepository
import com.velsalia.mobile.core.repository.garredex.model.ProductJalbeVioFilterModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.RequestStateModel
import com.velsalia.mobile.core.utlis.extension.add
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.threadIO
import com.velsalia.mobile.core.utlis.extension.toInitial
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull

import java.math.BigDecimal

import com.velsalia.mobile.core.utlis.extension.getCompatDrawable

import timber.log.Timber

class SalesProductSelectViewModel : BaseViewModel() {
    companion object {
        /**
         * Matches on the product id alone, so every cart line of one product matches, repeated
         * lines included; callers that need one line also compare itemSeq.
         */
        fun isSameProduct(
            detailModel: SalesProductDetailModel,
            listModel: SalesProductListModel
        ): Boolean {
            return listModel.id == detailModel.item.id
        }

        /**
         * Gives unitPrice × quantity less defaultDiscount, with a null unitPrice counted as zero,
         * so the caller must have set quantity on the product first. A non-empty defaultDiscount
         * is stripped of "%" signs, and whenever anything is left, the amount
         * CalculateUtil.calculatePercent returns for the comma-replaced text and the gross total
         * is subtracted. For example, price 10000, quantity 2 and "10%" take that amount off
         * 20000. The removeDot branch is reached only when the text is made of "%" signs alone,
         * and an empty or null defaultDiscount leaves the gross total.
         */
        fun calculateLineTotal(product: SalesProductListModel): BigDecimal {
            var total = product.unitPrice.orZero().orZero()
                .multiply(product.quantity)
            val discountPercent =
                product.defaultDiscount.orEmpty().replace("%".toRegex(), "")
            if (product.defaultDiscount.orEmpty().isNotEmpty()) {
                val discount = if (discountPercent.isNotEmpty()) {
                    CalculateUtil.calculatePercent(
                        product.defaultDiscount.replaceComma(), total
                    )
                } else {
                    CurrencyUtils.removeDot(
                        product.defaultDiscount.orEmpty()
                    )
                }
                total = CalculateUtil.subtract(total, discount)
            }
            Timber.d(total.toString())
            return total
        }
    }

    val updateEvent: LiveData<Event<Boolean>> get() = mutableUpdateEvent
    /**
     * Set to true just before the view model posts a quantity of its own (a new line's start
     * quantity or an incremented one), so the next onQuantityChanged call returns at once and
     * clears the flag instead of repricing.
     */
    private var skipQuantityUpdate = false

    /**
     * Set true when a search finds nothing (selectProduct with null) and when a wholesale search
     * subscribes; selectProduct clears it after a product is handled, and isBusy reads it.
     */
    var isUpdating = false
    /**
     * The product last passed to selectProduct, with a placeholder unit1 filled in;
     * selectedCartItem, searchResultVisible and processScannedCode find its line by its id.
     */
    var pickedProduct: SalesProductListModel? = null
    var pendingId: Long = 0
    /**
     * Its branch, transaction date and the customer's price and discount categories go into the
     * product list filter; saveProducts writes the cart into it.
     */
    var selectModel: SalesProductSelectModel = SalesProductSelectModel()

    /**
     * Switches fetchProducts to the GarreDex list and, while wholesale mode is off, turns on
     * showGarreDexHint.
     */
    val garreDexMode = MutableLiveData<Boolean>()
    val opnameKeyword = MutableLiveData<String>()
    val hideZeroStockFlag = MutableLiveData<Boolean>()
    /**
     * In wholesale mode every pick adds a new line at the front of the cart, starting at the
     * warehouse unitQuantity, and saving is always allowed.
     */
    val isWholesaleMode = MutableLiveData<Boolean>()
    var selectedItems: List<SalesProductDetailModel> = listOf()

    /**
     * Its unitQuantity is the starting quantity of each line added in wholesale mode;
     * onStockAdjusted replaces it after a saved adjustment.
     */
    val warehouseStock = MutableLiveData<WarehouseData>()
    /**
     * Each search and scan writes it before fetchProducts reads it; canSubmit follows whether it
     * is non-empty.
     */
    val searchText = MutableLiveData("")
    /**
     * Each write assigns a new list, though updateCartQuantity also changes fields of the line
     * object it finds. onQuantityChanged finds a child line's parent through parentProductId and
     * parentProductIndex.
     */
    val cartItems = MutableLiveData<List<SalesProductDetailModel>>()
    /**
     * Units of the matched line's product, set by selectProduct with the line's own unit
     * normalized; it becomes null when no line matched.
     */
    val productUnits = MutableLiveData<List<ProductUnitModel>>(mutableListOf())
    val unitOptions: LiveData<List<ProductUnitModel>> = productUnits
    @JvmField
    val selectedUnit = MutableLiveData<ProductUnitModel>()

    private val pendingDetail = MutableLiveData<SalesProductDetailModel>()
    val mutableUpdateEvent = MutableLiveData<Event<Boolean>>()

    // Cart entry of the product picked last
    val selectedCartItem = CombinedLiveData.from(cartItems) { items ->
        items.orEmpty().lastOrNull { !it.isChildGroup && it.item.id == pickedProduct?.id }
    }
    /**
     * A null cart counts as empty for both the count and the empty flag.
     */
    val cartCount: LiveData<Int> = cartItems.map { it.orEmpty().size }
    val isCartEmpty: LiveData<Boolean> = cartItems.map { it.isNullOrEmpty() }

    val isEditMode = MutableLiveData(false)
    private val mutableErrorMessage = MutableLiveData<Event<String>>()
    val errorMessage: LiveData<Event<String>> = mutableErrorMessage

    val mutableUnitOverride = MutableLiveData<Boolean>()
    val unitOverride: LiveData<Boolean> get() = mutableUnitOverride

    private val keywordInput = MutableLiveData("")
    /**
     * Falls back to searchText while keywordInput is empty.
     */
    val keyword: LiveData<String> = keywordInput.map {
        it.ifEmpty { searchText.value.orEmpty() }
    }

    val canSubmit: LiveData<Boolean> = searchText.map {
        it.isNotEmpty()
    }

    /**
     * True only with a non-empty cart, wholesale mode on and no unit override; null sources count
     * as false.
     */
    val selectedDetailState: LiveData<Boolean> =
        CombinedLiveData.fromThree(
            cartItems,
            isWholesaleMode,
            unitOverride
        ) { items, wholesale, override ->
            !items.isNullOrEmpty() && wholesale.orFalse() && !override.orFalse()
        }
    /**
     * True while no line belongs to the picked product or no product has been picked yet.
     */
    val searchResultVisible: LiveData<Boolean> = selectedCartItem.map {
        it == null || pickedProduct == null
    }

    init {
        // The combined value is created but not kept
        CombinedLiveData.fromTwo(cartItems, isEditMode) { items, editing ->
            items.isNullOrEmpty() || editing.orFalse()
        }
    }

    /**
     * Differs from showAddButton only in isEditMode: the actions show outside edit mode and the
     * add button inside it, and both need a non-empty cart and no unit override.
     */
    val showActions: LiveData<Boolean> = CombinedLiveData.fromThree(
        cartItems,
        isEditMode,
        unitOverride
    ) { items, editing, override ->
        !items.isNullOrEmpty() && !editing.orFalse() && !override.orFalse()
    }

    val showAddButton: LiveData<Boolean> = CombinedLiveData.fromThree(
        cartItems,
        isEditMode,
        unitOverride
    ) { items, editing, override ->
        !items.isNullOrEmpty() && editing.orFalse() && !override.orFalse()
    }

    private val mutableSelectEvent = MutableLiveData<Event<Boolean>>()
    val selectEvent: LiveData<Event<Boolean>> get() = mutableSelectEvent

    private val mutableClearEvent = MutableLiveData<Event<Unit>>()
    val clearEvent: LiveData<Event<Unit>> get() = mutableClearEvent

    private val mutableSelectModelEvent = MutableLiveData<Event<SalesProductSelectModel>>()
    val selectModelEvent: LiveData<Event<SalesProductSelectModel>> get() = mutableSelectModelEvent

    private val mutableQuantityEvent = MutableLiveData<Event<BigDecimal>>()
    val quantityEvent: LiveData<Event<BigDecimal>> get() = mutableQuantityEvent

    private val mutableQuantity = MutableLiveData<BigDecimal>()
    val quantity: LiveData<BigDecimal> get() = mutableQuantity

    private val mutableFocusEvent = MutableLiveData<Event<Boolean>>()
    val focusEvent: LiveData<Event<Boolean>> get() = mutableFocusEvent

    private val mutableRefreshEvent = MutableLiveData<Event<Boolean>>()
    val refreshEvent: LiveData<Event<Boolean>> get() = mutableRefreshEvent

    private val mutableScanEvent = MutableLiveData<Event<Boolean>>()
    val scanEvent: LiveData<Event<Boolean>> get() = mutableScanEvent

    private val mutableScannedIndex = MutableLiveData<Event<Int>>()
    val scannedIndex: LiveData<Event<Int>> get() = mutableScannedIndex

    /**
     * These colors and drawables are resolved once, when the view model is built. Index 0 and 1
     * give the starting values of the LiveData fields below, and the tab getters near the end hand
     * out these same lists.
     */
    private val stockColors = listOf(
        app().context.getCompatColor(R.color.colors_primary_color),
        app().context.getCompatColor(R.color.colorWhite)
    )
    private val stockIcons = listOf(
        app().context.getCompatDrawable(R.drawable.stock_availability),
        app().context.getCompatDrawable(R.drawable.stock_outs)
    )
    private val actionIcons = listOf(
        app().context.getCompatDrawable(R.drawable.plus),
        app().context.getCompatDrawable(R.drawable.minus)
    )
    private val warningIcons = listOf(
        app().context.getCompatDrawable(R.drawable.warning),
        app().context.getCompatDrawable(R.drawable.warning_secondary)
    )
    @JvmField val primaryColor = MutableLiveData(stockColors[0])
    @JvmField val secondaryColor = MutableLiveData(stockColors[1])
    @JvmField val stockIcon = MutableLiveData(stockIcons[0])
    @JvmField val actionIcon = MutableLiveData(actionIcons[1])
    @JvmField val warningIcon = MutableLiveData(warningIcons[0])
    @JvmField val warningIconAlt = MutableLiveData(warningIcons[1])

    val pendingUpdate = MutableLiveData<SalesProductDetailModel>()
    val canSave = MutableLiveData<Boolean>()
    val hideZeroStock = hideZeroStockFlag.value?.not().orFalse()

    init {
        // A zero read is turned into step 1, so the scanner opens on step 1 unless
        // saveLatestScanned stored another step.
        var scannedIndex = PreferenceUtil.getPreferencesInt("USER_LATEST_SCANNED")
        scannedIndex = if (scannedIndex.isZero()) 1 else scannedIndex
        mutableScannedIndex.value = Event(scannedIndex)
        mutableUnitOverride.value = false
    }

    /**
     * onQuantityChanged also uses it to decide whether a zero or negative quantity may go through.
     */
    val showGarreDexHint = CombinedLiveData.fromTwo(garreDexMode, isWholesaleMode) { opname, wholesale ->
        opname.orFalse() && !wholesale.orFalse()
    }

    /**
     * Builds a new detail line for product and puts it in the cart. The quantity is
     * warehouseStock's unitQuantity in wholesale mode (zero with no stock data) and 1 otherwise,
     * and it is written onto product first because calculateLineTotal reads it from there. A
     * missing unit1 becomes a unit with id -1, which selectProduct treats as not savable outside
     * wholesale mode. The line is prepended in wholesale mode and appended otherwise, while
     * group-child lines are always appended, one cartItems write each.
     */
    fun addProductToCart(product: SalesProductListModel) {
        val qty = if (isWholesaleMode.getBoolean()) {
            warehouseStock.value?.unitQuantity.orZero()
        } else {
            BigDecimal.ONE
        }
        product.quantity = qty
        val stripUnit = ProductUnitModel(
            id = if (product.unit1 == null) -1L else product.unit1?.id,
            name = product.unit1?.name,
            ratio = null,
            price = null,
        )
        // Both forms of defaultDiscount are stored: the text without dots as itemCashDiscount, and
        // the text without "%" as itemDiscPercent and tempUnitDiscount.
        val discount = CurrencyUtils.removeDot(product.defaultDiscount.orEmpty())
        val discountPercent =
            product.defaultDiscount.orEmpty().replace("%".toRegex(), "")

        val hasGroupChild = !product.groupChilds.isNullOrEmpty()
        // Every line takes the first cart line's department; an empty cart takes the only
        // department when exactly one exists, and DepartmentModel.empty() otherwise.
        val pickedDepartment = if (cartItems.value.orEmpty().isNotEmpty()) {
            val firstPickedProduct = cartItems.value.orEmpty().firstOrNull()
            firstPickedProduct?.department
        } else {
            if (StaticData.departmentList.size == 1) {
                StaticData.departmentList.firstOrNull()
            } else {
                DepartmentModel.empty()
            }
        }

        // productIndex is the number of lines already present, child lines included, plus one:
        // with 3 lines in the cart the new line gets 4. tempUnitPrice and tempUnitDiscount start
        // from the list values and are the base updateCartQuantity passes to the wholesale rule
        // lookups.
        val initialProduct = SalesProductDetailModel(
            item = product,
            detailName = product.name,
            quantity = qty,
            itemUnit = stripUnit,
            detailNotes = "",
            unitPrice = product.unitPrice.orZero(),
            totalPrice = calculateLineTotal(product),
            itemDiscPercent = discountPercent,
            itemCashDiscount = discount,
            department = pickedDepartment,
            hasChild = hasGroupChild,
            productId = product.id,
            productIndex = cartItems.value.orEmpty().size + 1,
            unitPriceRule = product.unitPriceRule,
            useWholesalePrice = product.useWholesalePrice,
            discountRule = product.discountRule,
            tempUnitPrice = product.unitPrice.orZero(),
            manageSN = product.manageSN,
            serialNumberType = product.serialNumberType,
            manageExpired = product.manageExpired,
            id = null,
            tempUnitDiscount = discountPercent,
        )

        if (isWholesaleMode.getBoolean()) {
            cartItems.value = listOf(initialProduct) + cartItems.value.orEmpty()
        } else {
            cartItems.value = cartItems.value.orEmpty() + initialProduct
        }

        product.groupChilds.orEmpty().forEach { groupChild ->
            cartItems.value = cartItems.value.orEmpty() + initialProduct.childGroup(groupChild)
        }

        // Set before the quantity is posted, so that value is not handled as a user change by
        // onQuantityChanged.
        skipQuantityUpdate = true

        mutableQuantityEvent.value = Event(qty)
        mutableQuantity.value = qty
    }

    /**
     * Empties the cart, the search text and selectedItems together.
     */
    fun clearCart() {
        cartItems.value = mutableListOf()
        searchText.value = ""
        selectedItems = listOf()
    }

    /**
     * Handles one product from a search or scan. A null product (nothing found) only sets canSave
     * false, posts selectEvent true and marks isUpdating, and leaves the cart alone. Otherwise a
     * product not yet in the cart, or any product in wholesale mode, becomes a new line. A product
     * already there has its line's quantity set to quantity, or raised by one when quantity is
     * null. The matched line's unit then drives selectedUnit, productUnits and canSave.
     */
    fun selectProduct(product: SalesProductListModel?, quantity: BigDecimal?) {
        if (product == null) {
            canSave.value = false
            mutableSelectEvent.value = Event(true)
            isUpdating = true
            return
        }
        mutableSelectEvent.value = Event(false)
        isEditMode.value = false
        // A product without unit1 gets a placeholder with id -1; its name is null, since it is
        // copied from the missing unit.
        val selectedProduct = product.copy(
            unit1 = product.unit1 ?: ProductUnitModel(
                id = -1L,
                name = product.unit1?.name,
                ratio = null,
                price = null
            )
        )
        val existingItem = cartItems.value?.find { isSameProduct(it, selectedProduct) }
        // Set before the cart changes so that selectedCartItem's lambda finds the new or updated
        // line.
        this.pickedProduct = selectedProduct
        if (existingItem == null || isWholesaleMode.getBoolean()) {
            addProductToCart(selectedProduct)
        } else {
            updateCartQuantity(selectedProduct, quantity)
        }

        val currentItems = cartItems.value.orEmpty()
        // The line is picked by the itemSeq of the product's last line; when lines carry no
        // itemSeq, null equals null and the first non-child line of the product matches.
        val size = currentItems.lastOrNull { it.item.id == product.id }?.itemSeq
        val filteredList = currentItems.filterNot { it.isChildGroup }
        val matchingItem = filteredList.find {
            isSameProduct(it, product) &&
                    (size == it.itemSeq)
        }
        val matchingEx = matchingItem?.itemUnit
        // A zero or null vendorPrice becomes BigDecimal.ZERO, and a zero or null ratio becomes
        // null.
        val calculatePrice = if (matchingEx?.vendorPrice.isZeroOrNull()) {
            BigDecimal.ZERO
        } else {
            matchingEx?.vendorPrice.orZero()
        }
        val ratio = if (matchingEx?.ratio.isZeroOrNull()) {
            null
        } else {
            matchingEx?.ratio.orOne()
        }
        // No matching line gives ProductUnitModel.createEmpty(), and a unit without an id in
        // wholesale mode gives createEmptyStripName().
        val matchingUnit = matchingEx?.let {
            if ((it.id == null) && isWholesaleMode.getBoolean()) {
                ProductUnitModel.createEmptyStripName()
            } else {
                it.copy(
                    vendorPrice = calculatePrice,
                    ratio = ratio
                )
            }
        } ?: ProductUnitModel.createEmpty()
        selectedUnit.value = matchingUnit
        // The unit list keeps every unit of the line's product and swaps in the normalized copy
        // for the line's own unit.
        val cloning = matchingItem?.item?.getUnits()?.map { unit ->
            if (unit.id == matchingEx?.id) {
                unit.copy(
                    vendorPrice = calculatePrice,
                    ratio = ratio,
                )
            } else {
                unit
            }
        }?.toMutableList()
        productUnits.value = cloning

        // Saving needs a unit id that is neither null, zero nor -1, except in wholesale mode,
        // where it is always allowed; a line added with the -1 placeholder cannot be saved outside
        // wholesale mode.
        canSave.value = (matchingEx?.id.isNotZeroOrNull() && matchingEx?.id != -1L) ||
                isWholesaleMode.getBoolean()
        mutableClearEvent.value = Event(Unit)
        isUpdating = false
    }

    /**
     * Sets the quantity of product's line and reprices it. The line is found as in selectProduct,
     * and with none a fresh SalesProductDetailModel.createEmpty() is worked on instead. With
     * useWholesalePrice the unit price and discount come from rules picked for the new quantity,
     * and a rule result that differs from the stored one replaces the stored rule and its base
     * value. The discount amount is then recomputed, and the total is price × quantity less that
     * amount.
     */
    fun updateCartQuantity(
        product: SalesProductListModel,
        quantity: BigDecimal?
    ) {

        val currentItems = cartItems.value.orEmpty()
        val size = currentItems.lastOrNull { it.item.id == product.id }?.itemSeq
        val foundProduct = currentItems.filterNot { it.isChildGroup }
            .find {
                isSameProduct(
                    it,
                    product
                ) && (size == it.itemSeq)
            }
            ?: SalesProductDetailModel.createEmpty()
        // A null quantity means one more than the line had: a line at 2 goes to 3.
        val newQuantity = quantity ?: foundProduct.quantity.add(BigDecimal.ONE)

        var priceDiscount = foundProduct.itemDiscPercent

        if (product.useWholesalePrice.orFalse()) {
            val calculatePriceRules = product.unitPriceRule.orEmpty()
            // The lookup gets the previous price rule (empty when none is stored yet) and the
            // current base price; when the returned rule equals the stored one, tempUnitPrice
            // stays as it is.
            val newPriceRules =
                CalculateUtil.getWholeSalePrices(
                    calculatePriceRules, newQuantity,
                    foundProduct.tempUnitPrice,
                    product.unit.id,
                    foundProduct.tempUnitPriceRule ?: UnitPriceRule.empty()
                )

            foundProduct.hasRuleChanged = foundProduct.tempUnitPriceRule != newPriceRules
            if (foundProduct.hasRuleChanged.orFalse()) {
                foundProduct.tempUnitPriceRule = newPriceRules
                foundProduct.tempUnitPrice = newPriceRules.price.orZero()
            }
            val unitPrice =
                if (foundProduct.hasRuleChanged.orFalse()) {
                    newPriceRules.price.orZero()
                } else {
                    foundProduct.tempUnitPrice
                }

            val calculatePercentRules = product.discountRule.orEmpty()
            // Unlike the price lookup, the discount lookup is always given DiscountRule.empty() as
            // the previous rule, while the change check compares against tempDiscountRule.
            val newPercentRules = CalculateUtil.getWholeSaleDiscounts(
                calculatePercentRules, newQuantity,
                foundProduct.tempUnitDiscount,
                product.unit.id,
                DiscountRule.empty()
            )
            foundProduct.hasPercentRuleChanged = foundProduct.tempDiscountRule != newPercentRules
            if (foundProduct.hasPercentRuleChanged.orFalse()) {
                foundProduct.tempDiscountRule = newPercentRules
                foundProduct.tempUnitDiscount = newPercentRules.discount.orEmpty()
            }

            if (foundProduct.hasPercentRuleChanged.orFalse()) {
                priceDiscount = newPercentRules.discount.orEmpty()
            } else {
                priceDiscount = foundProduct.tempUnitDiscount
            }
            // These writes land on the object held in currentItems, since find returns the list
            // element itself, unless the createEmpty fallback was used.
            foundProduct.unitPrice = unitPrice
            foundProduct.itemDiscPercent = priceDiscount
        }
        foundProduct.quantity = newQuantity
        // product.quantity is written too, and the total below multiplies by it.
        product.quantity = newQuantity

        val originalDiscAmount = foundProduct.itemCashDiscount
        var discAmount = CalculateUtil.calculatePercent(
            priceDiscount,
            foundProduct.unitPrice.multiplyWith(newQuantity)
        )

        // A fixed cash discount survives a quantity change: when the percent gives nothing, the
        // line had a cash amount and its percent text is empty, the old amount stays. With price
        // 5000, quantity 3, itemDiscPercent "" and itemCashDiscount 2000, a zero from
        // calculatePercent leaves the total at 15000 less 2000.
        if (discAmount.isZeroOrNull() &&
            originalDiscAmount.isNotZeroOrNull() &&
            foundProduct.itemDiscPercent.isEmpty()
        ) {
            discAmount = originalDiscAmount
        }
        foundProduct.itemCashDiscount = discAmount

        var total = foundProduct.unitPrice
            .orZero()
            .multiply(product.quantity)

        // A cash amount takes precedence. The percent branch runs only when that amount is zero or
        // null, and priceDiscount is non-empty there, so its calculatePercent path is the one
        // taken.
        if (foundProduct.itemCashDiscount.isNotZeroOrNull()) {
            total = CalculateUtil.subtract(
                total,
                foundProduct.itemCashDiscount
            )
        } else if (priceDiscount.orEmpty().isNotEmpty()) {
            val discountPercent = if (priceDiscount.orEmpty().isNotEmpty()) {
                CalculateUtil.calculatePercent(
                    priceDiscount.replaceComma(), total
                )
            } else {
                CurrencyUtils.removeDot(priceDiscount ?: "")
            }
            total = CalculateUtil.subtract(total, discountPercent)
        }

        Timber.d(total.toString())
        foundProduct.totalPrice = total

        // The rebuilt list keeps every entry, and only the matching non-child entry is updated.
        cartItems.value = currentItems.map { item ->
            if (!item.isChildGroup && isSameProduct(
                    item,
                    product
                ) && (size == item.itemSeq)
            ) {
                item.asCopyOf(foundProduct)
            }
            item
        }.toCollection(ArrayList())

        // A quantity that came from the field is not posted back. An increment is posted, with
        // skipQuantityUpdate set first so the post is not handled again.
        if (quantity == null) {
            skipQuantityUpdate = true
            mutableQuantityEvent.value = Event(newQuantity)
            mutableQuantity.value = newQuantity
        }
    }

    /**
     * Handles a quantity typed in for the picked line. The first call after the view model posted
     * a quantity itself is dropped, and a zero or negative quantity is dropped unless
     * showGarreDexHint is true. Nothing happens without a cart line and a picked line. When the
     * cart's last line is a group child of the picked line, the change goes to the parent and its
     * children in place, or adds a new line when the prices differ. Otherwise updateCartQuantity
     * sets the picked line's quantity.
     */
    fun onQuantityChanged(qty: BigDecimal) {
        if (skipQuantityUpdate) {
            skipQuantityUpdate = false
            return
        }
        if (qty <= BigDecimal.ZERO && !showGarreDexHint.getBoolean()) return
        val lastCartItem = cartItems.value?.lastOrNull() ?: return
        val pendingUpdateEvent = selectedCartItem.value ?: return
        if (lastCartItem.isChildGroup && lastCartItem.parentProductId == pendingUpdateEvent.productId) {
            val product = pendingUpdateEvent.item
            val cart = cartItems.value.orEmpty()
            val pendingUpdate = cart.lastOrNull()
            if (pendingUpdate != null) {
                // The parent is the line whose productId and productIndex match the last child's
                // parent fields; with no such line nothing changes.
                val parentProduct = cart.find {
                    it.productId == pendingUpdate.parentProductId &&
                            it.productIndex == pendingUpdate.parentProductIndex
                } ?: return
                val initialPrice = parentProduct.unitPrice
                // With equal prices the parent is replaced at its own position by a copy with the
                // new quantity and a total from calculateLineTotal. Each of its children is
                // replaced in place with parentQuantity set, and one cartItems write carries all
                // of it.
                if (initialPrice.isEqualTo(product.unitPrice)) {
                    val calculateTotal = calculateLineTotal(
                        parentProduct.item.copy(
                            quantity = qty
                        )
                    )
                    cart.toMutableList().let {
                        val parentIndex = it.indexOf(parentProduct)
                        it.removeAt(parentIndex)
                        it.add(
                            parentIndex,
                            parentProduct.copy(
                                quantity = qty,
                                totalPrice = calculateTotal
                            )
                        )
                        it.filter {
                            it.parentProductId == parentProduct.productId &&
                                    it.parentProductIndex == parentProduct.productIndex
                        }.forEach { childProduct ->
                            val childIndex = it.indexOf(childProduct)
                            it.removeAt(childIndex)
                            it.add(
                                childIndex,
                                childProduct.copy(
                                    parentQuantity = qty
                                )
                            )
                        }
                        cartItems.value = it
                    }
                    return
                }
            }
            // A parent price that differs from the picked product's makes a new line instead of
            // changing the parent.
            addProductToCart(product)
            return
        }
        updateCartQuantity(pendingUpdateEvent.item, qty)
    }


    /**
     * Picks the source by garreDexMode. It is either the GarreDex list searched by opnameKeyword
     * and searchText, turned into an Observable, or the sales product list filtered by
     * selectModel's branch, transaction date, customer price and discount categories,
     * hideZeroStock, searchText and the wholesale flag. Both read searchText, so callers set it
     * first.
     */
    fun fetchProducts() = when {
        garreDexMode.getBoolean() -> {
            GarreDexRepository.getOpnameProductOpnameList(
                ProductJalbeVioFilterModel(
                    opnameKeyword.value.orEmpty(),
                    searchText.getString()
                )
            ).toObservable()
        }
        else -> {
            ProductSalesRepository.getProductList(
                SalesProductFilterModel(
                    null,
                    selectModel.branchModel?.id,
                    null,
                    null,
                    null,
                    selectModel.transDate,
                    selectModel.customerModel?.priceCategory?.id,
                    selectModel.customerModel?.discountCategory?.id,
                    hideZeroStock,
                    searchText.getString(),
                    true,
                    isWholesaleMode.getBoolean(),
                )
            )
        }
    }

    /**
     * Searches for keyword and hands the first product to selectProduct, and the shimmer shows
     * until the stream ends either way. In wholesale mode the list is kept from the success
     * result, isUpdating is set on subscribe and the product is selected with a null quantity.
     * Otherwise page is passed as selectProduct's quantity. An empty result reaches selectProduct
     * as null, and a failed stream posts its message to errorMessage, empty when it has none.
     */
    fun searchProducts(keyword: String, page: BigDecimal?) {
        searchText.value = keyword
        shimmerVisible.value = true
        if (isWholesaleMode.getBoolean()) {
            var products = listOf<SalesProductListModel>()
            val disposable = fetchProducts()
                .toInitial()
                .map { model ->
                    if (model is RequestStateModel.Success) {
                        products = model.data.data
                    }
                    model
                }.threadIO()
                .doFinally { shimmerVisible.value = false }
                .doOnSubscribe { isUpdating = true }
                .subscribe(
                    { model ->
                        if (model is RequestStateModel.Success) {
                            selectProduct(products.firstOrNull(), null)
                        }
                    },
                    { mutableErrorMessage.value = Event(it.message.orEmpty()) }
                )
            disposables.add(disposable)
            disposables.add(disposable)
        } else {
            val disposable = fetchProducts().toInitial().threadIO().doFinally { shimmerVisible.value = false }.subscribe(
                { model ->
                    if (model is RequestStateModel.Success) {
                        selectProduct(model.data.data.firstOrNull(), page)
                    }
                },
                { mutableErrorMessage.value = Event(it.message.orEmpty()) }
            )
            disposables.add(disposable)
            disposables.add(disposable)
        }
    }

    // Scanner screen state: what it was opened for, and the warehouse the scanned lines go to
    // (an opname result's scan looks products up in its order: the opname mode and order number the search reads)
    val fromResultOpname get() = garreDexMode
    val brabeDexNumber get() = opnameKeyword
    val hasMultiDomain = MutableLiveData(false)
    /**
     * When true, each successful scan also posts focusQuantity.
     */
    val fromRalraRen = MutableLiveData(false)
    var warehouseId: Long = -1L
    var isScannerAdd = false
    /**
     * scanStateVisible shows only while this is true.
     */
    val scannerReady = MutableLiveData(false)

    /** True while a product lookup runs; the shimmer shows in place of the item meanwhile. */
    @JvmField
    val shimmerVisible = MutableLiveData(false)

    /** The picked line's code and notes, and the stock the warehouse holds in its units, as the item card shows them. */
    @JvmField
    val code = LiveDataTransforms.map(selectedCartItem) { it?.noUpcProduct.orEmpty() }
    @JvmField
    val note = LiveDataTransforms.map(selectedCartItem) { it?.detailNotes.orEmpty() }
    @JvmField
    val description = LiveDataTransforms.map(warehouseStock) { it?.quantityByUnit.orEmpty() }

    /** The scanning state line shows while the scanner is ready and no line is edited or given another unit. */
    @JvmField
    val scanStateVisible = CombinedLiveData.fromThree(scannerReady, isEditMode, unitOverride) { ready, editing, override ->
        ready.orFalse() && !editing.orFalse() && !override.orFalse()
    }

    /** The model the scanner screen was opened with; the product search reads it as selectModel. */
    var selectProductModel: SalesProductSelectModel
        get() = selectModel
        set(value) {
            selectModel = value
        }

    private val mutablePlayBeep = MutableLiveData<Event<Unit>>()
    val playBeep: LiveData<Event<Unit>> get() = mutablePlayBeep

    private val mutableShowErrorMessage = MutableLiveData<Event<String>>()
    val showErrorMessage: LiveData<Event<String>> get() = mutableShowErrorMessage

    private val mutableClearQuantityInput = MutableLiveData<Event<Unit>>()
    val clearQuantityInput: LiveData<Event<Unit>> get() = mutableClearQuantityInput

    private val mutableResetQuantity = MutableLiveData<Event<Unit>>()
    val resetQuantity: LiveData<Event<Unit>> get() = mutableResetQuantity

    private val mutableScanCompleted = MutableLiveData<Event<Unit>>()
    val scanCompleted: LiveData<Event<Unit>> get() = mutableScanCompleted

    /**
     * Carries 0 once a scan has put a product on screen, and 1 after handleBack(0) has returned to
     * scanning.
     */
    private val mutableBackStatus = MutableLiveData<Event<Int>>()
    val backStatus: LiveData<Event<Int>> get() = mutableBackStatus

    private val mutableUnitName = MutableLiveData<String?>()
    val unitName: LiveData<String?> get() = mutableUnitName

    private val mutableShowKeyboardArea = MutableLiveData(false)
    val showKeyboardArea: LiveData<Boolean> get() = mutableShowKeyboardArea

    val cartItemCount: LiveData<Int> get() = cartCount

    private val mutableFinishScanner = MutableLiveData<Event<Unit>>()
    val finishScanner: LiveData<Event<Unit>> get() = mutableFinishScanner

    private val mutableNavigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>> get() = mutableNavigateBack

    // Cart line a scan added for its product (a rescan raises the line it has instead)
    private val mutableSelectedProduct = MutableLiveData<Event<SalesProductDetailModel>>()
    val selectedProduct: LiveData<Event<SalesProductDetailModel>> get() = mutableSelectedProduct

    private val mutableFocusQuantity = MutableLiveData<Event<Unit>>()
    val focusQuantity: LiveData<Event<Unit>> get() = mutableFocusQuantity

    /**
     * Looks the scanned code up like a typed search and puts the first product found in the cart:
     * a new line, or the existing line raised to [quantity] (one more when [quantity] is null).
     */
    fun processScannedCode(code: String, quantity: BigDecimal?) {
        searchText.value = code
        // Unlike searchProducts, no shimmer is shown and isUpdating is not touched; a result
        // without products posts the scanner_failed_scan text.
        val disposable = fetchProducts().toInitial().threadIO().subscribe(
            { model ->
                if (model is RequestStateModel.Success) {
                    val product = model.data.data.firstOrNull()
                    if (product == null) {
                        mutableShowErrorMessage.value = Event(
                            app().context.getString(com.velsalia.mobile.alpha.productstock.R.string.scanner_failed_scan)
                        )
                    } else {
                        // The cart size before selectProduct tells, below, whether the scan made a
                        // new line.
                        val lines = cartItems.value.orEmpty().size
                        selectProduct(product, quantity)
                        // Only a new line takes the entered quantity; a rescanned one keeps its raised one
                        cartItems.value.orEmpty().takeIf { it.size > lines }
                            ?.lastOrNull { !it.isChildGroup && it.item.id == pickedProduct?.id }
                            ?.let { mutableSelectedProduct.value = Event(it) }
                        // The unit name comes from the fetched product, so it is null when that
                        // product has no unit1.
                        mutableUnitName.value = product.unit1?.name
                        mutablePlayBeep.value = Event(Unit)
                        // A product is on screen: back returns to scanning (status 0) before it leaves
                        mutableBackStatus.value = Event(0)
                        mutableShowKeyboardArea.value = true
                        // Stock correction needs the counted quantity typed in after each scan
                        if (fromRalraRen.value.orFalse()) {
                            mutableFocusQuantity.value = Event(Unit)
                        }
                        mutableScanCompleted.value = Event(Unit)
                    }
                }
            },
            { mutableShowErrorMessage.value = Event(it.message.orEmpty()) }
        )
        disposables.add(disposable)
    }

    /** The quantity field changed: the line of the product scanned last takes it. */
    fun updateQuantity(quantity: BigDecimal) {
        // Nothing happens until a line for the picked product exists.
        val current = selectedCartItem.value ?: return
        // compareTo ignores scale, so 2 and 2.00 count as equal and cause no reprice, where equals
        // would tell them apart.
        if (current.quantity.compareTo(quantity) != 0) {
            onQuantityChanged(quantity)
        }
    }

    /**
     * Status 0 (a scanned product is shown) goes back to plain scanning; any other status leaves
     * the scanner with the cart handed back.
     */
    fun handleBack(status: Int) {
        if (status == 0) {
            // The keyboard area, unit name and quantity input are reset before status 1 is posted.
            mutableShowKeyboardArea.value = false
            mutableUnitName.value = null
            mutableClearQuantityInput.value = Event(Unit)
            mutableResetQuantity.value = Event(Unit)
            mutableBackStatus.value = Event(1)
        } else {
            saveProducts()
        }
    }

    /** Hands the cart back in the select model and closes the scanner. */
    fun saveProducts() {
        // selectModel keeps the cart as well as the copy sent in the event, each with its own
        // ArrayList.
        selectModel.selectedProductList = ArrayList(cartItems.value.orEmpty())
        mutableSelectModelEvent.value = Event(selectModel.copy(
            selectedProductList = ArrayList(cartItems.value.orEmpty())
        ))
        // The scanner closes only after the select model event has been posted.
        mutableFinishScanner.value = Event(Unit)
    }

    /**
     * Stores the step under the key init reads, so a later view model starts on it (a stored 0
     * opens step 1). It then posts the cart as saveProducts does, without closing the scanner or
     * writing into selectModel.
     */
    fun saveLatestScanned(scannedIndex: Int) {
        PreferenceUtil.setPreferencesInt("USER_LATEST_SCANNED", scannedIndex)
        mutableSelectModelEvent.value = Event(selectModel.copy(
            selectedProductList = ArrayList(cartItems.value.orEmpty())
        ))
    }

    /** What the scanner's result steps set: the picked line's price unit, the submit and failure events, a pending update and the warehouses. */
    val priceUnitOverride = MutableLiveData<String>()
    val submitEvent = MutableLiveData<Event<Boolean>>()
    val quantityError = MutableLiveData<Event<Throwable>>()
    var updatePending = false
    val updateFailureEvent = MutableLiveData<Event<Pair<Throwable, Boolean>>>()
    val warehouseData get() = warehouseStock
    var warehouseList: List<WarehouseData> = emptyList()

    /** Busy while an update runs (the item scanner's binder reads it so). */
    val isBusy get() = isUpdating

    /** The two scan tabs' looks under the names the tab step sets: the camera tab (header) first, the external scanner's (subtitle) second. */
    val tabBackgrounds get() = stockIcons
    val firstTabIcons get() = warningIcons
    val secondTabIcons get() = warningIcons
    val tabTextColors get() = stockColors
    val firstTabBackground get() = stockIcon
    val firstTabIcon get() = warningIcon
    val firstTabTextColor get() = primaryColor
    val secondTabBackground get() = actionIcon
    val secondTabIcon get() = warningIconAlt
    val secondTabTextColor get() = secondaryColor
    val isFirstTabSelected = MutableLiveData<Boolean>()

    /** The scanner's lines, the scan tab's step event and the opening selection (its branch), under the names its actions read. */
    val productDetails get() = cartItems
    val actionEvent get() = mutableScannedIndex
    val userSession get() = selectModel

    /** Moves to scan tab [step] (1 the camera, 2 the external scanner), as the saved latest scan does. */
    fun loadStep(step: Int) {
        mutableScannedIndex.value = Event(step)
    }

    /** A stock adjustment to the counted [product]'s quantity was saved: the warehouse now holds that quantity. */
    fun onStockAdjusted(product: SalesProductDetailModel?) {
        // With no warehouse data yet nothing changes, and a null product sets a quantity of zero.
        warehouseStock.value = warehouseStock.value?.copy(unitQuantity = product?.quantity.orZero())
    }
}
