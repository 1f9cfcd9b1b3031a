/*
 * Two nullable Long ids, either of which may be absent.
 */
package com.velsalia.mobile.core.repository.branch.input.model

data class BranchSaveResponseModel(
    val id: Long?,
    val userRoleId: Long?,
)
