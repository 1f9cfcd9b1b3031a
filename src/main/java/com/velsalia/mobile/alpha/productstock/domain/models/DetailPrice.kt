/*
 * Holds one price tier: a unit, a minimum quantity, a price and a minimum price, all nullable,
 * with a generated Moshi adapter.
 */
package com.velsalia.mobile.alpha.productstock.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class DetailPrice(
    val unit: ProductUnitModel?,
    val minQuantity: BigDecimal?,
    val price: BigDecimal?,
    val minPrice: BigDecimal?,
)
