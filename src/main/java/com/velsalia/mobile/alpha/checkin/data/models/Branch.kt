/*
 * Holds one branch record that Moshi builds from JSON through a generated adapter, and that
 * Android can pass between components as a Parcelable. writeToParcel flattens the nine fields in
 * declaration order, and Creator.createFromParcel reads them back in that same order into the
 * constructor, so the two sequences must change together.
 */
package com.velsalia.mobile.alpha.checkin.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class Branch(
    val optLock: Int?,
    val locationId: Long?,
    val Id: Long?,
    val posEnableTakeAway: Boolean?,
    val posTaxable: Boolean?,
    val defaultBranch: Boolean?,
    val suspended: Boolean?,
    val name: String?,
    val userRoleId: Long?,
) : Parcelable {

    // Each nullable value is preceded by a presence flag: 0 = null, 1 = value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (optLock == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(optLock)
        }
        if (locationId == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeLong(locationId)
        }
        if (Id == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeLong(Id)
        }
        if (posEnableTakeAway == null) dest.writeInt(0) else {
            // Booleans go out as an int after the flag, so false writes 1 then 0, and null writes
            // only 0.
            dest.writeInt(1); dest.writeInt(if (posEnableTakeAway) 1 else 0)
        }
        if (posTaxable == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(if (posTaxable) 1 else 0)
        }
        if (defaultBranch == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(if (defaultBranch) 1 else 0)
        }
        if (suspended == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeInt(if (suspended) 1 else 0)
        }
        // name has no flag of its own, because writeString and readString carry null themselves.
        dest.writeString(name)
        if (userRoleId == null) dest.writeInt(0) else {
            dest.writeInt(1); dest.writeLong(userRoleId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Branch> {
        override fun createFromParcel(parcel: Parcel): Branch {
            // Arguments are read by position in the exact write order; for example, Id reads a
            // flag int, then reads a long only when that flag is nonzero.
            return Branch(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Branch?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Branch> = Creator()
    }
}
