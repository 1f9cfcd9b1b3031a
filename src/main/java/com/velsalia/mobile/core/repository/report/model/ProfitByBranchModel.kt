/*
 * Parcelable per-branch profit row that derives a non-null profit and name, plus a background and
 * text color picked by the sign of profit. The derived fields are left out of the parcel and are
 * recomputed from profit when the object is rebuilt. maxValue can be assigned after construction.
 */
package com.velsalia.mobile.core.repository.report.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
class ProfitByBranchModel(
    val branchId:  BigDecimal?,
    val profit: BigDecimal?,
    val branchName: String?,
    val percentageValue: String?,
    var maxValue: BigDecimal? = null
): Parcelable {

    @IgnoredOnParcel
    val nonNullProfit = profit ?: BigDecimal.ZERO

    @IgnoredOnParcel
    val nonNullBranchName = branchName.orEmpty()

    @IgnoredOnParcel
    @DrawableRes
    val background: Int = when {
        // Null profit counts as zero. BigDecimal comparison ignores scale, so 0.00 also falls to
        // the zero variant.
        profit.orZero() > BigDecimal.ZERO -> R.drawable.bg_24dp_rounded_corner_positive_variant
        profit.orZero() < BigDecimal.ZERO -> R.drawable.bg_24dp_rounded_corner_negative_variant
        else -> R.drawable.bg_24dp_rounded_corner_zero_variant
    }

    @IgnoredOnParcel
    @ColorRes
    val textColor: Int = when {
        profit.orZero() > BigDecimal.ZERO -> R.color.color_success_text
        profit.orZero() < BigDecimal.ZERO -> R.color.color_error_text
        else -> R.color.color_neutral_text
    }
}
