/*
 * Moshi-parsed holder for one nullable canView flag, kept by @Keep when the code is shrunk.
 */
package com.velsalia.mobile.core.repository.productstock.model

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CorrectionDetailModel (
    val canView: Boolean?,
)
