/*
 * Holds one past price entry and builds display strings from it: a formatted price with an
 * optional unit, and a short date.
 */
package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency

import java.math.BigDecimal

import org.threeten.bp.LocalDate

data class PriceHistoryModel(
  val id: Long?,
  val historyPrice: BigDecimal?,
  val historyDate: LocalDate?,
  val historyUnitName: String?,
) {
    val historyDescription: String
        get() {
            with(StringBuilder()) {
                append(historyPrice.formatCurrency())
                // A null or empty unit name adds no slash; price 1500 with unit box gives the
                // formatted 1500 followed by /box.
                if (historyUnitName.orEmpty().isNotEmpty()) {
                    append("/")
                    append(historyUnitName)
                }
                return toString()
            }
        }

    fun getReadableHistoryDate(): String {
        return DateUtils.formatDateShort(historyDate)
    }
}
