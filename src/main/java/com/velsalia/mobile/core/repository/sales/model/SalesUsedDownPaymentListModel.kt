/*
 * Holds one used down-payment history entry as a serializable record, with getters that format its
 * amount and date for display each time they are read.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

data class SalesUsedDownPaymentListModel (
    val id : Long?,
    val approvalStatus : String?,
    val historyDate : String?,
    val historyNumber : String?,
    val historyAmount : BigDecimal?
) : Serializable {
    /**
     * Recomputed on every read, so it always reflects the current historyAmount.
     */
    val totalAmountConverted get() = historyAmount.formatCurrency()
    /**
     * The non-null assertion throws NullPointerException whenever formatDateShort returns null.
     */
    val transDateConverted get() = DateUtils.formatDateShort(historyDate)!!
}
