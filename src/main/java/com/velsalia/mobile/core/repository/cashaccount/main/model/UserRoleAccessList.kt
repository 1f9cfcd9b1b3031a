/*
 * Describes one role access entry, the element type of both access lists in DetailOpenBalance. Its
 * Moshi adapter handles JSON, and Parcelable handles transport between Android components. The
 * parcel write and read must keep the order userRoleId, name, id, or the fields are misread.
 */
package com.velsalia.mobile.core.repository.cashaccount.main.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserRoleAccessList(
    val userRoleId: Long?,
    val name: String?,
    val id: Long?

): Parcelable {
    // Each nullable Long is preceded by an int flag: 0 = null, 1 = value follows.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (userRoleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(userRoleId)
        }
        parcel.writeString(name)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserRoleAccessList> {
        /**
         * Mirrors writeToParcel: a 0 flag gives null, any other flag reads the following long, and
         * readString restores a null name.
         */
        override fun createFromParcel(parcel: Parcel): UserRoleAccessList {
            return UserRoleAccessList(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readLong() else null
            )
        }

        override fun newArray(size: Int): Array<UserRoleAccessList?> {
            return arrayOfNulls(size)
        }
    }
}
