package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.R
import java.io.Serializable
import java.math.BigDecimal

data class ProductUnitModel(
    val id: Long?,
    val name: String?,
    val ratio: BigDecimal?,
    var price: BigDecimal?,
    val vendorPrice: BigDecimal? = null,
    val customerSalesPrice: BigDecimal? = null,
    val position: Int? = 1,
    val discount: String? = "",
) : Serializable {
    companion object {
        fun createEmptyWithAll(): ProductUnitModel =
            ProductUnitModel(id = -1L, name = app.helpers.getLocalizedString(R.string.lbl_all), ratio = null, price = null)

        /**
         * Ratio one and price zero let arithmetic on this placeholder work without null checks.
         */
        fun createEmpty(): ProductUnitModel =
            ProductUnitModel(id = null, name = "", ratio = BigDecimal.ONE, price = BigDecimal.ZERO)

        fun createEmptyStripName(): ProductUnitModel =
            ProductUnitModel(id = -2L, name = "-", ratio = null, price = null)

        fun createEmptyWithId(): ProductUnitModel =
            ProductUnitModel(id = 0L, name = "", ratio = null, price = null)
    }

    /**
     * True only for a null or 0 id, so createEmpty and createEmptyWithId count as empty but the -1
     * and -2 placeholders do not.
     */
    fun isNull(): Boolean {
        return this.id == null || this.id == 0L
    }

    /** A line's unit by the names an order line gives it: its id, name, ratio and the fourth value (price). */
    constructor(itemId: Long?, itemName: String, unitRatio: BigDecimal?, quantity: BigDecimal?) :
        this(id = itemId, name = itemName, ratio = unitRatio, price = quantity)
}

/** A unit repriced with its base (customer sales) price under the name the invoice's price update gives it. */
fun ProductUnitModel.copy(price: BigDecimal?, basePrice: BigDecimal?, discount: String?): ProductUnitModel =
    copy(price = price, customerSalesPrice = basePrice, discount = discount)
