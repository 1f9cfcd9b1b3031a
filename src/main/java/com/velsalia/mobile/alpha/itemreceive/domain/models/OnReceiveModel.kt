/*
 * Holds a receive status name, code and optional decimal count read from JSON.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Missing status fields make the generated adapter throw; a missing count stays null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class OnReceiveModel(
    val statusName: String,
    val status: String,
    val count: BigDecimal?,
)
