/*
 * Wraps one serial-number string and parcels it as a single string field.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import android.os.Parcel
import android.os.Parcelable

data class SerialNumber(
    val number: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
    }

    class Creator : Parcelable.Creator<SerialNumber> {
        /**
         * writeToParcel always writes a non-null string because number is non-null. If a parcel
         * has null at this spot, !! throws a NullPointerException.
         */
        override fun createFromParcel(source: Parcel): SerialNumber {
            return SerialNumber(
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SerialNumber?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SerialNumber> = Creator()
    }
}
