/*
 * Holds an update's id together with its role and branch id lists.
 */
package com.velsalia.mobile.core.repository.useraccess.model

data class UserAccessUpdateModel(
    var id: Long,
    var roleList: List<Long>,
    var branchList: List<Long>
)
