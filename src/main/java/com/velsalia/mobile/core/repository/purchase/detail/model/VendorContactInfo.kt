/*
 * Holds up to four optional ways to reach a vendor and flattens them to a Parcel as four strings.
 * VendorDetailPurchase embeds this stream inline inside its own parcel.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

import android.os.Parcel
import android.os.Parcelable

data class VendorContactInfo(
    val mobilePhone: String? = null,
    val homePhone: String? = null,
    val workPhone: String? = null,
    val email: String? = null
) : Parcelable {

    /**
     * The order mobile, home, work, email must match the positional constructor arguments in
     * createFromParcel, or the values land in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobilePhone)
        parcel.writeString(homePhone)
        parcel.writeString(workPhone)
        parcel.writeString(email)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VendorContactInfo> {
        override fun createFromParcel(parcel: Parcel): VendorContactInfo {
            return VendorContactInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VendorContactInfo?> {
            return arrayOfNulls(size)
        }
    }
}
