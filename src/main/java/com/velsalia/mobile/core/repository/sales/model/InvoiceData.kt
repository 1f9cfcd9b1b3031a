/*
 * Holds an invoice's number, transaction date and id, and derives a short display date.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.utlis.DateUtils
import java.io.Serializable

data class InvoiceData(
    val no: String?,
    val transDate: String?,
    val id: Long?
) : Serializable {
    /**
     * Falls back to an empty string whenever the short formatter returns null.
     */
    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate).orEmpty()
}
