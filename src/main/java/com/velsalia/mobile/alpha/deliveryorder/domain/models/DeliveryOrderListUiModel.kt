/*
 * Carries one delivery order row for display and turns it into the status background, status
 * color, left icon, short date and item-count label. Each of these is a getter that is recomputed
 * on every access, and most of them match status names against labels from app().contextLanguage.
 * The row can also be passed between Android components as a Parcelable.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import com.squareup.moshi.JsonClass
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.helpers.ModelParcelCreator
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.setCompatDrawable
import java.math.BigDecimal
import java.util.Locale
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class DeliveryOrderListUiModel(
    val number: String,
    val id: Long,
    val customer: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val detailItemCount: BigDecimal?,
    val detailItemTotalQuantity: BigDecimal?
) : Parcelable {
    override fun describeContents() = 0
    /**
     * Values are written in declaration order, and CREATOR must read them back in this same order
     * with matching types, or the fields shift.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(number)
            writeLong(id)
            writeSerializable(customer)
            writeSerializable(transDate)
            writeString(statusName)
            writeSerializable(detailItemCount)
            writeSerializable(detailItemTotalQuantity)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeliveryOrderListUiModel> = ModelParcelCreator(23) as Parcelable.Creator<DeliveryOrderListUiModel>
    }

    // Status names are compared case-insensitively against the localized labels
    val getStatusBg: Int
        get() = when (statusName.lowercase(Locale.ROOT)) {
            // Branches are tried from top to bottom, and the first label equal to the lowercased
            // status wins. Partially invoiced and receivable both map to orange, and any status
            // that matches no label falls to red.
            app().contextLanguage.getString(R.string.draftDocument).lowercase() -> R.drawable.docstatusblue
            app().contextLanguage.getString(R.string.paid).lowercase() -> R.drawable.docstatusgreen
            app().contextLanguage.getString(R.string.placed).lowercase() -> R.drawable.docstatusyellow
            app().contextLanguage.getString(R.string.partiallyInvoiced).lowercase(),
            app().contextLanguage.getString(R.string.receivable).lowercase() -> R.drawable.docstatusorange
            else -> R.drawable.docstatusred
        }
    val getStatusColor: Int
        get() = when (statusName.lowercase(Locale.ROOT)) {
            app().contextLanguage.getString(R.string.draftDocument).lowercase() -> R.color.blue
            // Paid maps to gold here, although its background above is green.
            app().contextLanguage.getString(R.string.paid).lowercase() -> R.color.gold
            app().contextLanguage.getString(R.string.placed).lowercase() -> R.color.yellow
            app().contextLanguage.getString(R.string.partiallyInvoiced).lowercase(),
            app().contextLanguage.getString(R.string.receivable).lowercase() -> R.color.orange
            else -> R.color.red
        }

    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)
    /**
     * With a count of 3 and a total quantity of 12.5, this gives 3, the item label, then (12.5).
     */
    val readableCount: String
        get() = "$detailItemCount ${app().contextLanguage.getString(R.string.item)} ($detailItemTotalQuantity)"
    /**
     * Only the two literal names below select paidstatus, matched after lowercasing with
     * Locale.ROOT. Every other status gets showstatus.
     */
    val drawableImageLeft: Drawable?
        get() = when (statusName.lowercase(Locale.ROOT)) {
            "difaktur", "difaktur sebagian" -> setCompatDrawable(R.drawable.paidstatus)
            else -> setCompatDrawable(R.drawable.showstatus)
        }
}
