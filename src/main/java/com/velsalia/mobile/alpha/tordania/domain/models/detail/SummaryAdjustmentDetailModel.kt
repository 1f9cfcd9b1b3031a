/*
 * The header of a sales adjustment, read from JSON by a Moshi-generated adapter and passed between
 * Android components as a Parcelable. Only lastUpdateDateConverted is derived; it is formatted
 * from lastUpdateDate each time an instance is built, including after unparceling.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.detail

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

@Keep
@JsonClass(
    generateAdapter = true
)
/**
 * The generated adapter rejects a missing or null value for lastUpdaterEmail, lastUpdaterName,
 * lastAppKey or suspended, since these are non-null.
 */
@Parcelize
data class SummaryAdjustmentDetailModel(
    val id: Long?,
    val number: String?,
    val priceCategory: GenericIdAndNameModel?,
    val transDate: LocalDate?,
    @Json(name = "adjustmentType") val salesAdjustmentType: String?,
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
    val suspended : Boolean
): Parcelable {

    // Computed on construction; not written to the parcel
    val lastUpdateDateConverted: String =
        DateUtils.formatDateTime(lastUpdateDate, "dd/MM/yyyy", true)

    /**
     * Puts empty text in number and the three non-null strings, false in suspended, and null
     * everywhere else.
     */
    companion object {
        /** A summary with nothing set, for an adjustment whose detail is missing. */
        fun createEmpty() = SummaryAdjustmentDetailModel(
            null, "", null, null, null, null, null, null, null, null, null, null, null, "", "", "", null, false
        )
    }

}
