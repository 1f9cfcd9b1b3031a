/*
 * Holds one child row of a cost listing and derives its display values: resource ids chosen by
 * matching bgColor, currency text from the BigDecimal costs, and a trend icon from
 * purchaseCostStatus. Parcelize writes only the constructor fields, because every derived getter
 * is @IgnoredOnParcel and is recomputed on each read.
 */
package com.velsalia.mobile.alpha.hpp.domain.models

import android.os.Parcelable
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class HppListChildModel(
    val itemChildName: String,
    val purchaseCostOfQtyChild: BigDecimal,
    val purchaseCost: BigDecimal,
    val unitPurchaseCostName: String,
    val purchaseCostStatus: String,
    val percentOfPurchaseCost: String,
    val bgColor: String,
    val itemId: Long,
    val unitChildName: String,
    val quantity: BigDecimal,
    val itemName: String,
    val itemType: String,
) : Parcelable {
    /**
     * Compares bgColor as an exact, case-sensitive string, so a lowercase or differently written
     * hex value falls through to the complete background.
     */
    @IgnoredOnParcel
    val getBackground: Int get() = when (bgColor) {
        "#41C105" -> R.drawable.bg_status_hpp_bad
        "#FF2C2C" -> R.drawable.bg_status_hpp_danger
        "#FFC83D" -> R.drawable.bg_status_hpp_warning
        else -> R.drawable.bg_status_hpp_complete
    }

    /**
     * Resolves the color through app().context on every read, so the application context must be
     * available. It differs from the percentage color only in its fallback.
     */
    @IgnoredOnParcel
    val getStatusColor: Int
        get() = ContextCompat.getColor(
            app().context,
            when (bgColor) {
                "#41C105" -> R.color.blue_tealish
                "#FF2C2C" -> R.color.pink_crayola
                "#FFC83D" -> R.color.ocean_boat_blue
                else -> R.color.apples_green
            }
        )

    @IgnoredOnParcel
    val getStatusPercentageColor: Int
        get() = ContextCompat.getColor(
            app().context,
            when (bgColor) {
                "#41C105" -> R.color.blue_tealish
                "#FF2C2C" -> R.color.pink_crayola
                "#FFC83D" -> R.color.ocean_boat_blue
                else -> R.color.dim_gray
            }
        )

    @IgnoredOnParcel
    val readablePriceCostQty get() = purchaseCostOfQtyChild.formatCurrency()

    @IgnoredOnParcel
    val readablePriceCostUnit
        get() = "${purchaseCost.formatCurrency()} / $unitPurchaseCostName"

    /**
     * Only the exact strings UP and DOWN pick a directional icon, and any other status shows the
     * horizontal one.
     */
    @IgnoredOnParcel
    val statusImage: Int
        get() = when (purchaseCostStatus) {
            "UP" -> R.drawable.ic_triangle_up
            "DOWN" -> R.drawable.ic_triangle
            else -> R.drawable.ic_triangle_horizontal
        }

    /**
     * BigDecimal.toString keeps the scale, so a quantity of 2.50 with unit pcs reads "2.50 pcs".
     */
    @IgnoredOnParcel
    val unitQty get() = "$quantity $unitChildName"

}
