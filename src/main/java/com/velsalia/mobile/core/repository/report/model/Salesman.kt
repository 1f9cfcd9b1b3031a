/*
 * Identifies a salesman by name, id and suspended flag, and writes these to a Parcel field by
 * field. The name is written directly, and each other nullable value follows an int marker: 0 for
 * null, 1 for present. createFromParcel reads the markers and values back in the same order, so
 * the two must be changed together. The constructor defaults apply only when arguments are left
 * out; the creator always passes all three.
 */
package com.velsalia.mobile.core.repository.report.model

import android.os.Parcel
import android.os.Parcelable

data class Salesman(
    val name: String? = "",
    val id: Long? = 0,
    val suspended: Boolean? = false
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Nullable values are preceded by a 0 (null) or 1 (present) marker
        val id = id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        val suspended = suspended
        // Parcel has no nullable boolean here, so the flag is stored as an int after its marker:
        // true writes 1,1, false writes 1,0, and null writes just 0.
        if (suspended == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (suspended) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Salesman> {
        override fun createFromParcel(parcel: Parcel): Salesman {
            // The third argument reads the marker first; only when it is non-zero does it read the
            // stored int, and a non-zero value means true.
            return Salesman(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            )
        }

        override fun newArray(size: Int): Array<Salesman?> {
            return arrayOfNulls(size)
        }
    }
}
