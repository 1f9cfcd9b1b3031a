/*
 * Per-day count row parsed by Moshi; dates stay plain strings and every field may be null.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ItemReceiveListByDayModel(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?
)
