/*
 * Holds one selling unit for a product, with its price and an optional conversion ratio, and
 * builds the display strings for the unit label and its price.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class UnitModel(
    val name: String,
    val price:BigDecimal,
    val ratio:BigDecimal? = BigDecimal.ZERO,
    val ratioName:String? = null,
    val calculateGroupPrice: Boolean = false
){
    fun getUnitWithRatio(): String {
        val unitName = if (name.isBlank()) "-" else name
        // compareTo ignores scale, so a ratio of 0.00 counts as zero and only the unit name is
        // shown. Example: name "Box", ratio 12 and ratioName "pcs" give "Box = " plus 12 formatted
        // without a symbol, a space and "pcs".
        return if(ratio?.compareTo(BigDecimal.ZERO) != 0){
            StringBuilder().apply {
                append(unitName).append(" = ")
                append(ratio.formatCurrency(symbol = null)).append(' ').append(ratioName)
            }.toString()
        } else {
            unitName
        }
    }

    fun getPriceUnit(): String {
        // When the price is worked out from group details, a fixed label is shown instead of the
        // price.
        return if (calculateGroupPrice) {
            "(Dihitung dari rincian grup)"
        } else {
            price.formatCurrency()
        }
    }
}
