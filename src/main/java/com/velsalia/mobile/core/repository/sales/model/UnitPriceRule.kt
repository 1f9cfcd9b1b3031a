/*
 * Unit price rule with an optional minimum quantity, price and unit, plus a required minimum
 * price; oldPrice defaults to -1 and index to 0.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable
import java.math.BigDecimal

data class UnitPriceRule(
    val minQuantity: BigDecimal?,
    val price: BigDecimal?,
    val unitId: Long?,
    val minimumPrice: BigDecimal,
    val oldPrice: BigDecimal? = BigDecimal(-1),
    val index: Int? = 0,
) : Serializable {

    companion object {
        /**
         * Every nullable field is filled and unitId is set to -1L, while oldPrice and index keep
         * their defaults.
         */
        fun empty(): UnitPriceRule = UnitPriceRule(
            minQuantity = BigDecimal.ZERO,
            price = BigDecimal.ZERO,
            unitId = -1L,
            minimumPrice = BigDecimal.ZERO,
        )
    }
}
