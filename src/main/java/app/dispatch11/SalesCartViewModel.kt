/*
 * Holds the state of a sales cart screen: the cart lines in cartItems, the values the screen
 * derives from them, and the scan-and-search flow that fills them. searchProducts looks a code up
 * in one of two repositories, chosen by garreDexMode. It either starts a line with addNewItem or
 * hands the quantity to applyQuantity, which picks updateWholesaleItem, addToExistingItem or
 * addItemToCart. Each of these recomputes price, discount and line total and stores a new list in
 * cartItems so that observers fire. When a method chose the quantity itself, it sets
 * ignoreQuantityChange before postQuantity publishes that quantity, so the next applyQuantity call
 * is skipped.
 */
package app.dispatch11

import android.graphics.drawable.Drawable

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map

import common.GeneralHelper
import livedata.LiveDataTransforms

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.cost.input.model.DepartmentModel
import com.velsalia.mobile.core.repository.sales.ProductSalesRepository
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductFilterModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductSelectModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.repository.sales.model.childGroup
import com.velsalia.mobile.core.repository.garredex.GarreDexRepository
import com.velsalia.mobile.core.repository.garredex.model.ProductJalbeVioFilterModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.CurrencyUtils
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.PreferenceUtil
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.isZeroOrNull
import com.velsalia.mobile.core.utlis.extension.add
import com.velsalia.mobile.core.utlis.extension.getBoolean
import com.velsalia.mobile.core.utlis.extension.getCompatColor
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.isEqualTo
import com.velsalia.mobile.core.utlis.extension.isZero
import com.velsalia.mobile.core.utlis.extension.multiplyWith
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.replaceComma
import com.velsalia.mobile.core.utlis.extension.threadIO

import app.ui.base.FilterSelectionViewModel

import timber.log.Timber

import java.math.BigDecimal

/**
 * Each cart-changing method reads cartItems.value, builds or edits lines, and assigns a list back.
 * Several of them also change fields of existing line objects in place, so earlier list values
 * share those changes.
 */
class SalesCartViewModel : FilterSelectionViewModel() {

    /**
     * Read through getBoolean in searchProducts: true sends the lookup to GarreDexRepository with
     * jalbeVioId as its number; anything else goes to ProductSalesRepository.
     */
    val garreDexMode = MutableLiveData<Boolean>()
    val jalbeVioId = MutableLiveData<String?>()
    /**
     * Set to the scanned or typed code at the start of searchProducts, and read back as the
     * keyword of either filter.
     */
    val searchQuery = MutableLiveData("")
    /**
     * Parent lines, each followed by its child group lines. It starts with no value, and a null
     * value reads as an empty cart everywhere in this class.
     */
    val cartItems = MutableLiveData<List<SalesProductDetailModel>>()

    /**
     * The last entry of the list, which can be a child group line. applyQuantity compares its item
     * with the last parent line's.
     */
    val selectedCartItem = CombinedLiveData.from(cartItems) { items ->
        items?.lastOrNull()
    }

    /**
     * Counts child group lines too, so one parent with two child groups counts as 3; null gives 0.
     */
    val cartItemCount = cartItems.map { it?.count() ?: 0 }
    /**
     * Sums parent lines only and skips a null totalPrice. Each price is cut to an Int before
     * adding, so 1500.75 and 2000.50 give 3500.
     */
    val cartTotal = cartItems.map {
        (it ?: emptyList()).filter { item -> !item.isChildGroup }
            .mapNotNull { item -> item.totalPrice }
            .sumBy { price -> price.toInt() }
    }

    /**
     * Combined with cartItems in cartWithWholesale; it starts false.
     */
    val wholesaleEnabled = MutableLiveData(false)

    @JvmField
    val barcodeInput = MutableLiveData("")
    /**
     * A read-only view of searchQuery for the screen.
     */
    val searchQueryText = searchQuery.map { it }

