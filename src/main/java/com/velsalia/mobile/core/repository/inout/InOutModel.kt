/*
 * Holds the account balance and its history entries, formatting the balance as currency text.
 */
package com.velsalia.mobile.core.repository.inout

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal

data class InOutModel(
    val balance: BigDecimal?,
    val historyList: ArrayList<HistoryModel>
) {
    fun convertedBalance(): String = balance.formatCurrency()
}
