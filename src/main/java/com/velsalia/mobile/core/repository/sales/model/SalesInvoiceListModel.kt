/*
 * Holds one date-grouped sales summary row. Its getters turn the raw values into display text and
 * a color, using the application's language context and resources. No state is cached: every
 * getter recomputes on each read, so the date labels follow the current day.
 */
package com.velsalia.mobile.core.repository.sales.model

import androidx.core.content.ContextCompat
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class SalesInvoiceListModel(
    val totalAmount: BigDecimal = BigDecimal.ZERO,
    val transDate: String?,
    val transDateView: String?,
    val count: Int?,
    val countSales: Int?,
    val countReturn: Int?
) : Serializable {

    val transDateConverted: String
        get() {
            // The today and yesterday labels only appear when transDate is in the same format that
            // Utils.localDateToString produces. For example, a row dated one day before now shows
            // cp_yesterday. A null result from the branches becomes an empty string.
            return when {
                transDate == Utils.localDateToString(LocalDate.now()) -> {
                    app().contextLanguage.getString(R.string.cp_today)
                }
                transDate == Utils.localDateToString(LocalDate.now().minusDays(1)) -> {
                    app().contextLanguage.getString(R.string.cp_yesterday)
                }
                else -> {
                    DateUtils.formatDateShort(transDate)
                }
            } ?: ""
        }

    val countConverted: String
        get() {
            // Only countSales fills the quantity placeholder; count and countReturn are not read
            // here.
            return app().contextLanguage.getString(
                R.string.cp_count_with_quantity_string_sub, countSales
            )
        }

    val totalAmountConverted: String
        get() {
            return totalAmount.formatCurrency("#,###.##")
        }
    val isVisibleItemChecked: Boolean
        get() {
            return false
        }

    val hasFurtherDate: Boolean
        get() {
            // A null or unparsable transDate falls back to today, so such rows take whatever
            // isDatePassed returns for the current date.
            val date = Utils.stringToLocalDate(transDate) ?: LocalDate.now()
            return !DateUtils.isDatePassed(date)
        }

    val getStatusColor: Int
        get() {
            // Rows whose date has not passed get the blue text color. Every other row gets the
            // background color.
            return ContextCompat.getColor(
                app().context,
                if (hasFurtherDate) R.color.cp_blue_text_color else R.color.cp_background_color
            )
        }
}
