/*
 * Holds one history entry of a sales order and turns its type code into localized display text and
 * its date into a short formatted string.
 */
package com.velsalia.mobile.core.repository.salesorder

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import java.io.Serializable
import org.threeten.bp.LocalDate

data class ProcessHistory(
    val historyNumber: String?,
    val historyType: String?,
    val id: Long?,
    val hasLabel: Boolean? = false,
    val historyDate: LocalDate?,
) : Serializable {

    /**
     * SI and PI give the expense label alone; SRT, RI and any other code, null included, give the
     * financial management label, a space, then a type-specific label. The trailing !! throws if
     * the chosen lookup yields null.
     */
    fun getLabelName() =
        when (historyType) {
            "SI", "PI" -> {
                app.helpers.getLocalizedString(R.string.expense)
            }

            "SRT" -> {
                app().contextLanguage.getString(R.string.financial_management) + " " + app().contextLanguage.getString(R.string.sales_return)
            }

            "RI" -> {
                app().contextLanguage.getString(R.string.financial_management) + " " + app().contextLanguage.getString(R.string.in_short_of_income)
            }

            else -> {
                app().contextLanguage.getString(R.string.financial_management) + " " + app().contextLanguage.getString(R.string.service)
            }
        }!!

    /**
     * Unknown or null codes fall to the "other" label, and !! again throws on a null lookup.
     */
    fun getTypeName() =
        when (historyType) {
            "PI" -> app.helpers.getLocalizedString(R.string.purchase_modal)
            "RI" -> app.helpers.getLocalizedString(R.string.receipt_modal)
            "SI" -> app.helpers.getLocalizedString(R.string.sales_invoice_title)
            "SRT" -> app.helpers.getLocalizedString(R.string.sales_return)
            else -> app.helpers.getLocalizedString(R.string.other)
        }!!

    val transDateConverted: String
        get() = DateUtils.formatDateShort(historyDate)
}
