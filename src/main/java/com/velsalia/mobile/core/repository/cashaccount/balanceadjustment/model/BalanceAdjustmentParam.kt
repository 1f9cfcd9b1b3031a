/*
 * Carries one balance adjustment, which Param.create turns into request fields when saving;
 * hasAttachment defaults to true.
 */
package com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model

import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class BalanceAdjustmentParam(
    val cashBankAccountId: Long,
    val newBalance: BigDecimal,
    val transDate: LocalDate,
    val notes: String,
    val hasAttachment: Boolean = true,
)
