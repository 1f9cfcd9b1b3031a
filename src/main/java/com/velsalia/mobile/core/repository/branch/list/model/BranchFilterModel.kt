/*
 * Holds optional branch search keywords and requested branch ids; blank keywords or null or empty
 * ids count as absent, and either present filter makes it active.
 */
package com.velsalia.mobile.core.repository.branch.list.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class BranchFilterModel(
    val keywords: String?,
    val idBranchList: ArrayList<String>?,
) : PagedParamModel {

    val hasIdBranchList: Boolean
        get() = idBranchList?.isNotEmpty() == true

    val hasKeywords: Boolean
        get() = keywords?.isNotBlank() == true

    override fun isFilterActive(): Boolean {
        return hasKeywords || hasIdBranchList
    }
}
