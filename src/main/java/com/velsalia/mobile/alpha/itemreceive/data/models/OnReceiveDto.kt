/*
 * Status name, status code and an optional count, read from JSON by a Moshi generated adapter.
 */
package com.velsalia.mobile.alpha.itemreceive.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class OnReceiveDto(
    val statusName: String,
    val status: String,
    val count: BigDecimal?,
)
