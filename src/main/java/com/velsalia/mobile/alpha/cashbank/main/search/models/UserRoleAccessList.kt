/*
 * Holds one entry of an account's role access list. Moshi builds it from JSON, and it is written
 * into a Parcel either alone or as an item inside the account models' lists, in the order
 * userRoleId, name, id.
 */
package com.velsalia.mobile.alpha.cashbank.main.search.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import app.helpers.ModelParcelCreator

@JsonClass(generateAdapter = true)
@Keep
data class UserRoleAccessList(
    val userRoleId: Long?,
    val name: String? = null,
    val id: Long?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserRoleAccessList> =
            ModelParcelCreator(13) as Parcelable.Creator<UserRoleAccessList>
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
            dest.writeLong(userRoleId)
        }
        // name goes straight to writeString, which stores null without a separate marker.
        dest.writeString(name)
        if(id ==null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // For example, id 7 writes 1 then 7, while a null id writes just 0.
            dest.writeLong(id)
        }
    }
}
