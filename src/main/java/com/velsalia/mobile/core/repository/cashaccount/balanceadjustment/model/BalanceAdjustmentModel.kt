/*
 * Holds a fetched balance; the formatted text is recomputed from balance on every read.
 */
package com.velsalia.mobile.core.repository.cashaccount.balanceadjustment.model

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal

class BalanceAdjustmentModel(
    var balance: BigDecimal
) {
    val totalBalanceConverted
        get() = balance.formatCurrency()
}
