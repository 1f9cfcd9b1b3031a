/*
 * Holds one branch's details as a Parcelable and derives display text from them: an address line
 * and an active or inactive label.
 */
package com.velsalia.mobile.core.repository.branch.detail.model

import android.os.Parcelable
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class BranchDetailModel(
    val id: Long,
    val name: String,
    val street: String?,
    val city: String?,
    val province: String?,
    val country: String?,
    val zipCode: String?,
    val suspended: Boolean,
    val useUserAccessList: List<UserAccessListModel>?,
    val usedAllUser: Boolean?
) : Parcelable {

    /**
     * This value is not parcelled; it is recomputed from useUserAccessList in the constructor, and
     * a null list yields an empty id list.
     */
    @IgnoredOnParcel
    val userUserAccessListIds: List<Long> = useUserAccessList?.map { it.id } ?: emptyList()

    /**
     * Joins the address parts that pass isNotBlankOrNull with single spaces, in the order street,
     * city, province, country, zipCode, and returns "-" when nothing remains.
     */
    fun getAddress(): String {
        val address = listOf(street, city, province, country, zipCode)
            .filter { it.isNotBlankOrNull() }
            .joinToString(separator = " ")

        return if (address.isNotBlankOrNull()) {
            address
        } else {
            "-"
        }
    }

    fun getStatus(): String {
        return if (suspended) {
            "Non-Aktif"
        } else {
            "Aktif"
        }
    }
}
