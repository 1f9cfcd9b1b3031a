/*
 * Moshi-generated summary header for an adjustment. Most fields are nullable, but the last-updater
 * fields, lastAppKey and suspended are non-null with no defaults, so Moshi fails on a payload that
 * lacks them. approvalHistory falls back to null.
 */
package com.velsalia.mobile.alpha.tordania.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Keep
@JsonClass(generateAdapter = true)
data class AdjustmentDetailSummaryDto(
    val id: Long?,
    val number: String?,
    val priceCategory: GenericIdAndNameModel?,
    val transDate: LocalDate?,
    @Json(name = "adjustmentType")
    val salesAdjustmentType: String?,
    val branchDesc: String?,
    val branch: GenericIdAndNameModel?,
    val description: String?,
    val approvalStatus: String?,
    val approvalHistory: List<OrderApprovalHistoryModel>? = null,
    val creatorEmail: String?,
    val lastUpdateDate: LocalDateTime?,
    val creatorName: String?,
    val lastUpdaterEmail: String,
    val lastUpdaterName: String,
    val lastAppKey: String,
    val createDate: LocalDateTime?,
    val suspended: Boolean
)
