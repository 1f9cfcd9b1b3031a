/*
 * Holds one sales return row and exposes its total and date as display strings, recomputed from
 * the raw fields on every read.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

data class SalesReturnListModel(
    val id: Long?,
    val number: String?,
    val transDate: String?,
    val totalReturn: BigDecimal?,
) : Serializable {
    val totalReturnConverted: String
        get() = totalReturn.formatCurrency()

    /**
     * Throws NullPointerException whenever DateUtils.formatDateShort returns null for transDate.
     */
    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)!!
}
