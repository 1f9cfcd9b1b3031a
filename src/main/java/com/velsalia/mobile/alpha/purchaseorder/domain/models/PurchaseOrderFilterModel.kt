/*
 * Carries purchase order search criteria as paging parameters, with flags telling which criteria
 * are set.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class PurchaseOrderFilterModel(
    var keywords: String? = "",
    val branchId: Long? = null,
    val transDate: String? = null,
    val status: String? = null,
    val isLastMonth: Boolean? = false,
) : PagedParamModel {
    /**
     * Status and isLastMonth never activate the filter; only keyword, branch or date do.
     */
    override fun isFilterActive(): Boolean = hasKeyword || hasBranch || hasTransDate
    val hasKeyword: Boolean get() = !keywords.isNullOrEmpty()
    val hasTransDate: Boolean get() = !transDate.isNullOrEmpty()
    /**
     * Zero or negative ids count as no branch.
     */
    val hasBranch: Boolean get() = branchId != null && branchId > 0
    val hasStatus: Boolean get() = !status.isNullOrEmpty()

}
