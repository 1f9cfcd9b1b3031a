/*
 * Holds one account record that Moshi builds from JSON through a generated adapter and that
 * Android can pass between components inside a Parcel. writeToParcel flattens the fields in a
 * fixed order and puts a presence int before each nullable value, so any reader has to take them
 * back in exactly that order. Reading from a Parcel is left to the shared CREATOR.
 */
package com.velsalia.mobile.alpha.cashbank.main.search.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.cashbank.main.search.models.UserAccessList
import com.velsalia.mobile.alpha.cashbank.main.search.models.UserRoleAccessList
import com.squareup.moshi.JsonClass
import app.helpers.ModelParcelCreator
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * [JsonClass] Generates a type adapter at compile time, eliminating reflection
 */
@JsonClass(generateAdapter = true)
/**
 * [Keep] annotation tells ProGuard to exclude these classes from obfuscation
 * and optimization
 */
@Keep
data class AccountList(
    val id: Long,
    val no: String,
    var name: String = "",
    var balance: BigDecimal = BigDecimal.ZERO,
    val userRoleAccessList: List<UserRoleAccessList>?,
    val useUserAccessList: List<UserRoleAccessList>? = null,
    val userAccessList: List<UserAccessList>? = null,
    var asOf: LocalDate,
    val suspended: Boolean?,
    val usedAllUser: Boolean? = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountList> =
            ModelParcelCreator(10) as Parcelable.Creator<AccountList>
    }
    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors or other special objects.
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Nullable values are preceded by 0 (null) or 1 (present)
        dest.writeLong(id)
        dest.writeString(no)
        dest.writeString(name)
        dest.writeSerializable(balance)
        if (userRoleAccessList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count goes before the items so a reader knows how many to take; for example, two
            // roles write 1, 2, then each role's own fields.
            dest.writeInt(userRoleAccessList.size)
            for (item in userRoleAccessList) {
                item.writeToParcel(dest, flags)
            }
        }
        if (useUserAccessList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(useUserAccessList.size)
            for (item in useUserAccessList) {
                item.writeToParcel(dest, flags)
            }
        }
        if (userAccessList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(userAccessList.size)
            for (item in userAccessList) {
                item.writeToParcel(dest, flags)
            }
        }
        // LocalDate is written through Java serialization, like balance above, so it takes more
        // space than a plain long or string.
        dest.writeSerializable(asOf)
        if(suspended == null ) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints, so false writes 1 then 0, while null writes only
            // 0.
            dest.writeInt(if (suspended) 1 else 0)
        }
        if(usedAllUser == null ) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (usedAllUser) 1 else 0)
        }
    }
}
