/*
 * Holds one item-receive detail line as plain data: item, unit, quantity, price, serial numbers,
 * and warehouse, project and purchase-order links.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import java.math.BigDecimal

/**
 * Only id and itemNo must be passed, though both may be null; quantity and unitPrice default to
 * zero and the serial list to empty.
 */
@Keep
data class DetailItemReceiveSave(
    val id: Long?,
    val itemNo: String?,
    var detailName: String? = null,
    var detailNotes: String? = null,
    val _status: String? = null,
    var itemUnitName: String? = null,
    var purchaseOrderNumber: String? = null,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val departmentId: Long? = 0,
    val unitPrice: BigDecimal? = BigDecimal.ZERO,
    var detailSerialNumber: List<DetailSerialNumberList>? = emptyList(),
    val warehouseId: Long? = null,
    val projectId: Long? = null,
    val purchaseOrderDetailId: Long? = null,
)
