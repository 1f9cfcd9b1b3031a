/*
 * Serial-number line of a sales document, serializable so it can be passed whole; it builds a
 * localized quantity summary and supplies a zeroed placeholder.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.asServerDateString
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class DetailSerialNumber(
    val id : Long?,
    val quantity: BigDecimal?,
    val optLock: Int?,
    val serialNumberHistoryId: Long?,
    val salesInvoiceDetailId: Long?,
    val seq: String?,
    var _status: String? = null,
    val number: String?,
    val snType: String?,
    var expiredDate: LocalDate? = null,
    var received: Boolean? = null
)  :  Serializable{
    /**
     * Quantity is always shown; the expiry part is appended only when expiredDate is set,
     * formatted with asServerDateString.
     */
    fun getTotalSerial(): String {
        return if(expiredDate == null)
            "${app().contextLanguage.getString(R.string.quantity)}: $quantity"
        else
            "${app().contextLanguage.getString(R.string.quantity)}: $quantity, " +
                    "${app().contextLanguage.getString(R.string.expired_date)}: ${expiredDate?.asServerDateString()}"
    }

    /**
     * Called on an instance but ignores its state, returning zero ids and quantity with blank
     * number and snType and null for the rest.
     */
    fun empty(): DetailSerialNumber {
        return DetailSerialNumber(0, BigDecimal.ZERO,0,0,0,null,null, "", "",null, null)
    }
}
