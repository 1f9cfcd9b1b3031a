/*
 * Holds one adjustment row for a list screen and derives its display values from the raw fields.
 * The approval status string drives a colour, a localized label and a left icon. The adjustment
 * type, date, price category and detail count become localized text through the app's language
 * context. Every derived value is a getter or function, so it is recomputed on each access rather
 * than stored.
 */
package com.velsalia.mobile.alpha.tordania.presentation.models

import android.graphics.drawable.Drawable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.tordania.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.model.PriceCategory
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@JsonClass(generateAdapter = true)
@Keep
data class TordaNiaListUiModel(
    val number: String,
    val transDate: LocalDate,
    val priceCategory: PriceCategory,
    val id: Long,
    val salesAdjustmentType: String,
    val branch: BranchSelectionModel,
    val transDateView: String,
    val detailCount: BigDecimal,
    val suspended: Boolean,
    val approvalStatus: String,
) {

    /**
     * Returns white for every row, whatever the status.
     */
    val getStatusColor get() = R.color.white

    /**
     * An unrecognized or empty status falls back to the not-submitted colour.
     */
    fun getApprovalStatusColor(): Int {
        return when (approvalStatus) {
            "UNAPPROVED" -> R.color.text_pending
            "DRAFT" -> R.color.draft
            "REJECTED" -> R.color.text_rejected
            "APPROVED" -> R.color.approved
            else -> R.color.text_not_submit
        }
    }

    /**
     * APPROVED has a colour but no label here, so it yields an empty string, as unknown statuses
     * do.
     */
    fun getApprovalStatusConverted(): String = when (approvalStatus) {
        "UNAPPROVED" -> app().contextLanguage.getString(R.string.text_pending)
        "DRAFT" -> app().contextLanguage.getString(R.string.text_draft)
        "REJECTED" -> app().contextLanguage.getString(R.string.text_rejected)
        else -> ""
    }

    /**
     * Both conditions must hold: an APPROVED row that is suspended still gets the lock icon.
     */
    fun getDrawableImageLeft() : Drawable? {
        return setCompatDrawable(
            if (!suspended && approvalStatus == "APPROVED") R.drawable.ic_baseline_check_circle_24
            else R.drawable.ic_baseline_lock_24
        )
    }

    /**
     * Any type other than ITEM_DISCOUNT_TYPE reads as category, and the !! throws if the lookup
     * returns null.
     */
    val readableType: String get() = app.helpers.getLocalizedString(
        when (salesAdjustmentType) {
            "ITEM_DISCOUNT_TYPE" -> R.string.item_discount_percent
            else -> R.string.category
        }
    )!!

    val readableDate: String get() = app().contextLanguage.getString(R.string.action_date_adjustment, getTransDateConverted())

    fun getTransDateConverted() : String {
        return  DateUtils.formatDateShort(transDate)
    }

    val readableCategory: String get() = app().contextLanguage.getString(R.string.action_selling_price_category, priceCategory.name)

    /**
     * detailCount is passed as a BigDecimal format argument, so the string resource decides how it
     * is shown.
     */
    val readableCount: String get() = app().contextLanguage.getString(R.string.action_detail_count, detailCount)
}
