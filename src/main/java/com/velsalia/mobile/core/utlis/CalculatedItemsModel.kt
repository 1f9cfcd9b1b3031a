package com.velsalia.mobile.core.utlis

import java.math.BigDecimal

/**
 * Per-line amounts that CalculateUtil.calculateItems works out, one entry per item in its order.
 */
data class CalculatedItemsModel(
    val itemAmount: List<BigDecimal>,
    val itemAmountAfterTax: List<BigDecimal>
)
