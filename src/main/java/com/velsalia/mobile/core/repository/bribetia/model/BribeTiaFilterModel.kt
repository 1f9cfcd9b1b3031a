/*
 * Holds warehouse, product category, keyword and effective-date filters as paged query parameters.
 * Whether the filter is active depends on warehouse, category and keyword, and effectiveDate never
 * counts.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import org.threeten.bp.LocalDate

data class BribeTiaFilterModel(
    val warehouseId: Long?,
    val productCategoryId: Long?,
    val keyword: String?,
    val effectiveDate: LocalDate?
) : PagedParamModel {
    override fun isFilterActive(): Boolean {

        return hasWarehouse
                || hasBranch
                || isKeywords
    }

    /**
     * Both null and 0 mean no warehouse filter.
     */
    private val hasWarehouse: Boolean
        get() = warehouseId != null && warehouseId != 0L

    private val hasBranch: Boolean
        get() = productCategoryId.isNotZeroOrNull()

    val isKeywords: Boolean
        get() = keyword.isNullOrEmpty().not()
}
