/*
 * Turns a detail item, including its serial-number entries, into an Android Parcel and rebuilds it
 * from one. writeToParcel and Creator.createFromParcel must follow the same field order: id, then
 * item as a Serializable, then seq, then the entry count, then each entry's own fields. Entries
 * are written by SerialNumberList.writeToParcel and read back by SerialNumberList.CREATOR, so a
 * change to that class's field order changes this layout too.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

data class ResultDetailItem(
    val id: Long,
    val item: GenericIdAndNameModel,
    val seq: Int,
    val detailSerialNumber: List<SerialNumberList>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // item goes through Java serialization, so GenericIdAndNameModel has to be Serializable,
        // and reading it back needs a cast.
        dest.writeSerializable(item)
        dest.writeInt(seq)
        // Size first, then each entry written inline without its class name
        dest.writeInt(detailSerialNumber.size)
        for (serialNumberList in detailSerialNumber) {
            serialNumberList.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ResultDetailItem> {
        override fun createFromParcel(source: Parcel): ResultDetailItem {
            val id = source.readLong()
            val item = source.readSerializable() as GenericIdAndNameModel
            val seq = source.readInt()
            val size = source.readInt()
            // The list is sized from the count that was read, and a count of zero gives an empty
            // list.
            val detailSerialNumber = ArrayList<SerialNumberList>(size)
            repeat(size) {
                // Each call reads exactly one entry's fields and moves the parcel position past
                // them.
                detailSerialNumber.add(SerialNumberList.CREATOR.createFromParcel(source))
            }
            return ResultDetailItem(
                id,
                item,
                seq,
                detailSerialNumber
            )
        }

        override fun newArray(size: Int): Array<ResultDetailItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultDetailItem> = Creator()
    }
}
