/*
 * Holds the parameters for a paged sales product query: nullable ids, search text and a date, plus
 * boolean switches with defaults. The has* properties turn the raw values into presence flags, and
 * isFilterActive combines some of them. SalesProductFilterModelJsonAdapter reads and writes the
 * twelve constructor properties as JSON.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonClass

import com.velsalia.mobile.core.repository.paging.PagedParamModel
import com.velsalia.mobile.core.utlis.isNotZeroOrNull

import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
data class SalesProductFilterModel(
    val warehouseId: Long?,
    val branchId: Long?,
    val productCategoryId: Long?,
    val keyword: String?,
    val idProductLastSearch: String?,
    val effectiveDate: LocalDate?,
    val priceCategoryId: Long?,
    val discountCategoryId: Long?,
    val requiredItemGroup: Boolean = true,
    val filterKeyword: String? = null,
    val filterItemVariant: Boolean = false,
    val filterInventory: Boolean = false,
) : PagedParamModel {

    /**
     * These fixed strings are body properties, not constructor parameters. So data-class equals,
     * hashCode and copy ignore them, and the JSON adapter neither reads nor writes them.
     */
    val itemGroupOperator: String = "NOT_EQUAL"
    val itemGroupOperatorValue: String = "GROUP"
    val itemVariant: String = "VARIANT"
    val itemModifier: String = "MODIFIER"
    val productionCost = "PRODUCTION_COST"
    val jobFormula = "JOB_FORMULA"
    val projectCost = "PROJECT_COST"

    /**
     * Only the constructor properties are printed; the constant strings and derived flags are left
     * out.
     */
    override fun toString(): String {
        return "SalesProductFilterModel(warehouseId=$warehouseId, branchId=$branchId, productCategoryId=$productCategoryId, keyword=$keyword, idProductLastSearch=$idProductLastSearch, effectiveDate=$effectiveDate, priceCategoryId=$priceCategoryId, discountCategoryId=$discountCategoryId, requiredItemGroup=$requiredItemGroup, filterKeyword=$filterKeyword, filterItemVariant=$filterItemVariant, filterInventory=$filterInventory)"
    }

    /**
     * Warehouse, branch, date, price and discount category and the boolean switches do not count
     * here. For example, a model with only warehouseId=5 set returns false.
     */
    override fun isFilterActive(): Boolean {
        return hasCategoryId || hasKeywords || hasIdProduct || hasFilterKeywords
    }

    fun isInventoryFilter(): Boolean {
        return filterInventory
    }

    val hasCategoryId: Boolean
        get() = productCategoryId.isNotZeroOrNull()

    val hasFilterKeywords: Boolean
        get() = !filterKeyword.isNullOrBlank()

    val hasWarehouse: Boolean
        get() = warehouseId.isNotZeroOrNull()

    val hasBranch: Boolean
        get() = branchId.isNotZeroOrNull()

    /**
     * A whitespace-only keyword counts as absent, whereas hasIdProduct below accepts any non-empty
     * string, even "  ".
     */
    val hasKeywords: Boolean
        get() = !keyword.isNullOrBlank()

    val hasIdProduct: Boolean
        get() = (idProductLastSearch?.length ?: 0) > 0
}
