/*
 * Groups the inputs for a bank transfer cost: amount, both bank numbers, date, optional notes and
 * branch ids.
 */
package com.velsalia.mobile.core.repository.cashaccount.transfer.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class TransferCostParam(
    val fromBankAmount: BigDecimal,
    val fromBankNo: String,
    val toBankNo: String,
    val transDate:LocalDate,
    val notes: String?,
    val branchId: Long?,
    val toBranchId: Long?,
    val hasAttachment: Boolean = true,
)
