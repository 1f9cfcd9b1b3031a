/*
 * Carries a shipment entry's optional id and combined address between Android components through a
 * Parcel. writeToParcel writes a presence flag, the id only when present, then the address, and
 * Creator.createFromParcel reads them back in that same order, so the two must change together.
 */
package com.velsalia.mobile.core.repository.purchaseorder

import android.os.Parcel
import android.os.Parcelable

data class ShipmentListModel (
    val id: Long? = 0,
    val concatFullAddress: String? = ""
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 flag marks whether the id is present
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(concatFullAddress)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ShipmentListModel> {
        override fun createFromParcel(parcel: Parcel): ShipmentListModel {
            // The flag is read first: 0 yields a null id without consuming a long, which keeps the
            // following address read aligned.
            return ShipmentListModel(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShipmentListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShipmentListModel> = Creator()
    }
}
