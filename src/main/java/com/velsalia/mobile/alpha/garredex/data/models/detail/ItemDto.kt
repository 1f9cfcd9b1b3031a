/*
 * Describes a JSON item with five optional unit slots plus the manageSN, manageExpired and
 * serialNumberType settings.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

/**
 * Absent flags decode as false and an absent serialNumberType as empty, while explicit nulls
 * remain null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ItemDto(
    val id: Long?,
    val itemType: String?,
    val no: String?,
    val name: String?,
    val upcNo: String?,
    var unit1: ProductUnitDto?,
    var unit2: ProductUnitDto?,
    var unit3: ProductUnitDto?,
    var unit4: ProductUnitDto?,
    var unit5: ProductUnitDto?,
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var serialNumberType: String? = ""
)
