/*
 * Moshi-serialized body holding a single optional id, null when not given.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class CancelApprovalModel(
    val id: Long? = null,
)
