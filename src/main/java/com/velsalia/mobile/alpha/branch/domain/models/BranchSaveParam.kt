/*
 * Holds the values sent to save a branch: its name and address parts, whether it is suspended, an
 * all-users flag that defaults to false, and lists of user and role ids.
 */
package com.velsalia.mobile.alpha.branch.domain.models

import androidx.annotation.Keep

@Keep
data class BranchSaveParam(
    var id: Long?,

    var name: String?,

    val street: String?,

    val city: String?,

    val province: String?,

    val country: String?,

    val zipCode: String?,

    var suspended: Boolean,

    val usedAllUser: Boolean = false,

    var useUserAccessListId: List<Long>?,

    var useUserRoleAccessListId: List<Long>?
)
