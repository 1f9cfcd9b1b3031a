/*
 * Paging filter for latest prices that is active when a product is set or the branch id is
 * positive, so the default -1 counts as no branch.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class LatestPriceFilterModel(
    val productId: Long?,
    val branchId: Long? = -1L
) : PagedParamModel {
    override fun isFilterActive(): Boolean {
        return hasProduct || hasBranch
    }

    val hasBranch: Boolean get() = branchId?.let { it > 0 } == true
    val hasProduct: Boolean get() = productId != null
}
