/*
 * A total with an optional list of CostModel entries; both fields default to null.
 */
package com.velsalia.mobile.core.domain.model.report

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class DataCostModel(
    val total: BigDecimal? = null,
    val costList: List<CostModel>? = null,
)
