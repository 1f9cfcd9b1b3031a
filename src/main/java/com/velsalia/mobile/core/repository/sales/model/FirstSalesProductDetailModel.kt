/*
 * Holds one sales line item and turns its quantity, unit, unit price, discount and notes into the
 * single text line exposed as productDesc. The private helpers each build one piece of that text,
 * and productDesc joins them on every read, so changes to the var fields show up at once. The
 * companion object makes a blank item or converts purchase detail items into sales items. The
 * class is Serializable so it can be passed around as a whole object.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.repository.purchase.detail.model.PurchaseDetailItemModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

data class FirstSalesProductDetailModel(
    var id: Long?,
    var item: SalesProductListModel,
    var detailName: String,
    var quantity: BigDecimal,
    var diffQuantity: BigDecimal? = BigDecimal.ZERO,
    var itemUnit: ProductUnitModel?,
    var itemCashDiscount: BigDecimal,
    var itemDiscPercent: String,
    var unitPrice: BigDecimal,
    var totalPrice: BigDecimal,
    var detailNotes: String?
) : Serializable {

    /**
     * Gives an empty string when the notes are null or empty; otherwise it starts with a comma and
     * a localized label so it can be appended straight after the discount part.
     */
    private val itemNotes: String
        get() = if (detailNotes.isNullOrEmpty()) "" else ", ${localizedString(R.string.sales_notes)}: $detailNotes"

    private fun itemDiscount(): String {
        // A percent discount wins over a cash discount, and the cash amount is shown only when it
        // is not zero. signum ignores scale, so 0.00 counts as zero. For example, itemDiscPercent
        // "10" gives ", Dis: 10%" whatever the cash value.
        return if (itemDiscPercent.isNotEmpty()) {
            ", Dis: $itemDiscPercent%"
        } else if (itemCashDiscount.signum() != 0) {
            ", " +
                    " Dis: ${itemCashDiscount.formatCurrency()}"
        } else {
            ""
        }
    }

    private fun convertPriceUnit(): String {
        return unitPrice.formatCurrency()
    }

    // The differing quantity wins over the ordered quantity when it is set
    private val getQuantity: BigDecimal
        get() = if (diffQuantity != BigDecimal.ZERO) diffQuantity!! else quantity

    /**
     * trim drops the trailing space when there is no unit name, so quantity 2 with a null unit
     * gives just the formatted 2.
     */
    private fun getQuantityWithUnit(): String {
        val itemQuantity = getQuantity.formatCurrency(symbol = null)
        val unit = itemUnit?.name.orEmpty()
        return "$itemQuantity $unit".trim()
    }


    /**
     * The parts are always joined with spaces, even when the discount or notes part is empty, so
     * the text can end with spaces.
     */
    val productDesc : String
        get() = "${getQuantityWithUnit()} @${convertPriceUnit()} ${itemDiscount()} $itemNotes"

    companion object {
        /**
         * A blank line has quantity one, all amounts zero, and a null id and unit.
         */
        fun createEmpty(): FirstSalesProductDetailModel {
            return FirstSalesProductDetailModel(
                null,
                SalesProductListModel.createEmpty(), "", BigDecimal.ONE,
                BigDecimal.ZERO, null, BigDecimal.ZERO, "", BigDecimal.ZERO, BigDecimal.ZERO, ""
            )
        }

        /**
         * A null input list gives an empty list. diffQuantity is not passed, so it keeps its ZERO
         * default and the ordered quantity is shown. A null item, quantity, cash discount, unit
         * price or total throws NullPointerException.
         */
        fun createList(model: List<PurchaseDetailItemModel>?): ArrayList<FirstSalesProductDetailModel> {
            val list = arrayListOf<FirstSalesProductDetailModel>()
            model?.forEach { data ->
                list.add(
                    FirstSalesProductDetailModel(
                        id = data.id,
                        item = data.item!!,
                        detailName = data.detailName.toString(),
                        quantity = data.quantity!!,
                        itemUnit = data.itemUnit,
                        itemCashDiscount = data.itemCashDiscount!!,
                        itemDiscPercent = data.itemDiscPercent.toString(),
                        unitPrice = data.unitPrice!!,
                        totalPrice = data.totalPrice!!,
                        detailNotes = data.detailNotes
                    )
                )
            }
            return list
        }
    }
}
