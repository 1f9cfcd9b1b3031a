/*
 * Holds one day's summary of purchase orders (date string, display date, count and total) as a
 * Moshi-serializable model, and derives display values from it. Whether the date is still ahead
 * decides the status color. Today and yesterday get labels instead of a formatted date.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation.models

import android.content.Context
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.Utils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOrderListByDayUiModel(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?,
    val totalAmount: BigDecimal?
) {

    /**
     * When the parsed date is null, today's date is checked instead.
     */
    val hasFurtherDate: Boolean
        get() = DateUtils.isDatePassed(Utils.stringToLocalDate(transDate) ?: LocalDate.now()).not()

    // Color resource depends on whether the date is still ahead
    val getStatusColor: Int
        get() = ContextCompat.getColor(app().context, when (hasFurtherDate) {
            true -> 2131099700
            else -> 2131100000
        })

    /**
     * Always false for this model.
     */
    val isVisibleItemChecked: Boolean
        get() = false

    val readableAmount: String
        get() = totalAmount.formatCurrency("#,###.##")

    // Today and yesterday get a string resource label, other dates the short date format
    fun transDateConverted(context: Context): String = when (transDate) {
        // Matching uses exact string equality, so transDate must be in the format
        // localDateToString produces. orEmpty turns a null short date into an empty string.
        Utils.localDateToString(LocalDate.now()) -> context.getString(2132018807)
        Utils.localDateToString(LocalDate.now().minusDays(1)) -> context.getString(2132018842)
        else -> DateUtils.formatDateShort(transDate)
    }.orEmpty()

}
