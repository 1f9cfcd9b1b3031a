/*
 * Holds the result of a promotion-code check: minimum, discount and cashback amounts default to
 * zero, percentages stay strings, and success defaults to false.
 */
package com.velsalia.mobile.core.repository.topup.model

import java.math.BigDecimal

data class CheckPromotionCodeModel(
    val minimalAmount: BigDecimal? = BigDecimal.ZERO,
    val fixedDiscount: BigDecimal? = BigDecimal.ZERO,
    val maximumDiscount: BigDecimal? = BigDecimal.ZERO,
    val percentageDiscount: String? = "",
    val fixedCashback: BigDecimal? = BigDecimal.ZERO,
    val maximumCashback: BigDecimal? = BigDecimal.ZERO,
    val percentageCashback: String? = "",
    val success: Boolean = false,
    val errorMessage: String? = ""
)
