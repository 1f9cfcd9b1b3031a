/*
 * Holds one past purchase: its date, the supplying company and the price, each of which may be
 * null.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class PurchaseHistory(
    val historyDate: LocalDate?,
    val companyName: String?,
    val historyPrice: BigDecimal?
) : Serializable {
    /**
     * These body properties are computed once per instance, so they stay out of equals, hashCode
     * and the JSON adapter.
     */
    val readableDate = DateUtils.formatDateShort(historyDate)
    val readablePrice = historyPrice.formatCurrency("#,###.##")
}
