/*
 * UI discount rule made Parcelable through Parcelize. oldDiscount and index default to an empty
 * string and 0 when omitted.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
data class DiscountRuleUi(
    val minQuantity: BigDecimal?,
    val discount: String?,
    val unitId: Long?,
    val oldDiscount: String? = "",
    val index: Int? = 0,
) : Parcelable {

    companion object {
        /**
         * Gives a zero-quantity rule with a blank discount and unitId -1, leaving oldDiscount and
         * index at their defaults.
         */
        fun empty(): DiscountRuleUi {
            return DiscountRuleUi(
                minQuantity = BigDecimal.ZERO,
                discount = "",
                unitId = -1L
            )
        }
    }

}
