package com.velsalia.mobile.core.repository.sales.model

import java.math.BigDecimal

data class SalesInputProductModel(
    val inputQty: String ?,
    val discountByAmount: BigDecimal?,
    val discountPercent: String,
    val unitPrice: BigDecimal ?,
    val remarks: String ?,
    val productUnitPrice: ProductUnitModel ?,
    val serialNumber: String?,
    val expiredDateSerialNumber: String?,
    val isPurchase: Boolean
): java.io.Serializable

private val DetailSerialNumberList.isDeleteMode: Boolean
    get() = this._status == "delete"

/**
 * For a delete entry only status, id and expiry date are kept. Otherwise quantity and serial
 * number are sent and status is null.
 */
internal fun DetailSerialNumberList.asSaveParam(): DetailSerialNumberList {
    return DetailSerialNumberList(
        quantity = this.takeUnless { isDeleteMode }?.quantity,
        serialNumberNo = this.takeUnless { isDeleteMode }?.serialNumberNo,
        _status = this.takeIf { isDeleteMode }?._status,
        this.id,
        expiredDate =  this.expiredDate,
        null
    )
}
