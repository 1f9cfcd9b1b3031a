/*
 * Holds one discount tier as a unit, a minimum quantity and discount text, all nullable, with a
 * generated Moshi adapter.
 */
package com.velsalia.mobile.alpha.productstock.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class DetailDiscount(
    val unit: ProductUnitModel?,
    val minQuantity: BigDecimal?,
    val discount: String?,
)
