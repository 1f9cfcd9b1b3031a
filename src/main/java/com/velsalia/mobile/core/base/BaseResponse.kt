/*
 * Generic response envelope mapped from short JSON keys: status is required, the three D fields
 * share one payload type, and paging and total are nullable.
 */
package com.velsalia.mobile.core.base

import com.velsalia.mobile.core.repository.paging.SortPagingModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class BaseResponse<D>(
    @param:Json(name = "s") val status: Boolean,
    @param:Json(name = "d") @JvmField val data: D,
    @param:Json(name = "r") val result: D,
    @param:Json(name = "sp") @JvmField val paging: SortPagingModel?,
    @param:Json(name = "t") val total: BigDecimal?,
    @param:Json(name = "c") val chart: D,
)
