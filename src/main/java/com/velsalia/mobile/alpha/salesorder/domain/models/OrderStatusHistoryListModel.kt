/*
 * Makes a nullable list of status history entries Parcelable, delegating each entry to its own
 * writeToParcel. The layout is a presence flag, then the size, then the entries. The Creator reads
 * them back in that same order.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import kotlinx.parcelize.parcelableCreator
import com.squareup.moshi.JsonClass
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.salesorder.presentation.models.StatusHistoryUiModel

@JsonClass(generateAdapter = true)
@Keep
data class OrderStatusHistoryListModel(
    var history: List<StatusHistoryUiModel>?
) : Parcelable {

    // Layout: presence flag, then size and each entry's own parcel data
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val history = this.history
        if (history == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(history.size)
            for (item in history) {
                // No type marker is written, so the reader must know every entry is a
                // StatusHistoryUiModel.
                item.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderStatusHistoryListModel> = Creator()

        /**
         * Parcels as flag 1 and size 0 and reads back as an empty list; only a null list writes
         * flag 0.
         */
        fun empty() = OrderStatusHistoryListModel(emptyList())
    }

    class Creator : Parcelable.Creator<OrderStatusHistoryListModel> {
        override fun createFromParcel(parcel: Parcel): OrderStatusHistoryListModel {
            val list: ArrayList<StatusHistoryUiModel>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                var i = 0
                while (i != size) {
                    // Uses the parcelize-generated creator, so each entry's read must consume
                    // exactly what its writeToParcel wrote for the next entry to line up.
                    list.add(parcelableCreator<StatusHistoryUiModel>().createFromParcel(parcel))
                    i++
                }
            }
            return OrderStatusHistoryListModel(list)
        }

        override fun newArray(size: Int): Array<OrderStatusHistoryListModel?> {
            return arrayOfNulls(size)
        }
    }
}
