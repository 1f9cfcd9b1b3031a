/*
 * Models one line of a purchase return: a PurchaseReturnItem with price, quantity, unit,
 * warehouse, department, project, notes, tax flag and serial numbers, optionally linked to an
 * invoice item through idItemInvoice.
 */
package com.velsalia.mobile.alpha.purchasereturn.domain.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.PurchaseReturnItem
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import java.math.BigDecimal

/**
 * The var fields diffQuantity, productId, originalId and selected can change after construction,
 * which also changes equals and hashCode; BigDecimal fields defaulting to zero still accept null.
 */
data class DetailItemPurchaseReturn(
    val id: Long?,
    val detailName: String?,
    val item: PurchaseReturnItem?,
    val unitPrice: BigDecimal?,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val totalPrice: BigDecimal? = BigDecimal.ZERO,
    val itemUnit: ProductUnitModel?,
    val warehouse: GenericIdAndNameModel?,
    val idItemInvoice: Long? = null,
    val department: GenericIdAndNameModel?,
    val project: GenericIdAndNameModel?,
    val detailNotes: String?,
    val taxable: Boolean,
    var diffQuantity: BigDecimal? = null,
    val detailSerialNumber: List<DetailSerialNumber>? = null,
    val itemCashDiscount: BigDecimal? = BigDecimal.ZERO,
    val itemDiscPercent: String? = "",
    val seq: Int? = null,
    var productId: Long = 0L,
    var originalId: Long? = 0L,
    var selected: Boolean? = false,
    val productIndex: Int?,
    val unitRatio: BigDecimal? = null,
)
