/*
 * Holds one list entry decoded by Moshi, with progress, warehouse, branch, category and vendor
 * data nested as their own objects.
 */
package com.velsalia.mobile.alpha.garredex.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.garredex.data.models.detail.OpnameProgressDto
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every field is nullable, so missing JSON keys decode to null; BigDecimal keeps resultCount's
 * decimal digits exact.
 */
@Keep
@JsonClass(generateAdapter = true)
data class JalbeVioListDto(
    val id: Long?,
    val number: String?,
    val resultCount: BigDecimal?,
    val userList: List<Long>?,
    val progress: OpnameProgressDto?,
    val transDate: String?,
    val warehouse: GenericIdAndNameDto?,
    val branch: GenericIdAndNameDto?,
    val categoryList: List<GenericIdAndNameDto>?,
    val vendorList: List<GenericIdAndNameDto>?,
    val startDate: String?,
    val status: String?,
)
