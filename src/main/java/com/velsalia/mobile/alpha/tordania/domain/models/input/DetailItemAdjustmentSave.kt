/*
 * Holds one item row's price, discount percent and unit beside the old price and old discount,
 * with price, minimum price and minimum quantity defaulting to zero.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.input

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class DetailItemAdjustmentSave(
    val id: Long?,
    val itemNo: String?,
    val price : BigDecimal? = BigDecimal.ZERO,
    var itemDiscPercent: String?,
    val _status: String? = null,
    var itemUnitId: Long?,
    val minimumPrice: BigDecimal? = BigDecimal.ZERO,
    val minQuantity: BigDecimal? = BigDecimal.ZERO,
    val oldPrice: BigDecimal? = null,
    var oldItemDiscPercent: String? = null,
)
