/*
 * Pairs a nullable name with a nullable numeric id as a value holder.
 */
package com.velsalia.mobile.core.repository.dashboard.model

data class SelectedBranchSelectionModel(
    val name: String?,
    val id: Long?
)
