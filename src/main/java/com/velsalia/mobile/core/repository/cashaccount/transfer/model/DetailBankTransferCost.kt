/*
 * Holds the amount of a bank transfer cost as a BigDecimal.
 */
package com.velsalia.mobile.core.repository.cashaccount.transfer.model

import java.math.BigDecimal

data class DetailBankTransferCost(
    val amount: BigDecimal
)
