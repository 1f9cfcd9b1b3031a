/*
 * Serializable image record; when a field is absent from the JSON, it defaults to an empty string
 * or zero.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ImageModel(
    val originalName: String? = "",
    val itemId: Long? = 0,
    val fileName: String? = "",
    val thumbnailPath: String? = "",
    val id: Long? = 0
):Serializable
