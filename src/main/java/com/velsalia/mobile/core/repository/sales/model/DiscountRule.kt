/*
 * Quantity-threshold discount rule for a unit, with a serializable empty placeholder.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable
import java.math.BigDecimal

data class DiscountRule(
    val minQuantity: BigDecimal?,
    val discount: String?,
    val unitId: Long?,
    val oldDiscount: String? = "",
    val index: Int?= 0
): Serializable {
    companion object {
        /**
         * The placeholder uses unitId -1 and a zero minimum; oldDiscount and index take their
         * defaults.
         */
        fun empty(): DiscountRule {
            return DiscountRule(BigDecimal.ZERO, "", -1);
        }
    }
}
