/*
 * Label, money amount, count, quantity and color for one product entry, all optional and null by
 * default.
 */
package com.velsalia.mobile.core.domain.model.report

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TopProductModel(
    val label: String? = null,
    val amount: BigDecimal? = null,
    val count: BigDecimal? = null,
    val quantity: BigDecimal? = null,
    val color: String? = null,
)
