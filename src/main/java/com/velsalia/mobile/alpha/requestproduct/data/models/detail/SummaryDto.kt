/*
 * Holds one summary record as plain data. Every field is nullable except branch and
 * approvalStatus, and approvalHistory (null) and printed (false) have defaults, so callers may
 * leave them out.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.detail

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.project.model.ProjectModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel

import org.threeten.bp.LocalDateTime

@Keep
data class SummaryDto(
    val id: Long?,
    val number: String?,
    val requisitionType: String?,
    val lastAppKey: String?,
    val requisitionTypeName: String?,
    val statusName: String?,
    val description: String?,
    
    val warehouse: GenericIdAndNameDto?,
    val branch: GenericIdAndNameDto,
    val transDate: String?,
    val requiredDate: String?,
    val creatorName: String?,
    val createDate: LocalDateTime?,
    val lastUpdaterName: String?,
    val lastUpdateDate: LocalDateTime?,
    
    val project: String?,
    val firstProject: ProjectModel?,
    
    val approvalStatus: String,
    val approvalHistory: List<OrderApprovalHistoryModel>? = null,
    var printed: Boolean? = false,
)
