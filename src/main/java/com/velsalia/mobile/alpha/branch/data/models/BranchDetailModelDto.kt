/*
 * Carries one branch's details: optional address parts, a suspended flag, and its access rules as
 * role entries, user entries, user names and an all-users flag; only the role list can be
 * reassigned.
 */
package com.velsalia.mobile.alpha.branch.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

@Keep
data class BranchDetailModelDto(
    val id : Long,
    val name : String,
    val street : String?,
    val city : String?,
    val province : String?,
    val country : String?,
    val zipCode : String?,
    val suspended : Boolean,
    var useUserRoleAccessList : List<GenericIdAndNameModel>,
    val useUserAccessList : List<UserAccessListModelDto>?,
    val userListName : List<String>?,
    val usedAllUser : Boolean?,
)
