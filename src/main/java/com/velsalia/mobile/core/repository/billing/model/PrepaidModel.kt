/*
 * Carries a selectable prepaid pack across a Parcel. writeToParcel encodes the nullable Boolean
 * and Long as a presence int followed by the value and writes the strings directly, and the nested
 * Creator, exposed as CREATOR, reverses this in the same order.
 */
package com.velsalia.mobile.core.repository.billing.model

import android.os.Parcel
import android.os.Parcelable

data class PrepaidModel(
    var isSelected: Boolean? = false,
    val packId: Long?,
    val description: String?,
    val subDescription: String?,
    val explanation: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are written as a presence flag followed by the value
        val isSelected = this.isSelected
        if (isSelected == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, 1 for true and 0 for false.
            parcel.writeInt(if (isSelected) 1 else 0)
        }
        val packId = this.packId
        if (packId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(packId)
        }
        parcel.writeString(description)
        parcel.writeString(subDescription)
        parcel.writeString(explanation)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PrepaidModel> {

        override fun createFromParcel(parcel: Parcel): PrepaidModel {
            // Each nullable value reads its presence int first. For packId 42 the parcel holds 1
            // then 42, so readLong runs; for a null packId it holds only 0, and readLong is
            // skipped.
            return PrepaidModel(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PrepaidModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrepaidModel> = Creator()
    }
}
