/*
 * Immutable criteria for a paged product stock query; isFilterActive combines the four has-flags,
 * while the optional Boolean flags and fixed string constants ride along without affecting it.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.repository.paging.PagedParamModel

data class ProductStockFilterModel(
    val warehouseId: Long?,
    val productCategoryId: Long?,
    val keyword: String?,
    val productId: String?,
    val filterKeyword: String? = null,
    val requiredItemGroup: Boolean? = null,
    val filterItemVariant: Boolean? = null,
    val filterInventory: Boolean? = null,
    val includeSuspendedItem: Boolean? = null,
    val suspendedFilter:Boolean? = null,

): PagedParamModel {

    /**
     * Declared in the class body, these constants stay out of the data class equals, hashCode,
     * copy and toString.
     */
    val itemGroupOperator = "NOT_EQUAL"
    val itemGroupOperatorValue = "GROUP"
    val itemVariant = "VARIANT"
    val itemModifier = "MODIFIER"
    val productionCost = "PRODUCTION_COST"
    val jobFormula = "JOB_FORMULA"

    val projectCost = "PROJECT_COST"

    fun isInventoryFilter(): Boolean?{
        return this.filterInventory
    }

    /**
     * Only the four primary criteria count, so a model with only filterInventory or filterKeyword
     * set reports inactive.
     */
    override fun isFilterActive(): Boolean {
        return hasWarehouse || hasCategory || hasKeyword || hasProductId
    }

    val hasWarehouse: Boolean
        get() {
            return warehouseId != null
        }

    val hasCategory: Boolean
        get() {
            return productCategoryId != null
        }

    val hasKeyword: Boolean
        get() {
            return !keyword.isNullOrEmpty()
        }

    val hasProductId: Boolean
        get() {
            return !productId.isNullOrEmpty()
        }


}
