/*
 * Carries optional search criteria for a paged query. The filter counts as active when any one of
 * keyword, product id or warehouse is set.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

class BribeTiaSearchFilterModel(
    val keywordSearch: String?,
    val idProduct: String?,
    val warehouseId: Long?
) : PagedParamModel {

    val hasKeywords: Boolean
        get() = keywordSearch != null && !keywordSearch.isBlank()


    val hasIdProduct: Boolean
        get() = idProduct != null && idProduct.isNotEmpty()

    /**
     * A warehouse id of 0 counts as unset, the same as null.
     */
    val hasWarehouse: Boolean
        get() = warehouseId != null && warehouseId != 0L

    override fun isFilterActive(): Boolean {
        return hasKeywords || hasIdProduct || hasWarehouse
    }

}
