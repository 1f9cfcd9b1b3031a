/*
 * Describes a user's access record, which is parcelable for passing between Android components and
 * marked for a generated Moshi adapter. Roles and branches arrive as plain strings, with optional
 * id-and-name lists beside them.
 */
package com.velsalia.mobile.core.domain.model.setting

import android.os.Parcelable

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserAccessModel(
    val id: Long,
    val name: String,
    val email: String?,
    val levelTypeView: String,
    val roles: String,
    val branches: String,
    val mobile: String?,
    val roleList: List<GenericIdAndNameModel>? = null,
    val branchList: List<GenericIdAndNameModel>? = null
) : Parcelable {
    /**
     * Returns email unless it is null or blank, and otherwise falls back to mobile, so the result
     * is null when email is blank and mobile is null.
     */
    fun getEmailOrPhoneString(): String? {
        return if (email.isNullOrBlank().not()) {
            email
        } else {
            mobile
        }
    }

    // Comma-separated roles as a list
    val getRoles: List<String>
        get() = roles.split(",")

    companion object {
        // Sets id to zero and every string to empty, so getRoles on this model yields one empty
        // string, because splitting empty text returns a single element.
        fun createEmpty(): UserAccessModel {
            return UserAccessModel(
                id = 0,
                name = "",
                email = "",
                levelTypeView = "",
                roles = "",
                branches = "",
                mobile = "",
                roleList = null,
                branchList = null
            )
        }
    }
}
