/*
 * Holds a date, optional price category, discount category, branch and currency ids, and a mutable
 * list of item and unit pairs.
 */
package com.velsalia.mobile.core.repository.sales.model

import org.threeten.bp.LocalDate

data class UpdatePriceModel(
    var transDate: LocalDate,
    var priceCategoryId: Long?,
    var discountCategoryId: Long?,
    var branchId: Long?,
    var currencyId: Long?,
    var detailItem: ArrayList<DetailItem>
){
    data class DetailItem(
        var itemId: Long,
        var unitId: Long?
    ){
        /**
         * Produces the same text the data class would generate on its own.
         */
        override fun toString(): String {
            return "DetailItem(itemId=$itemId, unitId=$unitId)"
        }
    }
}
