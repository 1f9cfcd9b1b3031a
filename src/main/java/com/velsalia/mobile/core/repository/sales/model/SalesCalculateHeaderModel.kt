/*
 * Holds the computed totals of a sales document: subtotal, the cash discount as both a percent
 * string and an amount, two tax amounts and the grand total. Subtotal and total are also exposed
 * as currency-formatted text, recomputed on each read.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

data class SalesCalculateHeaderModel(
    var subTotal: BigDecimal,
    var cashDiscPercent: String,
    var cashDiscount: BigDecimal,
    var tax1Amount: BigDecimal,
    var tax2Amount: BigDecimal,
    var totalAmount: BigDecimal,
    var tax1: GenericIdAndNameModel? = GenericIdAndNameModel(),
): Serializable {
    val formattedSubTotal: String
        get() = subTotal.formatCurrency()

    val formattedTotalAmount: String
        get() = totalAmount.formatCurrency()

    companion object {
        // Starts every amount at zero and the discount percent as an empty string, while tax1
        // keeps its default GenericIdAndNameModel.
        fun createEmpty() =
            SalesCalculateHeaderModel(
                BigDecimal.ZERO,
                "",
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO
            )
    }
}
