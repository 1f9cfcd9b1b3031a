/*
 * Holds one sales order as read-only values and derives display text from them: a status colour
 * resolved through the app context, a day/month/year start date, a currency-formatted amount and a
 * capitalised status description.
 */
package com.velsalia.mobile.alpha.salesorder.domain.models

import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import content.ColorResources
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.math.BigDecimal

/**
 * Every field has a default, so when startDate is not given it is the current date at
 * construction.
 */
data class SalesOrder(
    val id: Long? = -1L,
    val amount: BigDecimal? = BigDecimal.ZERO,
    val statusDesc: String? = "",
    val notes: String? = "",
    val count: BigDecimal? = BigDecimal.ZERO,
    val startDate: LocalDate? = LocalDate.now(),
    val status: String? = ""
) {
    /**
     * Resolved again on each read; PROCEED and WAITING share one id, and a null or unlisted status
     * falls to the else id.
     */
    val getStatusColor: Int
        get() {
            val context = app().context
            // color resource ids
            val color = when (status) {
                "PROCEED" -> 2131100015
                "WAITING" -> 2131100015
                "QUEUE" -> 2131099711
                "REJECTED" -> 2131100724
                "UNAPPROVED" -> 2131100697
                else -> 2131099995
            }
            return ColorResources.getColor(context, color)
        }

    /**
     * A null startDate gives an empty string.
     */
    val readableStartDate: String
        get() = startDate?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy")) ?: ""

    val readableAmount: String
        get() = amount.formatCurrency("#,###.##")

    /**
     * A null description becomes empty before capitalising.
     */
    val readableStatusDesc: String
        get() = (statusDesc ?: "").capitalizeEachWord()
}
