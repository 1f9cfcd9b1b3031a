/*
 * Carries the fields for creating a bank account; accountType defaults to CASH_BANK, both access
 * lists default to null and hasAttachment defaults to true.
 */
package com.velsalia.mobile.core.repository.cashaccount.createbank.model

import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class CreateBankParam(
    val id: Long?,
    val name: String,
    val accountType: String = "CASH_BANK",
    val openBalance: BigDecimal?,
    val asOf: LocalDate?,
    val useUserRoleAccessListId: List<Long>? = null,
    val useUserAccessListId: List<Long>? = null,
    val hasAttachment: Boolean = true
)