    /**
     * onEach sets useWholesalePrice on the existing item objects and returns the same list. Every
     * holder of those items sees the flag change.
     */
    val cartWithWholesale =
        CombinedLiveData.fromTwo(cartItems, wholesaleEnabled) { items, flag ->
            items?.onEach {
                it.useWholesalePrice = flag ?: false
            }
        }

    private val itemSelectEventSource = MutableLiveData<Event<Int>>()
    val itemSelectEvent = itemSelectEventSource

    private val quantityEventSource = MutableLiveData<Event<BigDecimal?>>()
    val quantityEvent = quantityEventSource

    @JvmField
    val cartEventSource = MutableLiveData<Event<BigDecimal?>>()
    val cartEvent = cartEventSource

    private val selectModelEventSource = MutableLiveData<Event<SalesProductSelectModel>>()
    val selectModelEvent = selectModelEventSource

    /** The cart bar's figure, as the screen shows it. */
    private val totalEventSource = MutableLiveData<Event<String>>()
    val totalEvent = totalEventSource

    /**
     * Holds the BigDecimal quantity that postQuantity posts, not a price; keyboardValue exposes
     * it.
     */
    private val totalPriceSource = MutableLiveData<BigDecimal?>()
    val totalPrice = totalPriceSource

    /**
     * Starts with the position restored in init.
     */
    val scrollPositionSource = MutableLiveData<Event<Int>>()
    val scrollPosition = scrollPositionSource

    /**
     * Supplies the branch, the transaction date and the customer's price and discount categories
     * to the sales search filter. selectLatestScanned copies it.
     */
    var selectModel: SalesProductSelectModel = SalesProductSelectModel()
    /**
     * Set to true just before each postQuantity call in the add paths. The next applyQuantity call
     * clears it and returns without changing the cart, whatever quantity that call carries.
     */
    var ignoreQuantityChange: Boolean = false

    /**
     * Restores the saved position: a stored 0 becomes 1, while 4 stays 4. scrollPosition is
     * declared above, so it already exists when this runs.
     */
    init {
        val latestScanned = PreferenceUtil.getPreferencesInt("USER_LATEST_SCANNED")
        val position = latestScanned.takeIf { it.isZero().not() } ?: 1
        scrollPosition.value = Event(position)
    }

    /**
     * Index 0 is red and index 1 light green. These lists are declared before the LiveData below
     * that index them, because initialisers run in declaration order.
     */
    @JvmField
    val stockColors: List<Int> = listOf(
        app().context.getCompatColor(R.color.red),
        app().context.getCompatColor(R.color.green_light)
    )
    @JvmField
    val leftIcons: List<Drawable?> = listOf(
        GeneralHelper.getCompatDrawable(R.drawable.ic_health_border_left),
        GeneralHelper.getCompatDrawable(R.drawable.ic_health_border_left_ok)
    )
    @JvmField
    val rightIcons: List<Drawable?> = listOf(
        GeneralHelper.getCompatDrawable(R.drawable.ic_health_border_right),
        GeneralHelper.getCompatDrawable(R.drawable.ic_health_border_right_ok)
    )
    @JvmField
    val statusIcons: List<Drawable?> = listOf(
        GeneralHelper.getCompatDrawable(R.drawable.ic_custom_error_cabang),
        GeneralHelper.getCompatDrawable(R.drawable.ic_custom_thumbs_up_cabang)
    )

    /**
     * Starts with the red entry; secondaryColor starts with the light green one.
     */
    @JvmField
    val primaryColor = MutableLiveData(stockColors[0])
    @JvmField
    val secondaryColor = MutableLiveData(stockColors[1])
    @JvmField
    val leftIcon = MutableLiveData(leftIcons[0])
    /**
     * Starts with index 1 of rightIcons, while leftIcon starts with index 0 of leftIcons.
     */
    @JvmField
    val rightIcon = MutableLiveData(rightIcons[1])
    @JvmField
    val statusIcon = MutableLiveData(statusIcons[0])
    @JvmField
    val statusIconAlt = MutableLiveData(statusIcons[1])

