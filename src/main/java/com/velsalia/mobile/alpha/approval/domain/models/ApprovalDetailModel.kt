/*
 * Holds one approval record as read from JSON and passed between Android components as a
 * Parcelable. Equality and hashing cover all eleven constructor properties, and
 * getApprovalDetailList turns the three optional detail sections into the list of sections that
 * have rows.
 */
package com.velsalia.mobile.alpha.approval.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.cost.detail.model.Attachment
import com.velsalia.mobile.core.utlis.extension.orFalse
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class ApprovalDetailModel(
    var transactionType: String? = "",
    var number: String? = "",
    val isUrgent: Boolean?,
    var approvalHeader: List<ApprovalHeaderModel>?,
    var approvalDetail1: ApprovalDetailListModel?,
    var approvalDetail2: ApprovalDetailListModel?,
    var approvalDetail3: ApprovalDetailListModel?,
    var approvalFooter: List<ApprovalHeaderModel>?,
    val attachment: List<Attachment>?,
    val approvalHistory: List<ApprovalHistoryModel>?,
    val lastApprovalStatus: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApprovalDetailModel) return false

        if (transactionType != other.transactionType) return false
        if (number != other.number) return false
        if (isUrgent != other.isUrgent) return false
        if (approvalHeader != other.approvalHeader) return false
        if (approvalDetail1 != other.approvalDetail1) return false
        if (approvalDetail2 != other.approvalDetail2) return false
        if (approvalDetail3 != other.approvalDetail3) return false
        if (approvalFooter != other.approvalFooter) return false
        if (attachment != other.attachment) return false
        if (approvalHistory != other.approvalHistory) return false
        if (lastApprovalStatus != other.lastApprovalStatus) return false

        return true
    }

    /**
     * Nullable properties hash to 0 when null, so a model with every property null hashes to 0.
     * Each step multiplies by 31, so models that are equal by equals always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = transactionType.hashCode()
        result = 31 * result + number.hashCode()
        result = 31 * result + isUrgent.hashCode()
        result = 31 * result + approvalHeader.hashCode()
        result = 31 * result + approvalDetail1.hashCode()
        result = 31 * result + approvalDetail2.hashCode()
        result = 31 * result + approvalDetail3.hashCode()
        result = 31 * result + approvalFooter.hashCode()
        result = 31 * result + attachment.hashCode()
        result = 31 * result + approvalHistory.hashCode()
        result = 31 * result + lastApprovalStatus.hashCode()
        return result
    }

    // Numbers the three detail lists 0..2, attaches the footer to the first
    // one and drops lists that are missing or empty.
    fun getApprovalDetailList(): List<ApprovalDetailListModel?> {
        // Each copy gets its own mutable copy of the data list, so changing a returned section's
        // rows leaves this model's lists untouched. A null section survives the map as null, then
        // fails the filter because orFalse turns the null check into false.
        val list = listOf(
            approvalDetail1?.copy(
                id = 0L,
                footer = approvalFooter,
                data = approvalDetail1?.data?.toMutableList()
            ),
            approvalDetail2?.copy(
                id = 1L,
                data = approvalDetail2?.data?.toMutableList()
            ),
            approvalDetail3?.copy(
                id = 2L,
                data = approvalDetail3?.data?.toMutableList()
            )
        ).filter { it?.data?.isNotEmpty().orFalse() }

        // Ids keep their source slot, not their index here. If approvalDetail1 has no rows and
        // approvalDetail2 does, the result is one section with id 1, and the footer is dropped
        // along with section 1.
        return list
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
