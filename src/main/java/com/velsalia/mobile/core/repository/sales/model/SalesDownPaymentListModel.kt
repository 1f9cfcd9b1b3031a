/*
 * Describes one down payment in a sales list, with its amount rendered as currency text and its
 * date in DateUtils' short format on each read.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

data class SalesDownPaymentListModel(
    val id: Long?,
    val number: String?,
    val transDate: String?,
    val amount: BigDecimal?,
): Serializable {
    val totalAmountConverted: String
        get() = amount.formatCurrency()

    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)!!
}
