/*
 * Holds the purchase-return lines a user can pick and keeps each line's quantity, unit and total
 * in step. fillSelectedItems copies each source line and deducts quantities already picked for the
 * same originalId. It then recomputes totals through withQuantity and calculateTotal, moves long
 * fractional quantities to the first unit via applyUnitConversion, and publishes the kept lines to
 * selectedItems. selectAll and writes through items replace that same list, and summary is derived
 * from it.
 */
package productselect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.purchasereturn3.SwitchFunction
import app.ui.base.FilterSelectionViewModel
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.DetailItemPurchaseReturnUi
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.ProductUnitModelUi
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.extension.divideWith
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

class PurchaseReturnSelectViewModel : FilterSelectionViewModel() {

    private val mutableSelectedItems = MutableLiveData<List<DetailItemPurchaseReturnUi>>()
    val selectedItems: LiveData<List<DetailItemPurchaseReturnUi>> = mutableSelectedItems
    /**
     * Recomputed from each new selectedItems list while it is observed.
     */
    val summary = selectedItems.map(SwitchFunction(8))
    /** The lines as a row's pick toggle rewrites them (the holder behind selectedItems). */
    val items: MutableLiveData<List<DetailItemPurchaseReturnUi>> get() = mutableSelectedItems
    /** True while every line is picked, as the row toggle works it out. */
    val allSelected = MutableLiveData(false)
    val enabled = MutableLiveData(true)

    fun fillSelectedItems(
        currentSelected: List<DetailItemPurchaseReturnUi>,
        source: List<DetailItemPurchaseReturnUi>
    ) {
        // Each source line is copied first, so the in-place conversions below change the copy and
        // not the object held in source.
        val fixedItems = source.map { sourceItem ->
            val item = sourceItem.copy().also { applyUnitConversion(it) }

            val matchedItems = currentSelected
                .filter { it.originalId == item.originalId }

            // subtract what is already selected for the same original line, in the item's unit
            val diffQty = if (matchedItems.isNotEmpty()) {
                var remainingQty = item.diffQuantity.orZero()
                val itemUnit = item.itemUnit ?: ProductUnitModelUi.createEmpty()

                // Example: diffQuantity 10 in a unit of ratio 12, with earlier picks of 24 and 36
                // first-unit pieces. The sum of 60 divided by 12 gives 5, which leaves 5. A
                // missing ratio counts as 1.
                val mathematicalAddition = matchedItems
                    .map { it.quantityToFirstUnit }
                    .fold(BigDecimal.ZERO, BigDecimal::add)
                    .divideWith(itemUnit.ratio.orOne())

                remainingQty -= mathematicalAddition
                remainingQty
            } else {
                // With no earlier pick the full diffQuantity is kept, even when it is null;
                // withQuantity then prices a null as zero.
                item.diffQuantity
            }

            // Conversion runs again because the quantity has just changed and may now carry more
            // than six decimals.
            val modifiedItem = withQuantity(item, diffQty).apply { applyUnitConversion(this) }
            modifiedItem
        }.filter { it.qtyAvailable }
            .mapIndexed { index, item ->
                item.copy(
                    productIndex = index,
                    serialNumberType = item.item?.snType
                )
            }

        // The list is replaced whole, after dropping lines whose qtyAvailable is false and
        // renumbering productIndex from 0 in the kept order.
        mutableSelectedItems.value = fixedItems
    }

    /** The select-all box: every line is picked, or none. */
    fun selectAll(checked: Boolean) {
        // A null list becomes empty, so observers receive an empty list rather than null.
        mutableSelectedItems.value = selectedItems.value.orEmpty().map { it.copy(selected = checked) }
    }

    companion object {
        /**
         * With a percentage, the nominal discount is subtracted only if totalAfterDiscount returns
         * null. Example without a percentage: price 5000, qty 3 and discount 1000 give 14000.
         */
        fun calculateTotal(
            discPercentage: String?,
            qty: BigDecimal,
            price: BigDecimal,
            discNominal: BigDecimal
        ): BigDecimal =
            if (discPercentage != null) {
                CalculateUtil.totalAfterDiscount(price, qty, discPercentage)
                    ?: price.multiply(qty).subtract(discNominal)
            } else {
                price.multiply(qty).subtract(discNominal)
            }

        fun applyUnitConversion(item: DetailItemPurchaseReturnUi) {
            // Example: 0.1234567 has 7 digits after the point, more than 6, so the line moves to
            // the first unit. Values such as 2.5 or a whole number stay as they are.
            val qty = item.quantity.orZero().stripTrailingZeros().toPlainString()
            if (qty.split(".").let { list ->
                    list.size > 1 && list.last().length > 6
                }) {
                // switch to unit 1
                val existing = item.item
                item.originalItemUnit = item.itemUnit
                // Ratio 10 turns 0.1234567 into 1.234567, and a missing ratio leaves the quantity
                // unchanged.
                item.quantity = item.quantity.orZero().multiply(item.unitRatio.orOne())
                item.unitPrice = existing?.unitPrice
                item.itemUnit = ProductUnitModelUi(
                    existing?.unit1?.id,
                    existing?.unit1?.name,
                    BigDecimal.ONE,
                    existing?.unitPrice
                )
                // Priced at the item's own unitPrice with the same discounts. When item is
                // missing, the price counts as zero.
                item.totalPrice = calculateTotal(
                    item.itemDiscPercent,
                    item.quantity.orZero(),
                    existing?.unitPrice.orZero(),
                    item.itemCashDiscount.orZero()
                )
            } else if (item.originalItemUnit != null) {
                // switch to original unit
                item.itemUnit = item.originalItemUnit
                item.unitPrice = item.originalItemUnit?.price
                // Recomputes the total at the original unit's price, using the current quantity.
                item.totalPrice = calculateTotal(
                    item.itemDiscPercent,
                    item.quantity.orZero(),
                    item.originalItemUnit?.price.orZero(),
                    item.itemCashDiscount.orZero()
                )
            }
        }

        fun withQuantity(
            item: DetailItemPurchaseReturnUi,
            registeredQuantity: BigDecimal?
        ): DetailItemPurchaseReturnUi {
            // A null quantity is stored as null but is priced as zero.
            val quantity = registeredQuantity.orZero()
            return item.copy(
                quantity = registeredQuantity,
                totalPrice = calculateTotal(
                    item.itemDiscPercent,
                    quantity,
                    item.unitPrice.orZero(),
                    item.itemCashDiscount.orZero()
                )
            )
        }
    }
}
