/*
 * Paging filter holding one branch id; any value but zero, negatives included, marks the filter
 * active.
 */
package com.velsalia.mobile.core.repository.purchase.list.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

/**
 * @property branchId
 */
data class PurchaseFilterModel(
    val branchId: Long,
) : PagedParamModel {
    override fun isFilterActive(): Boolean {
        return branchId != 0L
    }
}
