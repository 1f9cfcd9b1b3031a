/*
 * Holds the header fields and detail lines of an item receive to save; the var fields can be set
 * after construction.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

/**
 * branchId has no default, so callers must always pass it, while id defaults to 0L rather than
 * null.
 */
@Keep
data class ItemReceiveSave(
    val id: Long? = 0L,
    val receiveNumber: String? = null,
    val branchId: Long?,
    val vendorNo: String? = null,
    var transDate: LocalDate? = null,
    var shipDate: LocalDate? = null,
    var description: String? = null,
    var detailItem: List<DetailItemReceiveSave>? = emptyList(),
    val vendorId: Long? = null,
    val warehouseId: Long? = null,
    val shipmentId: Long? = null,
    var saveAsStatusType: String? = null,
    var approvalDescription: String? = null,
    var approvalIsUrgent: Boolean? = false,
    val hasAttachment: Boolean? = false
)
