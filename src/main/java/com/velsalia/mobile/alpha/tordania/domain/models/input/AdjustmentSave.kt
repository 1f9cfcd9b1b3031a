/*
 * Describes an adjustment to be saved, with header fields, approval and status settings, and a
 * list of detail items. Every property is nullable and defaulted, so callers can build it partly
 * filled.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.input

import androidx.annotation.Keep
import org.threeten.bp.LocalDate

@Keep
data class AdjustmentSave(
    val id: Long? = 0,
    val salesAdjustmentType: String? = null,
    val branchId: Long? = null,
    val number: String? = null,
    var transDate: LocalDate? = null,
    var description: String? = null,
    var detailItem: List<DetailItemAdjustmentSave>? = emptyList(),
    val priceCategoryName: String? = null,
    var saveAsStatusType: String? = null,
    var approvalDescription: String? = null,
    var approvalIsUrgent: Boolean? = null,
    val hasAttachment: Boolean? = false,
    val suspended: Boolean? = null
)
