/*
 * Describes a product's stock in one warehouse, including its quantity per unit and whether it is
 * suspended. It is Serializable so it can be passed as a whole, and empty gives an instance with
 * every default set.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orOne
import java.io.Serializable
import java.math.BigDecimal

data class WarehouseData (
    val warehouseId: Long? = 0,
    val unitQuantity: BigDecimal? = BigDecimal.ZERO,
    val name: String? = "",
    val quantityByUnit: String? = "",
    val description: String? = "",
    val suspended: Boolean
): Serializable{
    /**
     * A null unitQuantity goes through orOne before being formatted for display.
     */
    val unitQuantityConverted get() = unitQuantity.orOne().formatNumber()

    /** The warehouse's name, as the product detail's warehouse picker reads it. */
    val warehouseName get() = name

    companion object{
        /**
         * Uses every default and marks the warehouse as not suspended.
         */
        val empty: WarehouseData = WarehouseData(suspended = false)
    }
}
