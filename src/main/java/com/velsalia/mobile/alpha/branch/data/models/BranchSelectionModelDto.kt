/*
 * Describes a branch offered for selection, with its user role and address; every field is
 * nullable, and name and userRoleId can be reassigned.
 */
package com.velsalia.mobile.alpha.branch.data.models

import androidx.annotation.Keep

@Keep
data class BranchSelectionModelDto(
    val id: Long?,
    var name: String?,
    var userRoleId: Long?,
    val address: BranchAddressDto?,
    val suspended: Boolean?,
)
