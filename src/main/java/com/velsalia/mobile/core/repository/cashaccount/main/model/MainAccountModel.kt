/*
 * Wraps a mutable total balance and exposes it as text through the formatCurrency extension.
 */
package com.velsalia.mobile.core.repository.cashaccount.main.model

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal

data class MainAccountModel (
    var totalBalance: BigDecimal
) {
    fun getTotalBalanceConverted() = totalBalance.formatCurrency("#,###.##")
}
