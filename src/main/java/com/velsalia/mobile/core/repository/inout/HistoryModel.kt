/*
 * Holds one balance-history entry and formats its time and amount for display, choosing which
 * amount to show by the status text.
 */
package com.velsalia.mobile.core.repository.inout

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal
import kotlin.math.absoluteValue

data class HistoryModel(
    val entryTime: String?,
    val description: String?,
    val amount: BigDecimal?,
    val status: String?
) {
    fun converteEntryTime(): String =
        DateUtils.formatDate(entryTime)

    fun convertedAmount(): String {

        var formattedAmount: BigDecimal? = BigDecimal.ZERO

        if (status == "Tagihan") {
            // A Tagihan amount is cut to a whole number before its absolute value is taken, so
            // -1500.75 shows as 1500. Any other status shows zero.
            formattedAmount = BigDecimal.valueOf(amount?.toLong()?.absoluteValue ?: 0L)
        } else if (status == "Isi Saldo Deposit") {
            formattedAmount = amount
        }
        return formattedAmount.formatCurrency()
    }
}
