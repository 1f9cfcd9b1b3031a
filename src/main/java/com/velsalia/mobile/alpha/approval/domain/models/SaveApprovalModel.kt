/*
 * Moshi-serialized id, status and reason; id and status default to null, reason to empty text.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class SaveApprovalModel(
    val id: Long? = null,
    val status: String? = null,
    val reason: String? = "",
)