    /**
     * Filled by postToast when a lookup returns nothing, and set directly to the error message
     * when a lookup fails.
     */
    @JvmField
    val noticeMessage = MutableLiveData<String>()

    /** True while a scanned or typed code is looked up; the camera view hides meanwhile. */
    @JvmField
    val scannerHidden = MutableLiveData(false)

    /** True while a lookup runs (the scan icon shows it); the last outcome's text hides meanwhile. */
    @JvmField
    val scanActive = MutableLiveData(false)

    /** The last lookup's outcome: the name of the product found for the code, or why none was. */
    @JvmField
    val resultText = MutableLiveData<String>()

    /** The number of lines in the cart, as the status line shows it. */
    @JvmField
    val statusText = LiveDataTransforms.map(cartItems) { it.orEmpty().size.toString() }

    /** The notice strip shows the last notice while there is one. */
    @JvmField
    val noteText = LiveDataTransforms.map(noticeMessage) { it.orEmpty() }
    /**
     * True for any non-empty notice; null and empty both hide the strip.
     */
    @JvmField
    val infoVisible = LiveDataTransforms.map(noticeMessage) { !it.isNullOrEmpty() }

    /** The empty-cart placeholder shows in place of the input group until a first line is in the cart. */
    @JvmField
    val placeholderVisible = CombinedLiveData.fromTwo(cartItems, scannerHidden) { items, busy ->
        items.isNullOrEmpty() && busy != true
    }

    /** A notice for the screen, posted so it can come from the request's thread. */
    private fun postToast(message: String) = noticeMessage.postValue(message)

    /**
     * Starts a new parent line for item at quantity 1 and appends one child group line per entry
     * of groupChilds. It then posts 1 as the quantity, with ignoreQuantityChange set so that the
     * echo is skipped.
     */
    fun addNewItem(item: SalesProductListModel) {
        // Mutates the caller's item, so calculateLineTotal below prices exactly one unit.
        item.quantity = BigDecimal.ONE
        // The line's unit is built from unit1's id and name only.
        val listUnit = ProductUnitModel(item.unit1?.id, item.unit1?.name, null, null)
        // The same defaultDiscount string feeds two fields: with dots removed it becomes the cash
        // discount, and with % signs removed it becomes the percent, so "10%" gives an
        // itemDiscPercent of "10".
        val dp = CurrencyUtils.removeDot(item.defaultDiscount.orEmpty())
        val itemDcs = item.defaultDiscount.orEmpty().replace("%".toPattern().toRegex(), "")
        // A null groupChilds counts as having no children.
        val isChildGroup = item.groupChilds?.isNotEmpty() ?: false

        // keep the department of the cart, or the only one available
        val departmentModel = if (cartItems.value.orEmpty().isNotEmpty()) {
            // The last entry may be a child group line; its department is used as it stands.
            cartItems.value?.last()?.department
        } else {
            // When exactly one department is available, that one is used; with none or several,
            // the line gets an empty model.
            StaticData.departmentList.takeIf { it.count() == 1 }?.last() ?: DepartmentModel.empty()
        }

        val unitPrice = item.unitPrice.orZero()
        val calculatedItemsPrice = calculateLineTotal(item)
        val unitPriceRule = item.unitPriceRule
        val discountRuleModel = item.discountRule
        val manageStock = item.manageSN
        val serialNumberType = item.serialNumberType
        val manageExpired = item.manageExpired

        //add cart details
        val itemModel = SalesProductDetailModel(
            id = null,
            item = item,
            detailName = item.name,
            quantity = BigDecimal.ONE,
            unitPrice = unitPrice,
            detailNotes = "",
            itemUnit = listUnit,
            itemCashDiscount = dp,
            itemDiscPercent = itemDcs,
            totalPrice = calculatedItemsPrice,
            productId = item.id,
            productIndex = cartItems.value.orEmpty().size + 1,
            hasChild = isChildGroup,
            department = departmentModel,
            unitPriceRule = unitPriceRule,
            manageSN = manageStock,
            serialNumberType = serialNumberType,
            manageExpired = manageExpired,
            discountRule = discountRuleModel,
            useWholesalePrice = item.useWholesalePrice,
            tempUnitDiscount = itemDcs,
            tempUnitPrice = item.unitPrice.orZero()
        )
        // productIndex above was taken from the list size before this append, child lines
        // included, so after one parent with two child groups the next parent gets 4. Other
        // methods match parentProductId and parentProductIndex against a line's productId and
        // productIndex.
        cartItems.value = cartItems.value.orEmpty() + itemModel

        item.groupChilds.orEmpty().forEach {
            // Each child is a separate assignment, so observers of cartItems can receive one
            // intermediate value per child.
            cartItems.value = cartItems.value.orEmpty() + itemModel.childGroup(it)
        }
        // Set before posting so that the next applyQuantity call returns without acting.
        ignoreQuantityChange = true
        postQuantity(BigDecimal.ONE)
    }

