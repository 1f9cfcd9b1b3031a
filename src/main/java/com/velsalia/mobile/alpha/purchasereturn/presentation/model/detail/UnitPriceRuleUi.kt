/*
 * UI-layer unit price rule that can be put in a Bundle or Intent, because Parcelize generates its
 * Parcelable code. The empty() factory gives a zeroed placeholder.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class UnitPriceRuleUi(
    val minQuantity: BigDecimal?,
    val price: BigDecimal?,
    val unitId: Long?,
    val minimumPrice: BigDecimal,
    val oldPrice: BigDecimal? = BigDecimal(-1),
    val index: Int? = 0
): Parcelable {
    companion object {
        /**
         * Sets unitId to -1 rather than null. It leaves oldPrice at its default of -1 and index at
         * its default of 0.
         */
        fun empty(): UnitPriceRuleUi = UnitPriceRuleUi(
            minQuantity = BigDecimal.ZERO,
            price = BigDecimal.ZERO,
            unitId = - 1,
            minimumPrice = BigDecimal.ZERO
        )
    }
}
