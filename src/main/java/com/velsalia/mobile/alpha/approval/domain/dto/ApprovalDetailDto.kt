/*
 * Holds one approval's detail, decoded from JSON by a Moshi-generated adapter and Parcelable for
 * passing between Android components; a missing key leaves each nullable field null, or empty for
 * the two string fields that have defaults.
 */
package com.velsalia.mobile.alpha.approval.domain.dto

import com.squareup.moshi.JsonClass

import android.os.Parcelable

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.approval.domain.models.ApprovalDetailListModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHeaderModel
import com.velsalia.mobile.alpha.approval.domain.models.ApprovalHistoryModel
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment

import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from removing this class; lastApprovalStatus is non-null with no
 * default, so Moshi rejects JSON that lacks it.
 */
@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class ApprovalDetailDto(
    var transactionType: String? = "",
    var number: String? = "",
    var isUrgent: Boolean?,
    var approvalHeader: List<ApprovalHeaderModel>?,
    var approvalDetail1: ApprovalDetailListModel?,
    var approvalDetail2: ApprovalDetailListModel?,
    var approvalDetail3: ApprovalDetailListModel?,
    var approvalFooter: List<ApprovalHeaderModel>?,
    val attachment: List<Attachment>?,
    val approvalHistory: List<ApprovalHistoryModel>?,
    val lastApprovalStatus: String,
) : Parcelable