    /**
     * Used by applyQuantity for a line with children and no wholesale pricing. It sets the
     * quantity of the last entry's parent, or raises it by one when quantity is null, and reprices
     * it through calculateLineTotal. An empty cart starts a new line; a last entry with no
     * matching parent leaves the cart unchanged.
     */
    private fun addToExistingItem(item: SalesProductListModel, quantity: BigDecimal? = null) {
        val items = cartItems.value.orEmpty()
        val lastItem = items.lastOrNull()
        if (lastItem == null) {
            addNewItem(item)
            return
        }
        val lastParent = items.firstOrNull {
            it.productId == lastItem.parentProductId &&
                    it.productIndex == lastItem.parentProductIndex
        } ?: return
        // A unit price different from the requested item's means a new line instead of merging.
        if (!lastParent.unitPrice.isEqualTo(item.unitPrice)) {
            addNewItem(item)
            return
        }
        val tempList = items.toMutableList()
        // With quantity null, 2 becomes 3; with quantity 5, the line is set to 5, not raised by 5.
        val newQuantity = quantity ?: lastParent.quantity.add(BigDecimal.ONE)
        // The parent's own item is copied with the new quantity, so the item passed in is not
        // changed here.
        val calculatedItemsPrice = calculateLineTotal(
            lastParent.item.copy(quantity = newQuantity)
        )
        // Stored as a copy, so the previous list value keeps the old line object.
        tempList[tempList.indexOf(lastParent)] = lastParent.copy(
            quantity = newQuantity,
            totalPrice = calculatedItemsPrice
        )
        // Child group lines follow the parent's quantity through parentQuantity.
        val childGroups = tempList.filter {
            it.parentProductId == lastParent.productId &&
                    it.parentProductIndex == lastParent.productIndex
        }
        childGroups.forEach { childGroup ->
            tempList[tempList.indexOf(childGroup)] = childGroup.copy(
                parentQuantity = newQuantity
            )
        }
        cartItems.value = tempList
        // A quantity given by the caller is not posted back; only a self-chosen one is, with the
        // skip flag set.
        if (quantity == null) {
            ignoreQuantityChange = true
            postQuantity(newQuantity)
        }
    }

