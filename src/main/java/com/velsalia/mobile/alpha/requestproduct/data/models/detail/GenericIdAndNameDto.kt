package com.velsalia.mobile.alpha.requestproduct.data.models.detail

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Generic data model
 **/
@JsonClass(generateAdapter = true)
@Keep
data class GenericIdAndNameDto(
    val id: Long?,
    val name: String?
)
