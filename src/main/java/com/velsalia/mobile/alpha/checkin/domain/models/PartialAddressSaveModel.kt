/*
 * Holds five address parts, each defaulting to an empty string, and flattens them into a Parcel.
 * CREATOR reads them back in the same order. CheckinSaveModel embeds this object inside its own
 * parcel after a presence flag.
 */
package com.velsalia.mobile.alpha.checkin.domain.models

import android.os.Parcel
import android.os.Parcelable

data class PartialAddressSaveModel(
    val street: String? = "",
    val city: String? = "",
    val province: String? = "",
    val zipCode: String? = "",
    val country: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exactly five strings are written with no count or flags, so any reader consumes exactly five
     * strings; a new field must be added to both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.street)
        parcel.writeString(this.city)
        parcel.writeString(this.province)
        parcel.writeString(this.zipCode)
        parcel.writeString(this.country)
    }

    companion object CREATOR : Parcelable.Creator<PartialAddressSaveModel> {
        /**
         * with(parcel) makes each readString call read from the parcel, filling street, city,
         * province, zipCode and country in write order.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            PartialAddressSaveModel(
                readString(),
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<PartialAddressSaveModel?>(size)
    }
}
