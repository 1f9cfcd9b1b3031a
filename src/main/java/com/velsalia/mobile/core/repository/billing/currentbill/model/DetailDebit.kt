/*
 * A debit line of the current bill. Its amount is formatted with the pattern "#,###.##", with no
 * currency symbol and half-even rounding.
 */
package com.velsalia.mobile.core.repository.billing.currentbill.model

import com.velsalia.mobile.core.utlis.CurrencyUtils
import java.math.BigDecimal
import java.math.RoundingMode

data class DetailDebit(
  val detailAmount: Int,
  val detailDescription: String
) {
  fun convertAmount(): String {
    return CurrencyUtils.format(
      BigDecimal.valueOf(detailAmount.toLong()),
      "#,###.##",
      symbol = null,
      rounded = RoundingMode.HALF_EVEN
    )
  }
}
