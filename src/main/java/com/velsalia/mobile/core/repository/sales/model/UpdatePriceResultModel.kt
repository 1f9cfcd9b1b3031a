/*
 * Carries a date, category, branch and currency ids, and a list of per-item results. Each result
 * has a price, a unit id, a general discount text plus one for each unit slot from one to five, up
 * to five ProductUnit values, optional unit price and discount rule lists, and a wholesale flag.
 * Moshi codegen builds a JSON adapter for both classes from the @JsonClass annotations.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import java.math.BigDecimal

/**
 * priceCategoryId is the only non-null id, so the generated adapter rejects JSON that omits it or
 * sends null.
 */
@JsonClass(generateAdapter = true)
data class UpdatePriceResultModel (
    val transDate: LocalDate,
    val priceCategoryId: Long,
    val discountCategoryId: Long?,
    var branchId: Long?,
    val currencyId: Long?,
    val resultList: List<ResultList>
){
    /**
     * A missing rule list or useWholesalePrice key gets its declared default, but an explicit JSON
     * null stays null.
     */
    @JsonClass(generateAdapter = true)
    data class ResultList(
        val itemId: Long,
        var price: BigDecimal?,
        val unitId: Long?,
        val discount: String?,
        val unit1Discount: String?,
        val unit2Discount: String?,
        val unit3Discount: String?,
        val unit4Discount: String?,
        val unit5Discount: String?,
        val unit1: ProductUnit?,
        val unit2: ProductUnit?,
        val unit3: ProductUnit?,
        val unit4: ProductUnit?,
        val unit5: ProductUnit?,
        val unitPriceRule: List<UnitPriceRule>? = emptyList(),
        val discountRule: List<DiscountRule>? = emptyList(),
        val useWholesalePrice: Boolean? = false,
    ){
        /**
         * Matches the text the data class would generate.
         */
        override fun toString(): String {
            return "ResultList(itemId=$itemId, price=$price, unitId=$unitId, discount=$discount, unit1Discount=$unit1Discount, unit2Discount=$unit2Discount, unit3Discount=$unit3Discount, unit4Discount=$unit4Discount, unit5Discount=$unit5Discount, unit1=$unit1, unit2=$unit2, unit3=$unit3, unit4=$unit4, unit5=$unit5, unitPriceRule=$unitPriceRule, discountRule=$discountRule, useWholesalePrice=$useWholesalePrice)"
        }
    }

    override fun toString(): String {
        return "UpdatePriceResultModel(transDate=$transDate, priceCategoryId=$priceCategoryId, discountCategoryId=$discountCategoryId, branchId=$branchId, currencyId=$currencyId, resultList=$resultList)"
    }
}
