package app.sellingprice.adjustment

import androidx.lifecycle.MutableLiveData
import app.ui.base.FilterSelectionViewModel
import androidx.lifecycle.map
import core.livedata.TwoWayLiveData
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.sales.model.DiscountRule
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductDetailModel
import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule
import com.velsalia.mobile.core.utlis.extension.getString
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZero
import com.velsalia.mobile.core.utlis.extension.withDot
import sales.priceadjustment.PriceAdjustmentDomain
import java.math.BigDecimal
import java.math.RoundingMode
import com.velsalia.mobile.core.utlis.Event

class PriceAdjustmentViewModel : FilterSelectionViewModel() {

    val productDetailState = MutableLiveData<PriceAdjustmentDomain?>()
    val priceRules = MutableLiveData(arrayListOf<Any>())
    val detailInput = MutableLiveData<Event<PriceAdjustmentDomain>>()
    /**
     * This is the same object as detailInput, so a write to either is seen through both.
     * priceOutput and discountOutput share their inputs the same way.
     */
    val detailOutput = detailInput
    /** The edit screen's submit button posts the updated detail here; the screen closes on it. */
    @JvmField
    val submitEvent = detailInput
    @JvmField
    val productUnit = MutableLiveData<ProductUnitModel?>()
    @JvmField
    val priceHint = MutableLiveData("Ex: ${StaticData.currencySymbol.withDot()} 88.888")
    @JvmField
    val unitPriceEnabled = MutableLiveData(true)
    @JvmField
    val unitDiscountEnabled = MutableLiveData(false)
    @JvmField
    val discountDisplayEnabled = MutableLiveData(true)
    val priceInput = MutableLiveData<Event<String?>>()
    val priceOutput = priceInput
    val discountInput = MutableLiveData<Event<PriceAdjustmentDomain>>()
    val discountOutput = discountInput
    /** The reset button posts the rebuilt detail here; the screen reloads the rules from it. */
    @JvmField
    val resetEvent = discountInput
    val oldPriceFlag = MutableLiveData(false)

