package com.velsalia.mobile.core.utlis

import java.math.BigDecimal

/**
 * Header sums that CalculateUtil.calculateHeader works out for a sales return: the lines' amount
 * before the header discount and tax, that discount, the amount after it, the tax and the total.
 */
data class CalculatedHeaderModel(
    val sumGrossPriceBeforeTax: BigDecimal,
    val sumCashDiscount: BigDecimal,
    val sumSubTotal: BigDecimal,
    val sumTaxAmount: BigDecimal,
    val grandTotalComputed: BigDecimal
)
