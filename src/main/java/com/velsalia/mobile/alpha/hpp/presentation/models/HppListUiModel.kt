/*
 * Presentation form of one HPP list row. Raw amounts, status strings and a hex color code come in,
 * and computed getters turn them into drawables, color ints and formatted currency text. Each
 * getter recomputes on every access and resolves resources through the context from app(), so
 * nothing is cached. bgColor selects the background and both status colors, while cogsStatus alone
 * selects the arrow icon.
 */
package com.velsalia.mobile.alpha.hpp.presentation.models

import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.hpp.R
import com.velsalia.mobile.alpha.hpp.domain.models.HppListChildModel
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.setCompatDrawable
import content.ColorResources
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class HppListUiModel(
  val itemName: String,
  val cogsPercentage: String,
  val cogsStatus: String,
  val unitPrice: BigDecimal,
  val cogsOfUnitSales: BigDecimal,
  val purchaseCost: BigDecimal,
  val itemId: Long,
  val bgColor: String,
  val unitSalesName: String,
  val unitPurchaseCostName: String,
  val itemType: String,
  val itemChildList: List<HppListChildModel>,
) {

  /**
   * Matching is exact and case-sensitive, so "#41c105" in lower case falls to the default
   * drawable.
   */
  @get:DrawableRes
  val getBackground: Int get() = when (bgColor) {
    "#41C105" -> R.drawable.hpp_bg_green_solid
    "#FF2C2C" -> R.drawable.hpp_bg_red_solid
    "#FFC83D" -> R.drawable.hpp_bg_yellow_solid
    else -> R.drawable.hpp_bg_default_solid
  }

  val getStatusImage: Drawable?
    get() = when {
      // Only the exact upper-case strings match; "up", "FLAT" or any other value gets the flat
      // icon.
      cogsStatus == "UP" -> setCompatDrawable(R.drawable.hpp_ic_up)
      cogsStatus == "DOWN" -> setCompatDrawable(R.drawable.hpp_ic_down)
      else -> setCompatDrawable(R.drawable.hpp_ic_flat)
    }

  @get:ColorInt
  val getStatusColor: Int
    get() = when (bgColor) {
      "#41C105" -> ColorResources.getColor(app().context, R.color.base_green)
      "#FF2C2C" -> ColorResources.getColor(app().context, R.color.base_base_red)
      "#FFC83D" -> ColorResources.getColor(app().context, R.color.base_yellow)
      else -> ColorResources.getColor(app().context, R.color.base_base_grey)
    }

  /**
   * Same mapping as getStatusColor, except that an unmatched code yields base_base_yellow here
   * instead of base_base_grey.
   */
  @get:ColorInt
  val getStatusPercentageColor: Int
    get() = when (bgColor) {
      "#41C105" -> ColorResources.getColor(app().context, R.color.base_green)
      "#FF2C2C" -> ColorResources.getColor(app().context, R.color.base_base_red)
      "#FFC83D" -> ColorResources.getColor(app().context, R.color.base_yellow)
      else -> ColorResources.getColor(app().context, R.color.base_base_yellow)
    }

  val readableCogsUnitPrice: String get() = cogsOfUnitSales.formatCurrency()

  val readableUnitPrice: String get() = unitPrice.formatCurrency()

  /**
   * Example: unitSalesName "pcs" gives the formatted unitPrice followed by " / pcs"; the amount's
   * text comes from formatCurrency.
   */
  val readableUnitPriceDetail: String get() = "${unitPrice.formatCurrency()} / $unitSalesName"

  val readableUnitPurchaseDetail: String get() = "${purchaseCost.formatCurrency()} / $unitPurchaseCostName"

}
