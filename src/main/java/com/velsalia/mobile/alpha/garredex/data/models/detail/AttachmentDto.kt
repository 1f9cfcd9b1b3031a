/*
 * Holds one attachment's JSON record; name and path are non-null, so Moshi rejects records missing
 * them.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class AttachmentDto(
    val id: Long?,
    val name: String,
    val path: String,
    var description: String?,
    var filesize: Int?,
    var time: String?
)
