/*
 * Models one delivery-order detail line for saving, serialized by a Moshi-generated JSON adapter.
 * Quantity and unit price default to zero, the department to 0, serial numbers to an empty list
 * and the other optional fields to null.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * id, itemId and itemNo have no defaults, so every caller must pass them, even as null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DetailDeliveryOrderSave(   //For data saving
    val id: Long?,
    val itemId: Long?,
    val itemNo: String?,
    var detailName: String? = null,
    var detailNotes: String? = null,
    val _status: String? = null,
    var itemUnitName: String? = null,
    var salesOrderNumber: String? = null,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val departmentId: Long? = 0L,
    val unitPrice: BigDecimal? = BigDecimal.ZERO,
    var detailSerialNumber: List<DetailSerialNumberList>? = listOf(),
    val warehouseId: Long? = null,
    val projectId: Long? = null,
    val salesOrderDetailId: Long? = null,
    var itemCashDiscount: BigDecimal? = null,
    val groupSeq: Int? = null,
    val seq: Int? = null,
    var salesmanListNumber: List<String>? = null,
    var itemDiscPercent: String? = null
)