    /**
     * The wholesale variant of addToExistingItem. Before repricing, it looks up the price and
     * discount rules that apply at the new quantity for the item's unit. It edits the parent line
     * in place and also stores a copy.
     */
    private fun updateWholesaleItem(item: SalesProductListModel, quantity: BigDecimal?) {
        val items = cartItems.value.orEmpty()
        val lastItem = items.lastOrNull()
        if (lastItem == null) {
            addNewItem(item)
            return
        }
        val lastParent = items.firstOrNull {
            it.productId == lastItem.parentProductId &&
                    it.productIndex == lastItem.parentProductIndex
        } ?: return
        val tempList = items.toMutableList()
        val newQuantity = quantity ?: lastParent.quantity.add(BigDecimal.ONE)
        // The cached rule is passed in as the current rule, and the cached unit price as the
        // fallback.
        val unitPriceRule = CalculateUtil.getWholeSalePrices(
            item.unitPriceRule.orEmpty(),
            newQuantity,
            lastParent.tempUnitPrice,
            item.unit.id,
            lastParent.tempUnitPriceRule ?: UnitPriceRule.empty()
        )
        // A rule that differs from the cached one replaces the cached rule and price, and later
        // calls compare against these.
        lastParent.hasRuleChanged = lastParent.tempUnitPriceRule != unitPriceRule
        if (lastParent.hasRuleChanged.orFalse()) {
            lastParent.tempUnitPriceRule = unitPriceRule
            lastParent.tempUnitPrice = unitPriceRule.price.orZero()
        }

        val price = when {
            lastParent.hasRuleChanged.orFalse() -> unitPriceRule.price.orZero()
            else -> lastParent.tempUnitPrice
        }

        // Unlike the price lookup, the current rule passed here is an empty DiscountRule, with the
        // cached discount as the fallback.
        val discountRule = CalculateUtil.getWholeSaleDiscounts(
            item.discountRule.orEmpty(),
            newQuantity,
            lastParent.tempUnitDiscount,
            item.unit.id,
            DiscountRule.empty()
        )
        lastParent.hasPercentRuleChanged = lastParent.tempDiscountRule != discountRule
        if (lastParent.hasPercentRuleChanged.orFalse()) {
            lastParent.tempDiscountRule = discountRule
            lastParent.tempUnitDiscount = discountRule.discount.orEmpty()
        }
        val discountPercent = when {
            lastParent.hasPercentRuleChanged.orFalse() -> discountRule.discount.orEmpty()
            else -> lastParent.tempUnitDiscount
        }
        // These writes change the line object that the previous list value still holds.
        lastParent.unitPrice = price
        lastParent.itemDiscPercent = discountPercent
        lastParent.quantity = newQuantity
        // calculateItemTotal multiplies by item.quantity, so this must be set before that call.
        item.quantity = newQuantity
        val lastCashDiscount = lastParent.itemCashDiscount
        val discPercent = lastParent.itemDiscPercent
        // The cash discount is recomputed from the percent and from unit price times quantity.
        lastParent.itemCashDiscount =
            CalculateUtil.calculatePercent(
                discPercent,
                lastParent.unitPrice.multiplyWith(newQuantity)
            )
        // If that gives zero or null and the line had a cash discount, the old one is kept only
        // when no percent is set. For example, an empty percent and an earlier 5000 keep 5000.
        if (lastParent.itemCashDiscount.isZeroOrNull() && lastCashDiscount.isNotZeroOrNull()) {
            lastParent.itemCashDiscount =
                if (lastParent.itemDiscPercent.isEmpty()) lastCashDiscount else lastParent.itemCashDiscount
        }
        val calculatedItemsPrice = calculateItemTotal(
            item, price, discountPercent, lastParent
        )
        // The copy replaces the edited object in the list, so the new list holds a distinct
        // instance.
        tempList[tempList.indexOf(lastParent)] = lastParent.copy(
            totalPrice = calculatedItemsPrice,
            quantity = newQuantity
        )
        val childGroups = tempList.filter {
            it.parentProductId == lastParent.productId &&
                    it.parentProductIndex == lastParent.productIndex
        }
        childGroups.forEach { childGroup ->
            tempList[tempList.indexOf(childGroup)] = childGroup.copy(
                parentQuantity = newQuantity
            )
        }
        cartItems.value = tempList
        if (quantity == null) {
            ignoreQuantityChange = true
            postQuantity(newQuantity)
        }
    }

