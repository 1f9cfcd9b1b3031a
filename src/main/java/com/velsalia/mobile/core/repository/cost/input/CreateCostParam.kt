/*
 * Holds the input for a new cost: header fields and DetailAccount lines. The save status and
 * approval fields are var, so they can be changed after construction.
 */
package com.velsalia.mobile.core.repository.cost.input

import org.threeten.bp.LocalDate

data class CreateCostParam(
        val id: Long? = null,
        val detailAccount: List<DetailAccount>,
        val bankId: Long,
        val transDate: LocalDate,
        val branchId: Long,
        val description: String,
        val payee: String,
        val chequeNo: String,
        var saveAsStatusType: String?,
        var approvalDescription: String? = null,
        var approvalIsUrgent: Boolean = false,
        val hasAttachment: Boolean? = false
)
