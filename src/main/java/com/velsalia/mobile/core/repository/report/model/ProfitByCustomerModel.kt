/*
 * Parcelable per-customer amount row whose background and text color follow the sign of amount,
 * with null treated as zero. The derived fields are left out of the parcel and are rebuilt from
 * amount when the object is restored.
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
class ProfitByCustomerModel (
    val customer: Customer?,
    val amount: BigDecimal?,
    val percentageDesc: String?,
    val percentage: String?
): Parcelable {

    @IgnoredOnParcel
    val nonNullAmount = amount ?: BigDecimal.ZERO

    @IgnoredOnParcel
    @DrawableRes
    val background: Int = when {
        // Positive gives the positive style and negative the negative one; null, 0 and 0.00 all
        // get the zero style.
        amount.orZero() > BigDecimal.ZERO -> R.drawable.bg_24dp_rounded_corner_positive_variant
        amount.orZero() < BigDecimal.ZERO -> R.drawable.bg_24dp_rounded_corner_negative_variant
        else -> R.drawable.bg_24dp_rounded_corner_zero_variant
    }

    @IgnoredOnParcel
    @ColorRes
    val textColor: Int = when {
        amount.orZero() > BigDecimal.ZERO -> R.color.color_success_text
        amount.orZero() < BigDecimal.ZERO -> R.color.color_error_text
        else -> R.color.color_neutral_text
    }
}
