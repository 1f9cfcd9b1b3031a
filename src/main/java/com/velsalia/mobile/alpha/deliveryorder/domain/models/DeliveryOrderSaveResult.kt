/*
 * Carries the result of saving a delivery order and can be passed between Android components as a
 * Parcelable.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.purchase.input.model.ResultDetailItem
import com.velsalia.mobile.core.utlis.DateUtils
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate

/**
 * Parcelize writes only the primary-constructor properties, so transDateConverted is never stored
 * in the parcel.
 */
@Keep
@Parcelize
data class DeliveryOrderSaveResult(
    val id: Long?,
    val number: String?,
    val transDateView: String?,
    var transDate: LocalDate,
    val customer : GenericIdAndNameModel?,
    val approvalStatus: String?,
    val detailItem: List<ResultDetailItem>? = null,
    val lastUpdate: String? = "",
    val orderNumber: String?= "",
) : Parcelable {
    /**
     * Recomputed from transDate on every read, so it follows any change to the var transDate.
     */
    val transDateConverted: String
        get() {
            // transDate is non-null, so no null handling is needed before formatting.
            return DateUtils.formatDateShort(transDate)
        }
}
