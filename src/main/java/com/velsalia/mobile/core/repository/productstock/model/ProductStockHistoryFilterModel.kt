/*
 * Immutable criteria for a paged stock history query, where isFilterActive reports true once any
 * of warehouse, either date or item is non-null.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import org.threeten.bp.LocalDate

data class ProductStockHistoryFilterModel(
    val warehouseId: Long?,
    val fromDate: LocalDate?,
    val toDate: LocalDate?,
    val itemId: Long?,
): PagedParamModel {

    /**
     * Each date is checked on its own, so a range with only fromDate or only toDate still makes
     * the filter active.
     */
    override fun isFilterActive(): Boolean {
        return hasWarehouse || hasFromDate || hasToDate || hasItem
    }

    val hasWarehouse : Boolean
        get() {
            return warehouseId != null
        }

    val hasFromDate: Boolean
        get() {
            return fromDate != null
        }

    val hasToDate: Boolean
        get() {
            return toDate != null
        }

    val hasItem: Boolean
        get() {
            return itemId != null
        }

}
