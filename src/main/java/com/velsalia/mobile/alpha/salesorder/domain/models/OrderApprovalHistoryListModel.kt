/*
 * Makes a nullable list of approval history entries Parcelable, writing each entry with
 * writeSerializable and reading it back in the same order. The Creator must consume exactly the
 * fields writeToParcel wrote: the presence flag, then the size, then the entries.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.salesorder.OrderApprovalHistoryModel

@JsonClass(generateAdapter = true)
@Keep
data class OrderApprovalHistoryListModel(
    var history: List<OrderApprovalHistoryModel>?
) : Parcelable {

    // Layout: presence flag, then size and each entry as a Serializable
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val history = this.history
        if (history == null) {
            // A flag of 0 marks a null list, so null and empty lists stay distinct after a round
            // trip.
            dest.writeInt(0)
        } else {
            // For example, two entries write 1, 2, entry, entry.
            dest.writeInt(1)
            dest.writeInt(history.size)
            for (item in history) {
                dest.writeSerializable(item)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderApprovalHistoryListModel> = Creator()

        /**
         * Round-trips as flag 1 and size 0, coming back as an empty list, not null.
         */
        fun empty() = OrderApprovalHistoryListModel(emptyList())
    }

    class Creator : Parcelable.Creator<OrderApprovalHistoryListModel> {
        override fun createFromParcel(parcel: Parcel): OrderApprovalHistoryListModel {
            val list: ArrayList<OrderApprovalHistoryModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Each entry is read with readSerializable and cast back, so every entry must
                    // be Serializable as an OrderApprovalHistoryModel.
                    list.add(parcel.readSerializable() as OrderApprovalHistoryModel)
                    i++
                }
            }
            return OrderApprovalHistoryListModel(list)
        }

        override fun newArray(size: Int): Array<OrderApprovalHistoryListModel?> {
            return arrayOfNulls(size)
        }
    }
}
