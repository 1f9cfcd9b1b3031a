/*
 * Paging filter for salesman lists that reports itself active when a branch, the suspended flag or
 * a keyword is set, and exposes each condition as a getter.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull

data class SalesmanFilterModel(
    val branchId : Long? = null,
    val filterSuspended : Boolean = true,
    val skipViewPrivilegeValidation : Boolean = false,
    val keyword : String? = null,
) : PagedParamModel {
    /**
     * Because filterSuspended defaults to true, a default instance already counts as active.
     */
    override fun isFilterActive(): Boolean = hasBranch || hasFilterSuspended || hasKeyword
    /**
     * Zero or negative ids count as no branch, so branchId 0 gives false.
     */
    val hasBranch: Boolean get() = branchId != null && branchId > 0
    val hasFilterSuspended get() = filterSuspended
    val hasKeyword get() = keyword.isNotEmptyOrNull()
    /**
     * Not part of isFilterActive, so setting only this leaves the filter inactive.
     */
    val skipViewPrivilege get() = skipViewPrivilegeValidation
}
