/*
 * Describes one purchase order row for a list as a Moshi-serializable model, and maps its status
 * code string to display resources. The left icon, the background and the color all switch on
 * exact, case-sensitive status strings. Background and color use the same grouping, and any status
 * not listed falls to the else branch. Amount, date and status name are formatted again on every
 * read.
 */
package com.velsalia.mobile.alpha.purchaseorder.presentation.models

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.capitalizeEachWord
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOrderListUiModel(
    val number: String,
    val id: Long,
    val vendor: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val status: String,
    val totalAmount: BigDecimal?,
) {

    val drawableImageLeft: Drawable?
        get() {
            // WAITING and FULLRECEIVED share one icon; every other status, including unknown ones,
            // gets the other.
            val src = when(status) {
                "WAITING", "FULLRECEIVED" -> 2131231637
                else -> 2131231532
            }
            return setCompatDrawable(src)
        }

    /**
     * Returns a raw resource id, not a resolved drawable, so the caller must resolve it.
     */
    val getStatusBg: Int
        get() = when (status) {
            "UNAPPROVED" -> 2131230933
            "REJECTED" -> 2131230931
            "CLOSED", "DRAFT" -> 2131230929
            "ONPROCESS", "QUEUE" -> 2131230928
            else -> 2131230930
        }

    /**
     * Uses the same five groups as getStatusBg, but returns an unresolved color resource id,
     * unlike the resolved color in the by-day model.
     */
    val getStatusColor: Int
        get() = when (status) {
            "UNAPPROVED" -> 2131100756
            "REJECTED" -> 2131100724
            "CLOSED", "DRAFT" -> 2131099997
            "ONPROCESS", "QUEUE" -> 2131099711
            else -> 2131100731
        }

    /**
     * A null totalAmount is passed to formatCurrency unchanged.
     */
    val totalAmountConverted: String
        get() = totalAmount.formatCurrency("#,###.##")

    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)

    val statusNameCapital: String
        get() = statusName.capitalizeEachWord()

}
