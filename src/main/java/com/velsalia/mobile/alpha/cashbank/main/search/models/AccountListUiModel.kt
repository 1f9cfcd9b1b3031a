/*
 * Carries the same account fields as the domain model in read-only form, with the same Parcel
 * layout: id, no, name, balance, then three optional lists each written as presence flag, size and
 * items, then asOf and two optional flags. equals and hashCode cover all ten fields, so two
 * instances with equal values, including lists with equal items in the same order, count as the
 * same item.
 */
package com.velsalia.mobile.alpha.cashbank.main.search.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import app.helpers.ModelParcelCreator
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class AccountListUiModel(
    val id: Long,
    val no: String,
    val name: String,
    val balance: BigDecimal,
    val userRoleAccessList: List<UserRoleAccessList>?,
    val useUserAccessList: List<UserRoleAccessList>?,
    val userAccessList: List<UserAccessList>?,
    val asOf: LocalDate,
    val suspended: Boolean?,
    val usedAllUser: Boolean?
) : Parcelable {
    companion object {
        /**
         * Android looks up this static CREATOR field when it reads this type back from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AccountListUiModel> =
            ModelParcelCreator(11) as Parcelable.Creator<AccountListUiModel>
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // Nullable values are preceded by 0 (null) or 1 (present)
        dest.writeLong(id)
        dest.writeString(no)
        dest.writeString(name)
        // Parcel has no dedicated BigDecimal writer, so the balance goes through Java
        // serialization.
        dest.writeSerializable(balance)
        if (userRoleAccessList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size comes before the items, so an empty list writes 1 then 0, unlike null,
            // which writes only 0.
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
        dest.writeSerializable(asOf)
        if(suspended == null ) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Booleans are stored as ints, 1 for true and 0 for false, after the presence marker.
            dest.writeInt(if (suspended) 1 else 0)
        }
        if(usedAllUser == null ) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (usedAllUser) 1 else 0)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AccountListUiModel) return false

        // Lists compare element by element through the item classes' own equals, so two lists with
        // the same items in a different order are not equal.
        return id == other.id &&
                no == other.no &&
                name == other.name &&
                balance == other.balance &&
                userRoleAccessList == other.userRoleAccessList &&
                useUserAccessList == other.useUserAccessList &&
                userAccessList == other.userAccessList &&
                asOf == other.asOf &&
                suspended == other.suspended &&
                usedAllUser == other.usedAllUser
    }
    override fun hashCode(): Int {
        // Uses a 31-multiplier fold: each step multiplies the running value by 31 and adds the
        // next field's hash, so the field order changes the result, and a null field adds 0.
        var result = id.hashCode()
        result = 31 * result + no.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + (userRoleAccessList?.hashCode() ?: 0)
        result = 31 * result + (useUserAccessList?.hashCode() ?: 0)
        result = 31 * result + (userAccessList?.hashCode() ?: 0)
        result = 31 * result + asOf.hashCode()
        result = 31 * result + (suspended ?: 0).hashCode()
        result = 31 * result + (usedAllUser?.hashCode() ?: 0)
        return result
    }
}
