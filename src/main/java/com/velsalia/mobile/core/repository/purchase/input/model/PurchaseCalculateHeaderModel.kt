/*
 * Holds the header totals returned by a purchase-invoice calculation, and also exposes the
 * subtotal and total as currency-formatted strings. It implements Serializable.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

class PurchaseCalculateHeaderModel(
    var subTotal: BigDecimal,
    var cashDiscPercent: String,
    var cashDiscount: BigDecimal,
    var tax1Amount: BigDecimal,
    var tax2Amount: BigDecimal,
    var totalAmount: BigDecimal,
    var tax1: GenericIdAndNameModel? = GenericIdAndNameModel()
) : Serializable {
    /**
     * These getters format on every read, so they reflect any later change to subTotal or
     * totalAmount.
     */
    val formattedSubTotal: String get() = subTotal.formatCurrency()
    val formattedTotalAmount: String get() = totalAmount.formatCurrency()

    companion object {
        // All amounts are BigDecimal.ZERO and cashDiscPercent is empty, while tax1 keeps its
        // default GenericIdAndNameModel() rather than null.
        fun createEmpty(): PurchaseCalculateHeaderModel {
            return PurchaseCalculateHeaderModel(
                BigDecimal.ZERO,
                "",
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO,
                BigDecimal.ZERO
            )
        }
    }
}
