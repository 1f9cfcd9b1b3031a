/*
 * Holds one group member as decoded from JSON.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * A missing no key decodes as an empty string, but an explicit null stays null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class GroupChildDto (
    val no: String? = "",
    val unit: ProductUnitDto?,
    val qty: BigDecimal?,
    val name: String?,
    val id: Long?,
    val seq: Int?
)