    /**
     * Sets the last parent line to quantity, or raises it by one when quantity is null. It
     * recomputes wholesale price and discount rules only when item.useWholesalePrice is true;
     * otherwise the line keeps its own price and percent. Nothing happens when the cart has no
     * parent line. The line object is edited in place and stored back at its own index, without a
     * copy.
     */
    fun addItemToCart(item: SalesProductListModel, quantity: BigDecimal? = null) {
        val lastParent = findLastParentItem() ?: return
        val tempList = cartItems.value.orEmpty().toMutableList()
        val newQuantity = quantity ?: lastParent.quantity.add(BigDecimal.ONE)
        var price = lastParent.unitPrice
        var discountPercent = lastParent.itemDiscPercent

        // lastParent keeps its position and is stored there again after it has been updated.
        val parentIndex = tempList.indexOfLast { it === lastParent }

        // A null useWholesalePrice counts as false.
        if (item.useWholesalePrice?: false) {
            val unitPriceRule = CalculateUtil.getWholeSalePrices(
                item.unitPriceRule.orEmpty(),
                newQuantity,
                lastParent.tempUnitPrice,
                item.unit.id,
                lastParent.tempUnitPriceRule ?: UnitPriceRule.empty()
            )
            lastParent.hasRuleChanged = lastParent.tempUnitPriceRule != unitPriceRule
            if (lastParent.hasRuleChanged.orFalse()) {
                lastParent.tempUnitPriceRule = unitPriceRule
                lastParent.tempUnitPrice = unitPriceRule.price.orZero()
            }

            price = when {
                lastParent.hasRuleChanged.orFalse() -> unitPriceRule.price.orZero()
                else -> lastParent.tempUnitPrice
            }

            val discountRule = CalculateUtil.getWholeSaleDiscounts(
                item.discountRule.orEmpty(),
                newQuantity,
                lastParent.tempUnitDiscount,
                item.unit.id,
                DiscountRule.empty()
            )
            lastParent.hasPercentRuleChanged = lastParent.tempDiscountRule != discountRule
            if (lastParent.hasPercentRuleChanged.orFalse()) {
                lastParent.tempDiscountRule = discountRule
                lastParent.tempUnitDiscount = discountRule.discount.orEmpty()
            }
            discountPercent = when {
                lastParent.hasPercentRuleChanged.orFalse() -> discountRule.discount.orEmpty()
                else -> lastParent.tempUnitDiscount
            }

            lastParent.unitPrice = price
            lastParent.itemDiscPercent = discountPercent
        }
        // Both the line and the passed item take the new quantity; calculateItemTotal reads the
        // item's.
        lastParent.quantity = newQuantity
        item.quantity = newQuantity
        val lastCashDiscount = lastParent.itemCashDiscount
        // Uses the local price, which is the line's stored price unless the wholesale branch set a
        // new one.
        lastParent.itemCashDiscount =
            CalculateUtil.calculatePercent(discountPercent, price.multiplyWith(newQuantity))
        // Same rule as in updateWholesaleItem: a zero result keeps the earlier cash discount only
        // when no percent is set.
        if (lastParent.itemCashDiscount.isZeroOrNull()) {
            lastParent.itemCashDiscount =
                if (lastParent.itemDiscPercent.isEmpty() &&
                    lastCashDiscount.isNotZeroOrNull()
                ) {
                    lastCashDiscount
                } else {
                    lastParent.itemCashDiscount
                }
        }
        tempList[parentIndex] = lastParent
        // This is assigned after lastParent is stored. It still reaches the list because the same
        // object is stored there.
        lastParent.totalPrice =
            calculateItemTotal(item, price, discountPercent, lastParent)

        // tempList is a new list object, so this assignment notifies observers even though the
        // line object itself is unchanged.
        cartItems.value = tempList
        if (quantity == null) {
            ignoreQuantityChange = true
            postQuantity(newQuantity)
        }
    }

