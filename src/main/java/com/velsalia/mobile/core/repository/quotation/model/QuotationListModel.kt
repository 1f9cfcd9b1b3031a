/*
 * Holds one dated row of a quotation list (total amount, date string and two counts) and formats
 * them for display: the count with a unit label, the amount with a grouped currency pattern, and
 * the date as today, yesterday or a short form.
 */
package com.velsalia.mobile.core.repository.quotation.model

import android.content.Context
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class QuotationListModel(
  val totalAmount: BigDecimal? = BigDecimal.ZERO,
  val transDate: String?,
  val transDateView: String?,
  val count: Int?,
  val countQuotation: Int?
) : Serializable {
  override fun toString(): String {
    return "QuotationListModel(totalAmount=$totalAmount, transDate=$transDate, transDateView=$transDateView, " +
            "count=$count, countQuotation=$countQuotation)"
  }

  val isVisibleItemChecked: Boolean
    get() = false

  fun countConverted(context: Context): String = "$countQuotation ${context.getString(R.string.unit_quotation)}"

  val totalAmountConverted: String
    get() = totalAmount.formatCurrency("#,###.##")

  /**
   * Matches by string equality against today and yesterday as rendered by Utils.localDateToString,
   * so transDate must share that format; a null short-format result becomes an empty string.
   */
  fun transDateConverted(context: Context): String {
    return when (transDate) {
      Utils.localDateToString(LocalDate.now()) -> context.getString(R.string.today)
      Utils.localDateToString(LocalDate.now().minusDays(1)) -> context.getString(R.string.yesterday)
      else -> DateUtils.formatDateShort(transDate)
    } ?: ""
  }
}
