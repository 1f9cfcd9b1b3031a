/*
 * Keeps a sales-return selection screen's line list and works out each line's total.
 * discountedTotal is the one pricing rule: with a discount percent it defers to CalculateUtil,
 * otherwise it takes price times quantity minus cash discount. updateItemTotals moves a line whose
 * quantity has more than six decimals onto the item's first unit, and later restores the backed-up
 * unit. updatePrice and withUnitPrice return repriced copies and leave the line unchanged.
 */
package app.salesreturn.select

import app.ui.base.FilterSelectionViewModel
import androidx.lifecycle.MutableLiveData
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailItemsModel
import com.velsalia.mobile.core.utlis.CalculateUtil
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal
import java.math.BigInteger

class SalesReturnCalculator: FilterSelectionViewModel() {

    val items: MutableLiveData<List<SalesReturnDetailItemsModel>> = MutableLiveData()
    val error: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    companion object {
        fun discountedTotal(
            itemDiscPercent: String?,
            quantity: BigDecimal,
            unitPrice: BigDecimal,
            itemCashDiscount: BigDecimal
        ): BigDecimal {
            // A non-null percent wins and the cash discount is then ignored; e.g. with no percent,
            // price 10, quantity 3 and cash discount 5 the total is 25.
            return itemDiscPercent?.let { CalculateUtil.totalAfterDiscount(unitPrice, quantity, it) }
                ?: unitPrice.multiply(quantity).subtract(itemCashDiscount)
        }

        fun updateItemTotals(salesReturnDetailItemsModel: SalesReturnDetailItemsModel) {

            val maxLength = 6
            val quantity = salesReturnDetailItemsModel.quantity.orZero()
            val endWithZero = quantity.compareTo(BigDecimal.ZERO) == 0

            // Zero is written as "0" directly, so it never splits into a fraction part.
            val plainValue = if (endWithZero) {
                BigDecimal(BigInteger.ZERO, 0).toPlainString()
            } else {
                quantity.stripTrailingZeros().toPlainString()
            }

            // E.g. 0.1234567 splits into "0" and "1234567", seven decimals, so the line is
            // converted; 1.50 strips to "1.5" and stays as it is.
            val splitedValue = plainValue.split(".")

            // Quantities with more than six decimals are moved to the item's first unit
            when (splitedValue.size > 1 && splitedValue.last().length > maxLength) {
                true -> {
                    //change unit to default
                    val item = salesReturnDetailItemsModel.item
                    //Back up the old unit and convert the quantity to the first unit
                    salesReturnDetailItemsModel.apply {
                        this.originalItemUnit = this.itemUnit
                        // A missing unit ratio counts as one, so the quantity then keeps its
                        // value.
                        val newValueQty = this.quantity.orZero().multiply(unitRatio.orOne())
                        this.quantity = newValueQty
                        this.unitPrice = item?.unitPrice
                        // The first unit gets ratio one and the item's own unit price.
                        this.itemUnit = ProductUnitModel(
                            item?.unit1?.id,
                            item?.unit1?.name,
                            BigDecimal.ONE,
                            item?.unitPrice
                        )
                        this.totalPrice = discountedTotal(this.itemDiscPercent, this.quantity.orZero(), item?.unitPrice ?: BigDecimal.ZERO, this.itemCashDiscount.orZero())
                    }
                }
                else -> {
                    // Only a line converted earlier has a backed-up unit; any other line is left
                    // alone.
                    if (salesReturnDetailItemsModel.originalItemUnit == null) return
                    salesReturnDetailItemsModel.apply {
                        this.itemUnit = this.originalItemUnit
                        this.unitPrice = this.originalItemUnit?.price
                        // The quantity keeps its converted value; only the unit, price and total
                        // go back.
                        this.totalPrice = discountedTotal(this.itemDiscPercent, this.quantity.orZero(), this.originalItemUnit?.price.orZero(), this.itemCashDiscount.orZero())
                    }
                }
            }
        }
        // Returns a copy priced at earliestPrice, with the line itself unchanged.
        fun SalesReturnDetailItemsModel.updatePrice(earliestPrice: BigDecimal): SalesReturnDetailItemsModel {
            return this.copy (
                totalPrice = discountedTotal(this.itemDiscPercent, this.quantity.orZero(), earliestPrice, this.itemCashDiscount.orZero()),
                unitPrice = earliestPrice
            )
        }
    }

    /**
     * A copy of an invoice line that offers [remaining] (what is still open for return) as its
     * quantity, its total priced at the line's unit price and discounts; the invoice line itself
     * is left as it is.
     */
    fun withUnitPrice(item: SalesReturnDetailItemsModel, remaining: BigDecimal?): SalesReturnDetailItemsModel {
        // A null remainder offers zero.
        val quantity = remaining.orZero()
        return item.copy(
            quantity = quantity,
            totalPrice = discountedTotal(item.itemDiscPercent, quantity, item.unitPrice.orZero(), item.itemCashDiscount.orZero())
        )
    }

    /**
     * A null list gives an empty array; lines whose selected is null count as unselected.
     */
    public fun getSelectedItems(): Array<out SalesReturnDetailItemsModel> = items.value.orEmpty().filter { it.selected == true }.toTypedArray()

}