    /**
     * Applies a quantity from outside to the last parent line. Once the skip flag and non-positive
     * quantities are handled, the path depends on the line. A line with children, a null id, and
     * the same product and unit as the last entry goes to updateWholesaleItem or
     * addToExistingItem, depending on useWholesalePrice. Any other case goes to addItemToCart.
     */
    fun applyQuantity(qty: BigDecimal) {
        // a quantity posted by the view model itself is skipped once
        val ignore = ignoreQuantityChange
        if (ignore) {
            ignoreQuantityChange = false
        }
        if (ignore) {
            return
        }
        // A quantity of 0 or below changes nothing.
        if (qty <= BigDecimal.ZERO) {
            return
        }
        // Holds the last parent line, from findLastParentItem.
        val lastChild = findLastParentItem() ?: return
        val lastItem = selectedCartItem.value ?: return
        // Compares unit1 of the selected entry's item with the parent line's itemUnit, which
        // addNewItem built from unit1.
        if (lastChild.hasChild && lastChild.id == null &&
            lastItem.item.id == lastChild.item.id &&
            lastItem.item.unit1?.id == lastChild.itemUnit?.id &&
            lastItem.item.useWholesalePrice.orFalse()
        ) {
            updateWholesaleItem(lastItem.item, qty)
            return
        } else if (lastChild.hasChild && lastChild.id == null &&
            lastItem.item.id == lastChild.item.id &&
            lastItem.item.unit1?.id == lastChild.itemUnit?.id &&
            !lastItem.item.useWholesalePrice.orFalse()
        ) {
            addToExistingItem(lastItem.item, qty)
            return
        }
        addItemToCart(lastItem.item, qty)
    }

    /**
     * Returns null when the list is null or holds only child group lines.
     */
    fun findLastParentItem(): SalesProductDetailModel? {
        val tempList = cartItems.value?.filter { it.isChildGroup.not() }?.toMutableList()
        return tempList?.lastOrNull()
    }

    /**
     * Looks up code, then uses only the last returned product. A product that differs from the
     * last parent line starts a new line, and a matching one goes through applyQuantity.
     * scannerHidden and scanActive are set here and cleared in both result callbacks.
     */
    fun searchProducts(code: String, quantity: BigDecimal? = null) {
        searchQuery.value = code
        scannerHidden.value = true
        scanActive.value = true

        val observable = if (garreDexMode.getBoolean()) {
            GarreDexRepository.getOpnameProductOpnameList(
                ProductJalbeVioFilterModel(
                    number = jalbeVioId.value.orEmpty(),
                    keyword = searchQuery.getString()
                )
            )
        } else {
            // Only the first emission is taken; firstOrError turns a stream that ends without one
            // into an error, which reaches the error callback.
            ProductSalesRepository.getProductList(
                SalesProductFilterModel(
                    warehouseId = null,
                    branchId = selectModel.branchModel?.id,
                    productCategoryId = null,
                    keyword = searchQuery.getString(),
                    idProductLastSearch = null,
                    effectiveDate = selectModel.transDate,
                    priceCategoryId = selectModel.customerModel?.priceCategory?.id,
                    discountCategoryId = selectModel.customerModel?.discountCategory?.id
                )
            ).firstOrError()
        }

        observable
            .map { it.data.orEmpty() }
            .threadIO()
            .subscribe({
                scannerHidden.value = false
                scanActive.value = false
                // Shows the last product's name, or the fixed not-found text when there is none.
                resultText.value = it.lastOrNull()?.name ?: "Tidak ada item didalam daftar barang"
                if (it.isNullOrEmpty()) {
                    postToast("Tidak ada item didalam daftar barang")
                } else {
                    // Only the last returned product is used. A product other than the last line's
                    // starts a new line; otherwise the requested quantity, defaulting to 1, goes
                    // to applyQuantity.
                    val item = it.last()
                    // addNewItem resets this to 1, so in the new-line path addItemToCart applies
                    // the requested quantity afterwards.
                    item.quantity = quantity ?: BigDecimal.ONE
                    val lastParent = findLastParentItem()
                    if (lastParent == null || lastParent.productId != item.id) {
                        addNewItem(item)
                        // A new product scanned with quantity 5 is added at 1 and then set to 5;
                        // this second step posts no quantity.
                        quantity?.takeIf { qty -> qty > BigDecimal.ZERO }?.let { qty ->
                            addItemToCart(item, qty)
                        }
                    } else {
                        applyQuantity(quantity ?: BigDecimal.ONE)
                    }
                }
            }, {
                // On failure, the message goes to both the result line and the notice strip.
                scannerHidden.value = false
                scanActive.value = false
                resultText.value = it.message
                noticeMessage.value = it.message
            }).let { disposables.add(it) }
    }

