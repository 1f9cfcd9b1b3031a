/*
 * Holds the withdrawal inputs that WithdrawalRepository sends; every field except hasAttachment
 * may be null.
 */
package com.velsalia.mobile.core.repository.cashaccount.withdrawal.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class WithdrawalModel(
    val cashBankAccountId: Long?,
    val amount: BigDecimal?,
    val transDate: LocalDate?,
    val notes: String?,
    val hasAttachment: Boolean = true,
)
