/*
 * Summarises the receipts for one day by turning its date string and count into display text and a
 * status colour. Each getter reads the app-wide context on every call, so its results follow the
 * current language and resources.
 */
package com.velsalia.mobile.alpha.itemreceive.presentation.model

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
@Keep
data class ItemReceiveListByDayUiModel(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?,
) {
    /**
     * Today and yesterday are rendered through the same Utils conversion, so transDate must use
     * that string format to match them. Any other date goes through formatDateShort, and a null
     * result becomes an empty string.
     */
    val transDateConverted: String
        get() = when(transDate) {
            Utils.localDateToString(LocalDate.now()) -> app.helpers.getLocalizedString(R.string.label_sales_today)
            Utils.localDateToString(LocalDate.now().minusDays(1)) -> app.helpers.getLocalizedString(R.string.label_sales_yesterday)
            else -> DateUtils.formatDateShort(transDate)
        } ?: ""

    val countConverted: String
        get() = "$count ${app().contextLanguage.getString(R.string.label_receive)}"

    /**
     * Uses the danger colour for dates that have not yet passed and the primary colour otherwise.
     */
    val getStatusColor: Int
        get() = ContextCompat.getColor(app().context, when (hasFurtherDate) {
            true -> R.color.bulma_danger
            else -> R.color.bulma_primary
        })

    // An unparsable date falls back to today
    val hasFurtherDate: Boolean
        get() = !DateUtils.isDatePassed(Utils.stringToLocalDate(transDate) ?: LocalDate.now())

    val isVisibleItemChecked: Boolean
        get() = false
}
