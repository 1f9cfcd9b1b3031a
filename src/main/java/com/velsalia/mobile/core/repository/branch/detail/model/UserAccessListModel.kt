/*
 * Parcelable user entry for branch access lists. The companion also builds a stand-alone "all
 * users" entry that is not a real user.
 */
package com.velsalia.mobile.core.repository.branch.detail.model

import android.os.Parcelable
import com.velsalia.mobile.core.R
import kotlinx.parcelize.Parcelize
import app.helpers.getLocalizedString

@Parcelize
data class UserAccessListModel(
    val id: Long,
    val firstName: String?,
    val fullName: String?
) : Parcelable {

    companion object {
        /**
         * Id 0 and a "-" first name mark this entry. The label is looked up again on each call.
         */
        fun createAllUsers() = UserAccessListModel(
            id = 0,
            firstName = "-",
            fullName = getLocalizedString(R.string.all_user),
        )
    }
}
