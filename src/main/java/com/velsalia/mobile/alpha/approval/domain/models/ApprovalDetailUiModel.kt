/*
 * Carries one approval's detail, parsed from JSON by a generated Moshi adapter and passed between
 * Android components as a Parcelable; the status and type icons are derived when read.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.utlis.getApprovalStatusImage
import com.velsalia.mobile.core.utlis.getDrawableApprovalIcon
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * approvalDetailList must itself be non-null, but its entries may be null; the footer uses the
 * header model that has no viewType.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class ApprovalDetailUiModel(

        var transactionType: String? = "",

        var number: String? = "",

        var isUrgent: Boolean?,

        var approvalHeader: List<ApprovalHeaderUiModel>?,

        var approvalShortHeader: List<ApprovalHeaderUiModel>?,

        var approvalDetailList: List<ApprovalDetailListModel?>,

        var approvalFooter: List<ApprovalHeaderModel>?,

        val attachment: List<Attachment>?,

        val approvalHistory: List<ApprovalHistoryModel>?,

        val lastApprovalStatus: String? = ""
) : Parcelable {
        /**
         * This is recomputed from lastApprovalStatus on every read and is not stored, since
         * Parcelize writes only constructor properties.
         */
        val drawableApprovalStatus
                get() = getApprovalStatusImage(lastApprovalStatus)

        val drawableImageDetail
                get() = getDrawableApprovalIcon(transactionType)

}
