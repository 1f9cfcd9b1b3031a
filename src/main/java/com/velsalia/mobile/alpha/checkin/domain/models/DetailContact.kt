/*
 * Holds a contact's name and mobile phone and writes both to a Parcel as nullable strings, which
 * CREATOR reads back in the same order to rebuild the object.
 */
package com.velsalia.mobile.alpha.checkin.domain.models

import android.os.Parcel
import android.os.Parcelable

data class DetailContact(
    val name: String? = null,
    val mobilePhone: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order is name, then mobilePhone, and createFromParcel must read in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.mobilePhone)
    }

    companion object CREATOR : Parcelable.Creator<DetailContact> {
        override fun createFromParcel(parcel: Parcel): DetailContact {
            return DetailContact(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DetailContact?> {
            return arrayOfNulls(size)
        }
    }
}
