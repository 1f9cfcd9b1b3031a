/*
 * Pairs an optional id with an optional name, nested inside other list entries.
 */
package com.velsalia.mobile.alpha.garredex.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class GenericIdAndNameDto(
    val id: Long?,
    val name: String?
)
