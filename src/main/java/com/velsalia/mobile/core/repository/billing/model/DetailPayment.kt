/*
 * One described payment amount, Serializable, with its currency text computed once at
 * construction.
 */
package com.velsalia.mobile.core.repository.billing.model

import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

data class DetailPayment(
    var id:Long?,
    val description : String,
    val amount : BigDecimal,
):Serializable {
    val formattedAmount = amount.formatCurrency()
}
