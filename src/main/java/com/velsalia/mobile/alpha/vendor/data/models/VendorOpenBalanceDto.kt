/*
 * Moshi's generated adapter reads one opening balance entry; id, asOf, amount and currency are
 * required, while seq, description, number and paymentTermId may be null.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VendorOpenBalanceDto(
    val id: Long,
    val seq: Int?,
    val asOf: String,
    val amount: BigDecimal,
    val description: String?,
    val number: String?,
    val paymentTermId: Long?,
    val currency: GenericIdAndNameModel
)