    @JvmField
    val priceDisplay = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))
    @JvmField
    val oldPriceHolder = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))
    @JvmField
    val discountHolder = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))
    @JvmField
    val quantityHolder = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))
    /** The discount percent typed in the percent field. */
    val yourPriceHolder = TwoWayLiveData(MutableLiveData(BigDecimal.ZERO), MutableLiveData(BigDecimal.ZERO))
    /** The last value edited for the discount type (input) and the one precalculate last used (output). */
    val discountVariant = TwoWayLiveData<BigDecimal?>(MutableLiveData(), MutableLiveData())
    /** The same for the price types. */
    val priceVariant = TwoWayLiveData<BigDecimal?>(MutableLiveData(), MutableLiveData())

    @JvmField
    val discountText = MutableLiveData<String?>()
    @JvmField
    val discountInputText = MutableLiveData<String?>()

    @JvmField
    val priceLabel = productDetailState.map { detail ->
        "${detail?.productDetail?.unitPrice?.toPlainString()} ${StaticData.currencySymbol}".withDot()
    }
    @JvmField
    val discountLabel = productDetailState.map { detail ->
        "${detail?.productDetail?.itemDiscPercent} ${StaticData.currencySymbol}".withDot()
    }
    @JvmField
    val priceBadge = productDetailState.map { detail ->
        "${detail?.productDetail?.unitPrice?.toPlainString()} ${StaticData.currencySymbol}/${detail?.productDetail?.item?.unit1?.name.orEmpty()}".withDot()
    }
    /**
     * Counts only the units after the base unit (unit1), and is 0 when there is no detail.
     */
    @JvmField
    val unitCount = productDetailState.map { detail ->
        detail?.productDetail?.item?.getUnits()?.drop(1)?.size.orZero()
    }
    @JvmField
    val unitName = productDetailState.map { detail ->
        detail?.productDetail?.item?.unit1?.name.orEmpty()
    }
    @JvmField
    val unitVisible = productDetailState.map { detail ->
        !detail?.productDetail?.item?.getUnits()?.drop(1).isNullOrEmpty()
    }
    @JvmField
    val discountVisible = productDetailState.map { detail ->
        !detail?.productDetail?.discountRule.isNullOrEmpty()
    }
    /**
     * Visible unless the flag is exactly true, so null also shows the old price.
     */
    @JvmField
    val oldPriceVisible = oldPriceFlag.map { it != true }
    @JvmField
    val discountBadge = productDetailState.map { detail ->
        "${detail?.productDetail?.detailName}: ${detail?.productDetail?.itemDiscPercent} ${StaticData.currencySymbol}"
    }

    fun setProductDetailState(detail: PriceAdjustmentDomain?) {
        productDetailState.value = detail
    }

    fun setProductUnit(unit: ProductUnitModel?) {
        productUnit.value = unit
    }

    /** The units the edit screen offers, copied so later changes to the caller's list stay out. */
    fun setPriceRules(units: List<Any>) {
        priceRules.value = ArrayList(units)
    }

    /** The names of the offered units, as the unit dropdown lists them. */
    val unitNames: List<String>
        get() = priceRules.value.orEmpty().mapNotNull { (it as? ProductUnitModel)?.name }

    fun setDiscountPercentText(text: String?) {
        discountText.value = text
    }

    fun setDiscountPercentInputText(text: String?) {
        discountInputText.value = text
    }

    /** A typed price is taken only while unit prices may be edited, and never when empty or negative. */
    fun isPriceEditable(value: BigDecimal?): Boolean =
        value != null && value.signum() >= 0 && unitPriceEnabled.value.orFalse()

    /**
     * Takes the last edited values and works out the discount percent that the price gives against
     * the old price, posted as priceOutput; nothing is posted while either is unknown or the old
     * price is zero.
     */
    fun precalculate() {
        discountVariant.setOutput(discountVariant.input.value)
        priceVariant.setOutput(priceVariant.input.value)
        val oldPrice = oldPriceHolder.input.value ?: oldPriceHolder.output.value
        val price = priceDisplay.input.value ?: priceDisplay.output.value
        if (oldPrice == null || price == null || oldPrice.signum() == 0) return
        val percent = oldPrice.subtract(price).multiply(BigDecimal(100)).divide(oldPrice, 2, RoundingMode.HALF_UP)
        priceInput.value = Event(percent.stripTrailingZeros().toPlainString())
    }

    /**
     * Builds the domain to save from the current edits. Rules are grouped by unitId in list order,
     * and earlier rules of a group pass through unchanged. A null rule list yields an empty list,
     * not null.
     */
    fun buildUpdatedDetail(): PriceAdjustmentDomain {
        val updatedUnitPriceRules = arrayListOf<UnitPriceRule>()
        val updatedDiscountRules = arrayListOf<DiscountRule>()

        // Only the last rule of each unit takes the edited values
        productDetailState.value?.productDetail?.unitPriceRule
            ?.groupBy { it.unitId }
            ?.values
            ?.map { priceList ->
                priceList.mapIndexed { index, priceRule ->
                    if (index == priceList.size - 1) {
                        // The price typed (priceDisplay) is the new price; untyped it stays as is, or
                        // becomes oldPrice when fromInput is true. A null held minimum price is saved as zero.
                        priceRule.copy(
                            minQuantity = quantityHolder.input.value,
                            price = priceDisplay.input.value ?: if (productDetailState.value?.fromInput.orFalse())
                                priceRule.oldPrice else priceRule.price,
                            minimumPrice = discountHolder.input.value.orZero(),
                            oldPrice = oldPriceHolder.input.value
                        )
                    } else priceRule
                }
            }?.forEach { updatedUnitPriceRules.addAll(it) }

        productDetailState.value?.productDetail?.discountRule
            ?.groupBy { it.unitId }
            ?.values
            ?.map { discountList ->
                discountList.mapIndexed { index, discountRule ->
                    if (index == discountList.size - 1) {
                        // Percent signs are stripped from the typed discount, so "12.5%" is saved
                        // as "12.5". Unless fromInput is true, the previous discount moves into
                        // oldDiscount.
                        discountRule.copy(
                            minQuantity = quantityHolder.input.value,
                            discount = discountInputText.getString().replace("%".toRegex(), ""),
                            oldDiscount = if (productDetailState.value?.fromInput.orFalse())
                                discountRule.oldDiscount else discountRule.discount
                        )
                    } else discountRule
                }
            }?.forEach { updatedDiscountRules.addAll(it) }

        // Both rule lists are re-sorted by minQuantity, so the grouping order is not kept.
        // discountRuleOld takes the new discount rules only when fromInput is exactly false; true
        // or null keeps the stored list. With no product detail an empty model is used.
        return PriceAdjustmentDomain(
            productDetailState.value?.type.orEmpty(),
            productDetailState.value?.productDetail?.copy(
                itemUnit = productUnit.getValue(),
                unitPriceRule = updatedUnitPriceRules.sortedBy { it.minQuantity },
                discountRule = updatedDiscountRules.sortedBy { it.minQuantity },
                discountRuleOld = if (productDetailState.value?.fromInput?.not().orFalse())
                    updatedDiscountRules.sortedBy { it.minQuantity }
                else productDetailState.value?.productDetail?.discountRuleOld
            ) ?: SalesProductDetailModel.createEmpty(),
            false
        )
    }
}

/**
 * The state with the edit screen's price and discount: they are the detail's unit price and
 * discount percent; type and fromInput stay.
 */
fun PriceAdjustmentDomain.copy(
    price: BigDecimal = productDetail.unitPrice,
    discount: String = productDetail.itemDiscPercent,
): PriceAdjustmentDomain =
    PriceAdjustmentDomain(type, productDetail.copy(unitPrice = price, itemDiscPercent = discount), fromInput)
