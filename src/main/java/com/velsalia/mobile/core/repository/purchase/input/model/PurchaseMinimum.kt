/*
 * Holds a purchase line's unit, quantity and price, and exposes qty so callers never work with a
 * quantity below one.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.io.Serializable
import java.math.BigDecimal

data class PurchaseMinimum(val unit: ProductUnitModel?,
                           val quantity: BigDecimal?,
                           val price: BigDecimal?) : Serializable{
    /**
     * The no-argument form starts with an empty unit, quantity one and price zero.
     */
    constructor():this(ProductUnitModel.createEmpty(), BigDecimal.ONE, BigDecimal.ZERO)

    // Quantity is never less than one
    val qty : BigDecimal get() = when {
        // For example, 0.5 yields 1 and 3 stays 3.
        quantity.orZero()   < BigDecimal.ONE -> BigDecimal.ONE
        else -> quantity.orOne()
    }
}
