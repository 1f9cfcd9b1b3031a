/*
 * Holds the values for a cash or bank top-up, and hasAttachment defaults to true when not given.
 */
package com.velsalia.mobile.core.repository.cashaccount.topup.model

import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class TopUpCashBankModel(

    val selectedBankName: String,
    val cashBankAccountId: Long,
    val transType: String,
    val amount: BigDecimal,
    val transDate: LocalDate?,
    val notes: String?,
    val hasAttachment : Boolean = true,
    )
