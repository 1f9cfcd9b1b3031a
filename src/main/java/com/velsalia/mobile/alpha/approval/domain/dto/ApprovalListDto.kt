/*
 * Carries one approval list row, decoded by a Moshi-generated adapter and Parcelable for passing
 * between Android components.
 */
package com.velsalia.mobile.alpha.approval.domain.dto

import com.squareup.moshi.JsonClass

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Decoding fails when id or moduleId is absent, since neither has a default; omitted strings
 * become empty.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class ApprovalListDto(
    val id: Long,
    val moduleId: Long,
    var transactionType: String? = "",
    var textValue: String? = "",
    var requestDate: String? = "",
    var description: String? = "",
    var requestBy: String? = "",
    val isUrgent: Boolean?,
    var referenceName1: String? = "",
    var referenceName2: String? = "",
    val lastApprovalStatus: String = "",
) : Parcelable
