/*
 * Defines one price tier for a product unit, with a minimum quantity, a price and a minimum price.
 * Moshi builds a JSON adapter for it, and every field is nullable.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class DetailPrice(
        val unit: ProductUnitModel?,
        val minQuantity: BigDecimal?,
        val price: BigDecimal?,
        val minPrice: BigDecimal?
)
