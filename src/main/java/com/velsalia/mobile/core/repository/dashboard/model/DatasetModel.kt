/*
 * Holds one dashboard dataset entry with BigDecimal count, item count and sales amount.
 * getLabelFormatted passes the label, or an empty string when it is null, to
 * DateUtils.getDaysLabel.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.velsalia.mobile.core.utlis.DateUtils
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DatasetModel (
    val label: String?,
    val description: String?,
    var count: BigDecimal?,
    var itemCount: BigDecimal?,
    var salesAmountBase: BigDecimal?,
    var isSalesOrder: Boolean?
): Serializable {
    fun getLabelFormatted() = DateUtils.getDaysLabel(label?: "")
}
