/*
 * Holds one price-history record and derives display values from it: an arrow drawable picked by
 * hasTop and a single text line of date, price per unit and an optional discount.
 */
package com.velsalia.mobile.alpha.hpp.presentation.models

import android.graphics.drawable.Drawable

import androidx.annotation.Keep

import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse

import com.squareup.moshi.JsonClass

import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class ItemHistoryListUiModel(
    val historyDate: String,
    val historyUnitName: String,
    val historyCashDiscount: BigDecimal,
    val historyDiscount: String,
    val historyPrice: BigDecimal,
    val hasTop: Boolean? = false,
    val id: Int? = 0,
) {

    /**
     * Resolved again on each read; the up arrow is used only when hasTop.orFalse() is true,
     * otherwise the down arrow.
     */
    val getImage: Drawable?
        get() = if (hasTop.orFalse()) setCompatDrawable(com.velsalia.mobile.alpha.R.drawable.ic_arrow_drop_up)
        else setCompatDrawable(com.velsalia.mobile.alpha.R.drawable.ic_arrow_drop_down)

    /**
     * Computed once at construction; a non-empty percentage discount wins over the cash one, e.g.
     * historyDiscount "5" gives "Disc : 5%".
     */
    private val readableDiscount: String = when {
        historyDiscount.isNotEmptyOrNull() -> "Disc : $historyDiscount%"
        historyCashDiscount.isNotZeroOrNull() -> "Disc : ${historyCashDiscount.formatCurrency()}"
        else -> ""
    }

    /**
     * The trim drops the trailing spaces left when readableDiscount is empty.
     */
    val readableHistory: String
        get() = "$historyDate   ${historyPrice.formatCurrency()} / $historyUnitName   $readableDiscount".trim()
}
