/*
 * Holds one purchase entry for display and is generated with a Moshi adapter. Its computed
 * properties turn the raw status, date and amount into display text and a status color.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation.models

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The defaults apply to any omitted field; startDate takes the current day when the object is
 * built.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOverviewDetailUiModel(
        val id: Long? = null,
        val amount: BigDecimal? = BigDecimal.ZERO,
        val statusDesc: String? = "",
        val notes: String? = "",
        val count: BigDecimal? = BigDecimal.ZERO,
        val startDate: LocalDate? = LocalDate.now(),
        var status: String? = "",
        val position: Long? = null
) {
    val isVisibleItemChecked: Boolean
        get() {
            // This is always false and reads no field.
            return false
        }

    val readableStatusDesc: String
        get() {
            // A null statusDesc becomes empty before capitalizing.
            return statusDesc.orEmpty().capitalizeEachWord()
        }

    // Color resource ids per purchase status
    val getStatusColor: Int
        get() {
            // The application context is fetched on every read.
            val context = app().context
            // Matching is exact and case-sensitive. WAITING and FULLRECEIVED share one color, and
            // null or any other text falls to the else color.
            return when(status) {
                "ONPROCESS" -> ContextCompat.getColor(context, 2131099711)
                "WAITING", "FULLRECEIVED" -> ContextCompat.getColor(
                    context,
                    2131100015
                )

                "REJECTED" -> ContextCompat.getColor(context, 2131100724)
                "UNAPPROVED" -> ContextCompat.getColor(context, 2131100697)
                else -> ContextCompat.getColor(context, 2131099995)
            }
        }

    val readableStartDate: String
        get() {
            // Gives a zero-padded day and month with a four-digit year, or empty text when
            // startDate is null.
            return startDate?.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
                    ?: ""
        }

    val readableAmount: String
        get() {
            // Amount is passed as is, even when null.
            return amount.formatCurrency("#,###.##")
        }
}
