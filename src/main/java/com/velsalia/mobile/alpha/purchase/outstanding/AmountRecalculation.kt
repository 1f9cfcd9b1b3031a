package com.velsalia.mobile.alpha.purchase.outstanding

import com.velsalia.mobile.core.utlis.CalculateUtil
import java.math.BigDecimal

/**
 * What a recalculation of the outstanding payment gives: the amount being paid and what is left of
 * it after the invoices took their parts.
 */
data class AmountRecalculation(val amount: BigDecimal, val remaining: BigDecimal)

/** The amount at the app's calculation scale (CalculateUtil's). */
val BigDecimal.setDecimalScale: BigDecimal
    get() = CalculateUtil.setScale(this)
