/*
 * Holds one entry of an account's user access list. Moshi parses it from JSON, and the account
 * models flatten it into a Parcel as an item of their lists.
 */
package com.velsalia.mobile.alpha.cashbank.main.search.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.helpers.ModelParcelCreator

@JsonClass(generateAdapter = true)
@Keep
data class UserAccessList (
    val userRoleId: Long?,
    val fullName: String?,
    val id: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserAccessList> =
            ModelParcelCreator(12) as Parcelable.Creator<UserAccessList>
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Nullable values are preceded by 0 (null) or 1 (present)
        if(userRoleId == null ) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present userRoleId is written as flag 1 followed by the long, and null leaves only
            // 0, so a reader must check the flag first.
            dest.writeLong(userRoleId)
        }
        // writeString accepts null itself, so fullName needs no presence marker.
        dest.writeString(fullName)
        if(id ==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
    }
}
