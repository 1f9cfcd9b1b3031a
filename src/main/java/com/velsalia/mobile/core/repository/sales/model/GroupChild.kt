/*
 * Holds one child row of a group: a quantity, a unit and optional numbers and detail ids that link
 * it to quotation, order and delivery lines.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable
import java.math.BigDecimal

data class GroupChild(
    val no: String = "",
    val unit: ProductUnitModel?,
    val qty: BigDecimal?,
    val name: String,
    val id: Long,
    val seq: Int?,
    val salesQuotationNumber: String? = null,
    val salesQuotationDetailId: Long? = null,
    val salesOrderNumber: String? = null,
    val salesOrderDetailId: Long? = null,
    val deliveryOrderNumber: String? = null,
    val deliveryOrderDetailId: Long? = null
) : Serializable {
    /**
     * Adds the "--" prefix only once, so "Shirt" becomes "--Shirt" and "--Shirt" stays the same.
     */
    fun getDisplayName(): String {
        return if (!name.startsWith("--")) "--$name" else name
    }
}
