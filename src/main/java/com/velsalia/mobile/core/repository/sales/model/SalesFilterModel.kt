/*
 * Paging filter that narrows sales to one branch.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class SalesFilterModel(
    val branchId: Long,
): PagedParamModel {
    /**
     * A branchId of 0 counts as no filter.
     */
    override fun isFilterActive(): Boolean {
        return branchId != 0L
    }

}