    /**
     * Stores position under the key that init reads, then emits selectModel with a new ArrayList
     * of the current lines. The list is a fresh copy, but its line objects are the ones in the
     * cart.
     */
    fun selectLatestScanned(position: Int) {
        PreferenceUtil.setPreferencesInt("USER_LATEST_SCANNED", position)
        val items = cartItems.value.orEmpty()
        selectModelEventSource.value = Event(
            selectModel.copy(
                selectedProductList = ArrayList(items)
            )
        )
    }

    /**
     * totalEvent gets the quantity without trailing zeros, in plain notation: 3.00 gives "3", 2.50
     * gives "2.5", and 100 stays "100".
     */
    private fun postQuantity(qty: BigDecimal) {
        totalEventSource.value = Event(qty.stripTrailingZeros().toPlainString())
        totalPriceSource.value = qty
    }

    /**
     * Pricing helpers that read only their arguments and no view model state.
     */
    companion object {
        /**
         * Prices a new line from its unit price, quantity and defaultDiscount. A defaultDiscount
         * that still has text once % signs are removed, such as "10%", goes to calculatePercent,
         * and the result goes to CalculateUtil.subtract. An empty one leaves unit price times
         * quantity, so 12000 times 2 gives 24000.
         */
        fun calculateLineTotal(model: SalesProductListModel): BigDecimal {
            var temp = model.unitPrice.orZero().multiply(model.quantity)

            val discPercent =
                model.defaultDiscount.orEmpty().replace("%".toPattern().toRegex(), "")

            if (model.defaultDiscount.orEmpty().isNotEmpty()) {
                val price = if (discPercent.isNotEmpty()) {
                    val discPrice = CalculateUtil.calculatePercent(
                        model.defaultDiscount.replaceComma(),
                        temp
                    )
                    CalculateUtil.subtract(temp, discPrice)
                } else {
                    CalculateUtil.subtract(
                        temp,
                        CurrencyUtils.removeDot(
                            model.defaultDiscount.orEmpty()
                        )
                    )
                }
                temp = price
            }
            Timber.d(temp.toString())

            return temp
        }

        /**
         * Prices an updated line from unitPrice times the item's quantity. A non-zero cash
         * discount on salesModelUnit goes to CalculateUtil.subtract, and discountCash is then
         * ignored. Only when there is no cash discount does a non-empty discountCash go to
         * calculatePercent before the subtraction.
         */
        fun calculateItemTotal(
            model: SalesProductListModel,
            unitPrice: BigDecimal?,
            discountCash: String?,
            salesModelUnit: SalesProductDetailModel
        ): BigDecimal {
            var temp = unitPrice.orZero().multiply(model.quantity)

            if (salesModelUnit.itemCashDiscount.isNotZeroOrNull()) {
                val discPrice =
                    CalculateUtil.subtract(temp, salesModelUnit.itemCashDiscount)
                temp = discPrice
            } else if (discountCash.orEmpty().isNotEmpty()) {
                val price = if (discountCash.orEmpty().isNotEmpty()) {
                    val discPrice = CalculateUtil.calculatePercent(
                        discountCash.replaceComma(),
                        temp
                    )
                    CalculateUtil.subtract(temp, discPrice)
                } else {
                    CalculateUtil.subtract(temp, CurrencyUtils.removeDot(discountCash.orEmpty()))
                }
                temp = price
            }
            Timber.d(temp.toString())

            return temp
        }
    }

    /** The quantity that postQuantity posts, under the name the scanner's digit keyboard observes. */
    val keyboardValue: androidx.lifecycle.LiveData<BigDecimal?>
        get() = totalPrice

    /** Whether the scan notice shows: the camera's tab shows it, the external scanner's hides it. */
    @JvmField
    val noticeShown = MutableLiveData<Boolean>()
}
