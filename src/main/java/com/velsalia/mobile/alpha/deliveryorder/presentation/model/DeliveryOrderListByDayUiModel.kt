/*
 * Holds one day's delivery order summary for a list row, turning the raw date string and count
 * into display text and a status color. Every derived property is recomputed on each read from the
 * current date and the app's language context, so nothing is cached between reads.
 */
package com.velsalia.mobile.alpha.deliveryorder.presentation.model

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class DeliveryOrderListByDayUiModel(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?
) {
    val isVisibleItemChecked: Boolean
        get() = false

    val transDateConverted: String
        get() {
            // transDate matches today or yesterday only if it uses the same format as
            // Utils.localDateToString; any other date goes through formatDateShort, and a null
            // result becomes an empty string.
            return when (transDate) {
                Utils.localDateToString(
                    LocalDate.now()
                ) -> app().contextLanguage.getString(R.string.transaction_date_today_message)
                Utils.localDateToString(
                    LocalDate.now().minusDays(1)
                ) -> app().contextLanguage.getString(R.string.transaction_date_yesterday_message)
                else -> DateUtils.formatDateShort(transDate)
            } ?: ""
        }

    /**
     * A null or unparseable transDate is treated as today's date.
     */
    val hasFurtherDate: Boolean
        get() = !DateUtils.isDatePassed(
            Utils.stringToLocalDate(transDate) ?: LocalDate.now()
        )

    /**
     * Blue when hasFurtherDate is true, grey otherwise.
     */
    val getStatusColor: Int
        get() = ContextCompat.getColor(
            app().context,
            when (hasFurtherDate) {
                true -> R.color.color_blue_6C93CC_100
                else -> R.color.color_grey_CCCCCC
            }
        )

    /**
     * For example, a count of 3 gives "3 " followed by the localized label.
     */
    val countConverted: String
        get() = "${count.toString()} ".plus(
            app().contextLanguage.getString(R.string.language_delivery_order)
        )
}
