/*
 * One discount tier that Moshi reads from JSON: a unit, a minimum quantity and the discount as
 * text.
 */
package com.velsalia.mobile.core.repository.productstock.model

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
@Keep
data class DetailDiscount(
    val unit : ProductUnitModel?,
    val minQuantity : BigDecimal?,
    val discount : String?)
