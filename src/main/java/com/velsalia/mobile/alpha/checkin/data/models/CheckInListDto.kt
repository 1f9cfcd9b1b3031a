/*
 * Carries one check-in list row as parsed from JSON, with all four fields required and non-null.
 */
package com.velsalia.mobile.alpha.checkin.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CheckInListDto(
    val storeName: String,
    val contactName: String,
    val createDateView: String,
    val id: Long,
)
