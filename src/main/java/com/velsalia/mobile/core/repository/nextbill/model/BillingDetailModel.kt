/*
 * Holds one billing detail line with an optional amount.
 */
package com.velsalia.mobile.core.repository.nextbill.model

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal
import java.math.RoundingMode

@JsonClass(generateAdapter = true)
data class BillingDetailModel(
    val description: String?,
    val amount: BigDecimal?
)  {
    /**
     * Passes the pattern #,###.##, no symbol and half-even rounding to formatCurrency, and amount
     * may be null here.
     */
    fun convertAmount(): String? {
        return amount.formatCurrency("#,###.##", symbol = null, rounded = RoundingMode.HALF_EVEN)
    }
}
