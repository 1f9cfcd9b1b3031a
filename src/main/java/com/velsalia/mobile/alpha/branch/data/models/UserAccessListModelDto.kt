/*
 * One user entry in a branch's access list, with a required id and optional first and full names.
 */
package com.velsalia.mobile.alpha.branch.data.models

import androidx.annotation.Keep

@Keep
data class UserAccessListModelDto(
    val id: Long,
    val firstName: String?,
    val fullName: String?,
)
