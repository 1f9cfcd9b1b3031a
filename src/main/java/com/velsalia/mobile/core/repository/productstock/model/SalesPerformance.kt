/*
 * Holds a product's sales figures as nullable BigDecimal values and turns them into display
 * strings. Each getter swaps null for zero through orZero before formatting, so callers never see
 * a null. The paired JsonAdapter fills and writes the four fields, and default supplies an
 * all-zero instance.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

/**
 * Each quantity may be null. The readable getters below substitute zero through orZero.
 */
@JsonClass(generateAdapter = true)
data class SalesPerformance(
    val todayQuantity: BigDecimal?,
    val thisMonthQuantity: BigDecimal?,
    val averageMonthlyQuantity: BigDecimal?,
    val averageProfitMarginPercent: BigDecimal?,
) : Serializable {
    companion object {
        /**
         * All four fields are BigDecimal.ZERO, whose toString is "0", so the average-monthly
         * getter returns "0" unchanged.
         */
        val default: SalesPerformance =
            SalesPerformance(
                todayQuantity = BigDecimal.ZERO,
                thisMonthQuantity = BigDecimal.ZERO,
                averageMonthlyQuantity = BigDecimal.ZERO,
                averageProfitMarginPercent = BigDecimal.ZERO,
            )
    }
    fun getReadableTodayQuantity(): String {
        // Plain toString keeps the value's scale, so 5.00 is shown as "5.00".
        return todayQuantity.orZero().toString()
    }
    fun getReadableThisMonthQuantity(): String {
        return thisMonthQuantity.orZero().formatCurrencyClearDecimal(null)
    }
    fun getReadableAverageMonthlyQuantity(): String {
        // Truncates rather than rounds: 12.3456 becomes "12.34". A value with no point is copied
        // unchanged, because substringAfter falls back to the whole string and count never rises.
        var returnSt :String = averageMonthlyQuantity.orZero().toString()
        // Only the exact text "0.00" collapses to "0".
        if (returnSt.contentEquals("0.00")) returnSt= "0"
        else {
            // keep at most two digits after the decimal point
            if (returnSt.substringAfter(".", returnSt).length > 2) {
                var find = false
                var count = 0
                var returnSt2: String  = ""
                for (c in returnSt) {
                    // The check runs at the top of the loop, so the character after the second
                    // fraction digit is never appended.
                    if (count == 2) break
                    if (c.toString() == ".") find = true
                    else if (find) count++
                    returnSt2 = "$returnSt2$c"
                }
                returnSt = returnSt2
            }

        }
        return  returnSt
    }
    fun getReadableAverageProfitMarginPercent(): String {
        // A value of 12.5 renders as "12.5 %".
        return "${averageProfitMarginPercent.orZero()} %"
    }
}
