/*
 * Moshi request body for one vendor open balance entry; id defaults to null, and every other field
 * must be passed.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class VendorOpenBalanceSaveDto(
    val id: Long? = null,
    val asOf: String,
    val amount: BigDecimal,
    val description: String?,
    val paymentTermId: Long?
)
