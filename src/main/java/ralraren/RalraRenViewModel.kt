/*
 * Holds the state of a stock correction screen as LiveData: the product and its units with prices,
 * the warehouse row with its stock, the stock type, the quantity and the unit price. Picking a
 * product fills the unit list and unit price, either from a given price or from a product fetched
 * by id. submit turns these values into one RalraRenSave for saveCorrectionUseCase. Progress,
 * toasts and errors reach the screen as one-shot Event values, and each ...State field is the same
 * object as its ...Live field.
 */
package ralraren

import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.ralraren.R
import com.velsalia.mobile.alpha.ralraren.domain.models.RalraRenSave
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.CombinedLiveData
import com.velsalia.mobile.core.utlis.Event
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withDotZero
import livedata.LiveDataTransforms as LiveDataTransformations
import mapper.toPrice
import model.ProductPriceModel
import render.getString
import usecase.ProductByIdUseCase
import usecase.ProductListUseCase
import app.ralraren.usecase.SaveCorrectionUseCase
import java.math.BigDecimal
import java.math.RoundingMode

class RalraRenViewModel(
    val productListUseCase: ProductListUseCase,
    private val productByIdUseCase: ProductByIdUseCase,
    private val saveCorrectionUseCase: SaveCorrectionUseCase
) : FilterSelectionViewModel() {

    /**
     * ralraRenId is sent as the save's id and ralraRenNo as its detailId. A non-zero ralraRenNo
     * also stops submit unless submit is called with showQuantityZeroMessage set.
     */
    var ralraRenId: Long? = null
    var ralraRenNo: Long? = null

    private val currencySymbol = MutableLiveData(StaticData.currencySymbol.withDotZero())

    /**
     * Warehouse rows from StaticData without suspended ones; every warehouse option list is built
     * from these.
     */
    val warehouseProducts = StaticData.productWarehouseListWithoutSuspended
    @JvmField
    val branchSelection: MutableLiveData<BranchSelectionModel> =
        MutableLiveData(StaticData.branchSelectionListWithoutSuspended.firstOrNull() ?: BranchSelectionModel.default)

    val quantityInput: MutableLiveData<String> = MutableLiveData()
    /** True while the quantity is fixed by a scan, so the field is not editable. */
    @JvmField
    val quantityInputLive: MutableLiveData<Boolean> = MutableLiveData()
    val quantityInputState = quantityInputLive
    val postProgressLive: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val progressState = postProgressLive
    val errorLive: MutableLiveData<Event<Pair<Throwable, Boolean>>> = MutableLiveData()
    val errorState = errorLive
    val toastLive: MutableLiveData<Event<String>> = MutableLiveData()
    val toastState = toastLive
    /**
     * Starts as every warehouse priced at zero with the flag true. onWarehouseStockLoaded replaces
     * it with fetched stock and the flag false, so the flag tells the placeholder list apart from
     * loaded stock.
     */
    @JvmField
    val warehouseStockLive: MutableLiveData<Pair<List<ProductPriceModel>, Boolean>> = MutableLiveData(
        Pair(
            warehouseProducts.map {
                toPrice(it, BigDecimal.ZERO)
            },
            true
        )
    )
    val warehouseStockState = warehouseStockLive
    val selectedProductLive: MutableLiveData<ProductPriceModel> = MutableLiveData()
    /** The warehouse row and quantity a scan picked, either may be unset. */
    val selectedUnitLive: MutableLiveData<Pair<ProductPriceModel?, BigDecimal?>> = MutableLiveData()
    val selectedUnitState = selectedUnitLive
    /** Asks the screen to explain the product name, once each. */
    val priceLive: MutableLiveData<Event<Unit>> = MutableLiveData()
    val priceState = priceLive
    val scannedCode: MutableLiveData<String> = MutableLiveData("")
    @JvmField
    val totalAdditionLive: MutableLiveData<BigDecimal> = MutableLiveData()
    val totalAdditionState = totalAdditionLive
    @JvmField
    val selectedProductNameLive = MutableLiveData<GenericIdAndNameModel>()
    val selectedProductNameState = selectedProductNameLive
    @JvmField
    val productLive = MutableLiveData<SalesProductListModel>()
    val productState = productLive
    @JvmField
    val unitListLive = MutableLiveData<List<ProductUnitModel>>(mutableListOf())
    @JvmField
    val unitLive = MutableLiveData<ProductUnitModel>()
    /**
     * Recomputes the product's units whenever the product or the stock type changes. The type's
     * value itself is ignored, and a null product gives an empty list.
     */
    val productUnitsCombined = CombinedLiveData.fromTwo(productState, selectedProductNameState, false) { productListModel, _ ->
        productListModel?.getUnits() ?: emptyList()
    }
    @JvmField
    val unitPriceLive = MutableLiveData<BigDecimal?>()
    /**
     * Despite the name quantity, the first value is totalAdditionLive. For example, a unit price
     * of 2.50 and a total of 4 give 10.00, and either value unset counts as zero.
     */
    val totalPriceCombined = CombinedLiveData.fromTwo(totalAdditionState, unitPriceLive, false) { quantity, unitPrice ->
        unitPrice.orZero() * quantity.orZero()
    }
    /** The warehouse can be chosen once a product is. */
    val productSwitchLive = LiveDataTransformations.map(selectedProductLive) { product ->
        product != null
    }

    val messageLive = MutableLiveData<Event<Unit>>()
    val messageState = messageLive

    val eventLive = MutableLiveData<Event<Unit>>()
    val eventState = eventLive

    /**
     * The order here is relied on: selectReason picks by index, and submit sends a unit cost only
     * for the first entry. The codes IN, OUT and SET are what the scanner handler compares
     * against.
     */
    val stockTypes = listOf(
        GenericIdAndNameModel(
            id = 0L,
            name = getString(R.string.stock_in),
            customValue1 = "IN"
        ),
        GenericIdAndNameModel(
            id = 1L,
            name = getString(R.string.stock_out),
            customValue1 = "OUT"
        ),
        GenericIdAndNameModel(
            id = 2L,
            name = getString(R.string.stock_set),
            customValue1 = "SET"
        )
    )

    fun getSelectedProduct(): ProductPriceModel? {
        return selectedProductLive.value
    }

    /**
     * Stops early in two cases. A non-zero ralraRenNo without showQuantityZeroMessage only toasts
     * the product name and saves nothing, and a missing warehouse row posts messageLive instead.
     * Otherwise every unset id or amount in the save falls back to zero and every unset text to
     * empty.
     */
    fun submit(showQuantityZeroMessage: Boolean) {
        if (ralraRenNo.isNotZeroOrNull() && !showQuantityZeroMessage) {
            toastLive.value = Event(productLive.value?.name.orEmpty())
            return
        }
        if (getSelectedProduct() == null) {
            messageLive.value = Event(Unit)
            return
        }

        // Read before the save starts, so the success toast names the product that was submitted
        // even if productLive changes before the save returns.
        val productName = productLive.value?.name.orEmpty()
        // The correction's number is its detail, the chosen stock row its warehouse, the scanned
        // code its description and the stock type its adjustment type.
        val save = RalraRenSave(
            id = ralraRenId,
            detailId = ralraRenNo,
            warehouseId = selectedProductLive.value?.id.orZero(),
            itemId = productLive.value?.id.orZero(),
            quantity = totalAdditionLive.value.orZero(),
            description = scannedCode.value.orEmpty(),
            branchId = branchSelection.value?.id.orZero(),
            unitId = unitLive.value?.id.orZero(),
            adjustmentType = selectedProductNameState.value?.customValue1.orEmpty(),
            // the unit price is only sent for the first stock type (IN)
            unitCost = if (stockTypes.first() == selectedProductNameLive.value) unitPriceLive.value.orZero() else null,
        )
        // Progress goes on at subscription and off in doFinally, which runs after success, failure
        // or disposal alike. Success toasts the product name, and failure goes through onError.
        val observer = saveCorrectionUseCase(save)
            .doOnSubscribe {
                postProgress(true)
            }.doFinally {
                postProgress(false)
            }.subscribe(
                {
                    toastLive.value = Event(productName)
                },
                {
                    onError(it)
                }
            )
        disposables.add(observer)
        disposables.add(observer)
    }

    fun postProgress(isProgressMax: Boolean) {
        postProgressLive.value = Event(isProgressMax)
    }

    /**
     * With a price given, that price is treated as the price of the product's own unit and divided
     * by that unit's ratio to get a base price, keeping the price's scale with HALF_UP: 100.00 at
     * ratio 12 gives 8.33. A missing or zero ratio keeps the price as it is. Without a price, the
     * product is fetched by id and the result becomes the base price. A null product with no price
     * only clears productLive.
     */
    fun selectProduct(product: SalesProductListModel?, unitPrice: BigDecimal?) {
        productLive.value = product
        if (unitPrice != null) {
            val unit = product?.unitList?.find { it.id == product.itemUnit?.id }?.ratio
            val calculatedPrice =
                if (unit != null && unit != BigDecimal.ZERO) unitPrice.divide(
                    unit,
                    RoundingMode.HALF_UP
                ) else unitPrice
            applyUnits(product, calculatedPrice, true)
        } else if (product != null) {
            // Unlike submit, there is no doFinally here, so progress is turned off in each
            // callback.
            val observer = productByIdUseCase(product.id.orZero())
                .doOnSubscribe {
                    postProgress(true)
                }.subscribe(
                    {
                        postProgress(false)
                        applyUnits(product, it, false)
                    },
                    {
                        postProgress(false)
                        onError(it)
                    }
                )
            disposables.add(observer)
            disposables.add(observer)
        }
    }

    /**
     * Selects the matching option. With several matches the last one wins, and with none the
     * selection stays as it was.
     */
    fun selectProductById(products: List<ProductPriceModel>, productId: Long) {
        products.forEach {
            if (it.id == productId) {
                selectedProductLive.value = it
            }
        }
    }

    /**
     * apply picks unitList, used when a price was given, over getUnits(), used after a fetch. Each
     * unit's price becomes its ratio (one when unset) times the base price, so base 8.33 at ratio
     * 12 gives 99.96. The ArrayList copy is shallow, so these prices are written onto the
     * product's own unit objects. The product's item unit is selected, else the first unit, else
     * an empty unit with price zero.
     */
    fun applyUnits(product: SalesProductListModel?, basePrice: BigDecimal, apply: Boolean) {
        val units = if (apply) product?.unitList else product?.getUnits()
        val list = ArrayList(units.orEmpty())
        list.forEach {
            it.price = it.ratio.orOne() * basePrice
        }
        unitListLive.value = list
        val selected = list.find { it.id == product?.itemUnit?.id } ?: list.firstOrNull()
        unitLive.value = selected ?: ProductUnitModel.createEmpty()
        unitPriceLive.value = selected?.price ?: BigDecimal.ZERO
    }

    /** The adjustment kind chosen on the screen: 0 increase, 1 other, 2 decrease. */
    val selectedType = MutableLiveData<Int>()

    fun selectType(type: Int) {
        selectedType.value = type
    }

    /** The stock type for the chosen kind: increase is IN, decrease OUT, any other SET. */
    fun selectReason(type: Int) {
        // 0 maps to IN, 2 to OUT, and every other value, 1 included, to SET.
        selectedProductNameLive.value = when (type) {
            0 -> stockTypes[0]
            2 -> stockTypes[1]
            else -> stockTypes[2]
        }
    }

    /** Saves the correction as entered. */
    fun save() = submit(true)

    fun createProductPrice(price: BigDecimal?) {
        unitPriceLive.value = price
    }

    fun createProductQuantity(quantity: BigDecimal?) {
        totalAdditionLive.value = quantity
    }

    fun onWarehouseStockLoading() = postProgress(true)

    /** The chosen product's stock per warehouse, replacing the list the warehouse picker shows. */
    fun onWarehouseStockLoaded(stock: List<ProductPriceModel>) {
        postProgress(false)
        warehouseStockLive.value = Pair(stock, false)
    }

    /**
     * Progress is cleared before the error is reported, so a failed stock load does not leave the
     * indicator on.
     */
    fun onWarehouseStockError(throwable: Throwable) {
        postProgress(false)
        onError(throwable)
    }

    fun onError(throwable: Throwable) {
        errorLive.value = Event(Pair(throwable, true))
    }

    /**
     * Prices each StaticData warehouse with its fetched stock, or zero when none was fetched for
     * that id. It then reselects the current product by id among the new rows, so the selection
     * points at a rebuilt object. With nothing selected the id is zero, so only a row with id zero
     * would be picked.
     */
    fun buildWarehouseProducts(): List<ProductPriceModel> {
        val currentPriceId = selectedProductLive.value?.id.orZero()
        val options = warehouseProducts.map {
            val warehouseStock = warehouseStockLive.value?.first
                ?.find { stock -> stock.id == it.id }?.price
                ?: BigDecimal.ZERO
            toPrice(it, warehouseStock)
        }
        selectProductById(options, currentPriceId)
        return options
    }

    /** The stock types the type buttons pick from (stockTypes, as the buttons' click listener reads them). */
    @JvmField
    val genericItems: List<GenericIdAndNameModel> = stockTypes

    /** The warehouse options rebuilt from the fetched stock (buildWarehouseProducts, as the stock handler calls it). */
    fun validateWarehouseProducts() = buildWarehouseProducts()

    companion object {
        /** A failure shown as the screen's error (onError, as the input's handlers call it). */
        @JvmStatic
        fun handleError(viewModel: RalraRenViewModel, throwable: Throwable) = viewModel.onError(throwable)
    }

    /** The toolbar action's create/update requests (InputActionHandler case 0), by whether a product is picked. */
    @JvmField val createEventLive = MutableLiveData<Event<Unit>>()
    @JvmField val updateEventLive = MutableLiveData<Event<Unit>>()

    /** The correction types, under the name the result handler compares the picked type with. */
    val units get() = stockTypes
}
