/*
 * Holds the delivery order fields to be saved, including its detail items, approval settings and
 * dates, as one immutable-or-mutable record with defaults for most fields.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.itemreceive.domain.models.DetailDeliveryOrderSave
import org.threeten.bp.LocalDate

/**
 * Only branchId and toAddress lack defaults, so every caller must pass them, and toAddress cannot
 * be null; id defaults to 0 rather than null, and detailItem to an empty list.
 */
@Keep
data class DeliveryOrderSave(
    val id: Long? = 0,
    val deliveryNumber: String? = null,
    val branchId: Long?,
    val customerNo: String?= null,
    var transDate: LocalDate? = null,
    var shipDate: LocalDate? = null,
    var description: String? = null,
    var detailItem: List<DetailDeliveryOrderSave>? = emptyList(),
    val customerId: Long?= null,
    val warehouseId: Long? = null,
    val shipmentId: Long? = null,

    var saveAsStatusType: String?= null,
    var approvalDescription: String?= null,
    var approvalIsUrgent: Boolean? = false,
    var toAddress :String,
    val poNumber: String? = null,
    var inclusiveTax: Boolean? = false,
    val hasAttachment : Boolean ? = false,
)
