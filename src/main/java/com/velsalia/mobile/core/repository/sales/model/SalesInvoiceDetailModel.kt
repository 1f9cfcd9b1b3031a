/*
 * Holds a sales invoice's detail: summary, line items, payment, return and down-payment histories,
 * and attachments, and derives display values from the lines. Group-child lines are skipped in the
 * item count, the quantity total and the tax lookup, so only top-level lines count there. The
 * companion's builder keeps the input order, marks each parent that has children and copies the
 * parent's discounts onto them.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.repository.attachment.Attachment
import kotlin.Pair as ValuePair
import java.io.Serializable
import java.math.BigDecimal

data class SalesInvoiceDetailModel(
    val summary: SummarySalesInvoiceDetail,
    val paymentHistory: List<PaymentHistoryModel>,
    val detailItem: List<DetailItemSalesInvoiceDetail>,
    val returnHistory: List<SalesReturnListModel>,
    var attachment: List<Attachment>?,
    val detailDownPayment: List<SalesDownPaymentListModel>? = emptyList(),
    val dpUsedHistory: List<SalesUsedDownPaymentListModel>? = emptyList(),
) : Serializable {
    /**
     * Builds "count (quantity)" from top-level lines only; for example, two lines with quantities
     * 3 and 1.5 give "2 (4.5)".
     */
    fun getTotalInvoiceReturnConverted(): String =
        with(StringBuilder()) {
            append(detailItem.filterNot { it.isGroupChild }.size.toString()).append(" (")
            append(getGetTotalItemQuantity()).append(')')
        }.toString()

    private fun getGetTotalItemQuantity(): String {
        var qtyItem = BigDecimal.ZERO
        detailItem.filterNot { it.isGroupChild }.onEach {
            // Throws if any top-level line has a null quantity.
            qtyItem = qtyItem.add(it.quantity!!)
        }
        return qtyItem.toString()
    }

    companion object {
        fun createChildDiscountSales(model: List<DetailItemSalesInvoiceDetail>): ArrayList<DetailItemSalesInvoiceDetail> {
            val newDetail = arrayListOf<DetailItemSalesInvoiceDetail>()
            var lastKnowParent: DetailItemSalesInvoiceDetail =
                DetailItemSalesInvoiceDetail.createEmpty()
            // Lines are walked in input order, and each non-child line becomes the current parent
            // that later group-child lines attach to.
            model.onEachIndexed { _, itemSales ->
                if (itemSales.item!!.unit1 == null) {
                    // Fills a missing unit1 in place on the input line's item, priced at the
                    // line's unit price.
                    itemSales.item!!.unit1 =
                        ProductUnitModel.createEmpty().copy(price = itemSales.unitPrice)
                }
                // A non-child line that equals the current parent falls to the else branch and is
                // not added again.
                if (!itemSales.isGroupChild && lastKnowParent != itemSales) {
                    newDetail += itemSales
                    lastKnowParent = itemSales
                } else {
                    if (itemSales.isGroupChild) {
                        // On the first child, the parent is replaced in the list by a copy flagged
                        // hasChild, so this runs once per parent.
                        if (!lastKnowParent.hasChild) {
                            val indexParent = newDetail.indexOf(lastKnowParent)
                            lastKnowParent = lastKnowParent.copy(hasChild = true)
                            newDetail[indexParent] = lastKnowParent
                        }
                        // Children take the parent's cash discount and discount percent in place
                        // of their own.
                        val child = itemSales.copy(
                            itemCashDiscount = lastKnowParent.itemCashDiscount,
                            itemDiscPercent = lastKnowParent.itemDiscPercent
                        )
                        newDetail += child
                    }
                }
            }
            return newDetail
        }
    }

    /**
     * Returns the tax1 id and rate of the first top-level line whose tax id is positive, because
     * the return inside the lambda exits the whole method; otherwise both values are null.
     */
    fun getTaxIdAndRate(): ValuePair<Long?, BigDecimal?> {
        detailItem.filterNot { it.isGroupChild }.forEach {
            it.item?.tax1?.let { tax ->
                if (tax.id > 0) return ValuePair(tax.id, tax.rate)
            }
        }
        return ValuePair(null, null)
    }

    /** A new invoice's model from its summary and lines (no payments, returns or files yet; taxes are summed by the input). */
    constructor(
        summary: SummarySalesInvoiceDetail, taxDetail: List<Any?>, detailItem: List<DetailItemSalesInvoiceDetail>,
        taxSummary: List<Any?>, discountDetail: Any?
    ) : this(summary = summary, paymentHistory = emptyList(), detailItem = detailItem, returnHistory = emptyList(), attachment = null)
}
