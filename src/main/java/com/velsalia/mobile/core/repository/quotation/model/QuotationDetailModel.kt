/*
 * Bundles a quotation's summary, lines, process history and attachments as one Serializable value,
 * deriving a tax pair and a regrouped line list.
 */
package com.velsalia.mobile.core.repository.quotation.model

import kotlin.Pair as ValuePair
import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import java.math.BigDecimal

data class QuotationDetailModel(
    val summary: SummarySalesInvoiceDetail,
    var detailItem: List<DetailItemSalesQuotationDetail>,
    val processHistory: List<ProcessHistory>,
    var attachment: List<Attachment>?,
) :
    java.io.Serializable {
    fun getTaxIdAndRate(): ValuePair<Long?, BigDecimal?> {
        detailItem.filter { !it.isGroupChild }.forEach { detail ->
            detail.item?.tax1?.let {
                // Only a positive tax id counts; the first such non-child line wins, otherwise
                // both values are null.
                if (it.id > 0)
                    return ValuePair(it.id, it.rate)
            }
        }

        return ValuePair(null, null)
    }

    companion object {
        /**
         * Example: [A, c1, c2, B] yields [A with hasChild, c1 and c2 carrying A's cash discount
         * and percent, B].
         */
        fun createChildDiscountQuotation(model: List<DetailItemSalesQuotationDetail>): java.util.ArrayList<DetailItemSalesQuotationDetail> {
            val detailItem = java.util.ArrayList<DetailItemSalesQuotationDetail>()

            var findItemHasDisc = DetailItemSalesQuotationDetail.createEmpty()

            model.forEachIndexed { _, o ->
                val itemDiscBase = o
                // A line without unit1 gets one priced at its unitPrice; this changes the input
                // item, and a null item throws.
                if (itemDiscBase.item!!.unit1 == null) {
                    val basePrice = ProductUnitModel.createEmpty().copy(
                        price = itemDiscBase.unitPrice
                    )
                    itemDiscBase.item.unit1 = basePrice
                }

                // A non-child line equal to the current parent is neither added nor made the
                // parent.
                if (!itemDiscBase.isGroupChild && findItemHasDisc != itemDiscBase) {
                    detailItem.add(itemDiscBase)
                    findItemHasDisc = itemDiscBase
                } else if (itemDiscBase.isGroupChild) {
                    if (!findItemHasDisc.hasChild) {
                        val index = detailItem.indexOf(findItemHasDisc)
                        findItemHasDisc =
                            findItemHasDisc.copy(hasChild = true)

                        // Because copy creates a new object, the list entry is replaced so indexOf
                        // and later children still match it.
                        detailItem[index] = findItemHasDisc
                    }

                    detailItem.add(
                        itemDiscBase.copy(
                            itemCashDiscount = findItemHasDisc.itemCashDiscount,
                            itemDiscPercent = findItemHasDisc.itemDiscPercent
                        )
                    )

                }
            }

            return detailItem
        }
    }
}
