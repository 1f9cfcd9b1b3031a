/*
 * Holds one list entry decoded from JSON by a Moshi-generated adapter; number and transDate must
 * be present.
 */
package com.velsalia.mobile.alpha.garredex.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class BrabeDexListDto(
    val id: Long?,
    val number: String,
    val approvalStatus: String?,
    val detailCount: String?,
    val transDate: String,
)
