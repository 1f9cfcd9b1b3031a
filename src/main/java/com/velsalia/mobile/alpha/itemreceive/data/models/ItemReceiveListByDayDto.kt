/*
 * Holds a transaction date string, its view string and a count, each nullable and parsed from JSON
 * via Moshi.
 */
package com.velsalia.mobile.alpha.itemreceive.data.models

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class ItemReceiveListByDayDto(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?
)
