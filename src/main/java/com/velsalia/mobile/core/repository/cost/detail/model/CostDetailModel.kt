/*
 * Holds a cost detail's summary, attachment list and detail list, and flattens them into an
 * Android Parcel by hand. writeToParcel and Creator.createFromParcel must stay in lockstep,
 * because Parcel stores no field names: each value is read back in the same order, with the same
 * flag and size ints. Reordering either side would misread every later field. Summary, Attachment
 * and Detail each write themselves into the same parcel, in the middle of this stream.
 */
package com.velsalia.mobile.core.repository.cost.detail.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class CostDetailModel(
    var summary: Summary?,
    var attachment: List<Attachment>?,
    var detail: List<Detail>?
) : Parcelable {

    // Each nullable value is preceded by an int flag: 0 for null, 1 when present.
    // Lists are written as flag, size, then each element.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val summary = this.summary
        if (summary == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            summary.writeToParcel(dest, flags)
        }
        val attachment = this.attachment
        if (attachment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size is needed because elements are written back to back with no end marker; for
            // three attachments the parcel holds 1, 3, then the three attachments.
            dest.writeInt(attachment.size)
            for (item in attachment) {
                item.writeToParcel(dest, flags)
            }
        }
        val detail = this.detail
        if (detail == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(detail.size)
            for (item in detail) {
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CostDetailModel> {
        override fun createFromParcel(parcel: Parcel): CostDetailModel {
            // Reads mirror the write order: summary flag, attachment flag and size, then detail
            // flag and size; an empty list comes back empty, not null, since a size of 0 skips the
            // loop.
            val summary = if (parcel.readInt() == 0) null else Summary.CREATOR.createFromParcel(parcel)
            val attachment: ArrayList<Attachment>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Attachment>(size)
                var index = 0
                while (index != size) {
                    // parcelize's parcelableCreator fetches Attachment's CREATOR, and each call
                    // consumes exactly one element's worth of the parcel.
                    list.add(parcelableCreator<Attachment>().createFromParcel(parcel))
                    index++
                }
                list
            }
            var detail: ArrayList<Detail>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val list = ArrayList<Detail>(size)
                var index = 0
                while (index != size) {
                    list.add(Detail.CREATOR.createFromParcel(parcel))
                    index++
                }
                detail = list
            }
            return CostDetailModel(summary, attachment, detail)
        }

        override fun newArray(size: Int): Array<CostDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CostDetailModel> = Creator()
    }

    /**
     * Returns the summary's number, or an empty string when there is no summary or it has no
     * number.
     */
    fun getDetailCostName() = this.summary?.number ?: ""
}
