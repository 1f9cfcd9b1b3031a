/*
 * Wraps a list of DetailSerialNumber so it can be passed in a Parcel, written as a count followed
 * by each item in Java serialized form.
 */
package com.velsalia.mobile.component.serialnumber.list

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import java.io.Serializable

@Keep
data class SerialNumberListDomain(val serialNumbers: List<DetailSerialNumber>) : Parcelable {
    private constructor(parcel: Parcel) : this(mutableListOf<DetailSerialNumber>().apply {
        // Reads exactly as many items as the count written first, so a count of zero gives an
        // empty list.
        repeat(parcel.readInt()) {
            val serial = parcel.readSerializable() as DetailSerialNumber
            add(serial)
        }
    }) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Size first, then each item
        dest.writeInt(serialNumbers.size)
        serialNumbers.forEach { p  ->
            dest.writeSerializable(p as Serializable)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SerialNumberListDomain> {
        override fun createFromParcel(parcel: Parcel): SerialNumberListDomain {
            return SerialNumberListDomain(parcel)
        }

        override fun newArray(size: Int): Array<SerialNumberListDomain?> {
            return arrayOfNulls(size)
        }
    }
}
