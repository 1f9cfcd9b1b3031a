/*
 * Bundles a requisition summary, its detail lines and its attachments into one Parcelable.
 * summaryText is computed once at construction from the detail lines, and isStatusMatch compares
 * the summary's status name with a looked-up string. The Parcel constructor mirrors writeToParcel
 * field for field, so both must change together.
 */
package app.model.ui

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

class RequisitionDetailUiModel(
    @JvmField val summary: SummaryUiModel,
    val detailItem: List<RequisitionDetailItem>,
    var attachment:List<Parcelable>,
    ):Parcelable {

    /**
     * Null quantities add zero, so three lines with quantities 2, null and 1.5 give 3 followed by
     * the formatted 3.5 in parentheses.
     */
    val summaryText:String = "${detailItem.size} (${detailItem.fold(BigDecimal.ZERO) { acc, item -> acc.add(item.quantity.orZero()) }.formatNumber()})"

    /**
     * Kotlin's lowercase() ignores the device locale, so the comparison is case-insensitive the
     * same way everywhere, and a null statusName never matches.
     */
    fun isStatusMatch() :Boolean = summary.statusName?.lowercase() == app().contextLanguage.getString(2132018666).lowercase()

    @Suppress("DEPRECATION")
    constructor(parcel: Parcel) : this(
        SummaryUiModel.CREATOR.createFromParcel(parcel),
        ArrayList<RequisitionDetailItem>().apply {
            repeat(parcel.readInt()) { add(RequisitionDetailItem.CREATOR.createFromParcel(parcel)) }
        },
        ArrayList<Parcelable>().apply {
            // readParcelable needs a class loader to rebuild each attachment's concrete class from
            // the name writeParcelable stored, and !! throws if an element comes back null.
            repeat(parcel.readInt()) { add(parcel.readParcelable(RequisitionDetailUiModel::class.java.classLoader)!!) }
        })

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequisitionDetailUiModel) return false

        if (summary != other.summary) return false
        if (detailItem != other.detailItem) return false
        if (attachment != other.attachment) return false
        return true
    }

    override fun hashCode(): Int {
        var result = summary.hashCode()
        result = 31 * result + detailItem.hashCode()
        result = 31 * result + attachment.hashCode()
        return result
    }

    override fun toString(): String {
        return "RequisitionDetailUiModel(summary=$summary, detailItem=$detailItem, attachment=$attachment)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        summary.writeToParcel(parcel,flags)
        // Each list is written as its size followed by its elements
        parcel.writeInt(detailItem.size)
        // Detail lines carry no class name or null flag, so the constructor rebuilds them directly
        // through RequisitionDetailItem.CREATOR.
        detailItem.forEach { it.writeToParcel(parcel,flags)  }
        parcel.writeInt(attachment.size)
        attachment.forEach { parcel.writeParcelable(it,flags) }
    }

    companion object CREATOR : Parcelable.Creator<RequisitionDetailUiModel> {
        override fun createFromParcel(parcel: Parcel): RequisitionDetailUiModel {
            return RequisitionDetailUiModel(parcel)
        }

        override fun newArray(size: Int): Array<RequisitionDetailUiModel?> {
            return arrayOfNulls(size)
        }
    }


}
