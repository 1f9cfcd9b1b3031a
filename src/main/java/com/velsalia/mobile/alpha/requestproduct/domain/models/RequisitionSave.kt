/*
 * Carries a requisition header for saving, with its line items as DetailItemRequisitionSave
 * entries. Only branchId, number and saveAsStatusType must be passed. The detailItem list starts
 * empty but may also be set to null, and id defaults to 0 rather than null.
 */
package com.velsalia.mobile.alpha.requestproduct.domain.models

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

@Keep
data class RequisitionSave(
    val id: Long? = 0,
    val requisitionType: String? = null,
    val branchId: Long?,
    val warehouseId: Long? = null,
    val number: String,
    var transDate: LocalDate? = null,
    var description: String? = null,
    var manualClosed: Boolean? = false,
    var detailItem: List<DetailItemRequisitionSave>? = emptyList(),
    var saveAsStatusType: String?,
    var approvalDescription: String? = null,
    var approvalIsUrgent: Boolean = false,
    val hasAttachment: Boolean? = false
)
