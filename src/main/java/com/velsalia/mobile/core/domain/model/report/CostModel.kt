/*
 * One labelled amount with a color, read from JSON; every field is optional and defaults to null.
 */
package com.velsalia.mobile.core.domain.model.report

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class CostModel(
    val label: String? = null,
    val amount: BigDecimal? = null,
    val color: String? = null,
)
