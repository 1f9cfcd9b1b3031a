/*
 * Holds the computed totals of a sales return header: the subtotal, the cash discount, two tax
 * amounts and the final total. It also gives currency-formatted text for the subtotal and the
 * total. createEmpty gives a zeroed starting value, and the class is Serializable so it can be
 * passed as a whole.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

data class SalesReturnCalculateHeaderModel constructor(
    var subTotal : BigDecimal,
    var cashDiscPercent : String,
    var cashDiscount : BigDecimal,
    var tax1Amount : BigDecimal,
    var tax2Amount : BigDecimal,
    var totalAmount : BigDecimal,
    var tax1 : GenericIdAndNameModel? = GenericIdAndNameModel()
): Serializable {

    companion object {
        /**
         * cashDiscPercent starts as a blank string rather than zero. tax1 keeps its default, a
         * fresh GenericIdAndNameModel instead of null.
         */
        fun createEmpty(): SalesReturnCalculateHeaderModel {
            return SalesReturnCalculateHeaderModel(
                subTotal = BigDecimal.ZERO,
                cashDiscPercent = "",
                cashDiscount = BigDecimal.ZERO,
                tax1Amount = BigDecimal.ZERO,
                tax2Amount = BigDecimal.ZERO,
                totalAmount = BigDecimal.ZERO,
            )
        }
    }

    /**
     * The formatCurrency extension does the formatting, and the stored BigDecimal is not changed.
     */
    fun getFormattedSubTotal() : String {
        return subTotal.formatCurrency()
    }

    fun getFormattedTotalAmount() : String {
        return totalAmount.formatCurrency()
    }

    override fun toString(): String {
        return "SalesReturnCalculateHeaderModel(subTotal=${subTotal}, cashDiscPercent=$cashDiscPercent, cashDiscount=$cashDiscount, " +
                "tax1Amount=$tax1Amount, tax2Amount=$tax2Amount, totalAmount=$totalAmount, tax1=$tax1)"
    }


}
