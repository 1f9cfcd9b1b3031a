/*
 * Holds one day's purchase total, date and invoice count as a Parcelable value and turns each into
 * display text using the app's localized strings. The date label is worked out against the
 * device's current date on every call, so the same model shows a different label once the day
 * changes.
 */
package com.velsalia.mobile.core.repository.purchase.list.model

import android.os.Parcelable
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Purchase total and invoice count for one day.
 *
 * @property totalAmount
 * @property transDate
 * @property count
 */
@Parcelize
data class PurchaseByDayModel(
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val transDate: LocalDate?,
    val count: Int?,
) : Parcelable {
    /**
     * Label for today, yesterday, or the short date otherwise.
     */
    fun getTransDateConverted(): String? {
        // The when branches compare with equals, so a null transDate matches neither day and falls
        // to the short-date branch.
        return when (transDate) {
            LocalDate.now() -> app().contextLanguage.getString(R.string.purchase_today)
            LocalDate.now().minusDays(1) -> app().contextLanguage.getString(R.string.purchase_yesterday)
            else -> DateUtils.formatDateShort(transDate)
        }
    }

    fun getCountConverted(): String? {
        // Because count is nullable, a null count yields the text "null"; a count of 3 gives "3 "
        // followed by the short invoice label.
        return count.toString() + " " + app().contextLanguage.getString(R.string.text_invoice_short)
    }

    fun getTotalAmountConverted(): String? = totalAmount.formatCurrency("#,###.##")
}
