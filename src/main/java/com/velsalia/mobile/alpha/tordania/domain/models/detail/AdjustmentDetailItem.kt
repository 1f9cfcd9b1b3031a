/*
 * Holds one parcelable, Moshi-deserialized line of a sales adjustment and turns it into display
 * text. The two public formatters first branch on the nested item's wholesale flag, then on
 * salesAdjustmentType. Private helpers supply the item number, UPC, minimum price and unit pieces,
 * with labels taken from localized string resources.
 */
package com.velsalia.mobile.alpha.tordania.domain.models.detail

import android.os.Parcelable
import app.helpers.getLocalizedString
import common.GeneralHelper
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.extension.orZeroString
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class AdjustmentDetailItem(
    val id: Long?,
    val item: Item?,
    val price: BigDecimal?,
    val oldPrice: BigDecimal?,
    val minimumPrice: BigDecimal?,
    val minQuantity: BigDecimal?,
    val itemUnit: GenericIdAndNameModel?,
    val oldItemDiscPercent: String?,
    val itemDiscPercent: String?,
    val salesAdjustmentType: String?,
    val itemUnitDesc : String?,
    val useWholeSalesPrice: Boolean?
): Parcelable {
    fun getNumberUpcView() = if (item?.useWholesalePrice.orFalse())
                            getNumberUpcWholesaleView() else getNumberUpcNotWholesaleView()


    /**
     * Discount adjustments show only the item label. Any other type, null included, adds a new
     * line with the minimum price, e.g. "[42] <UPC label>: 899\n<min price label>: <formatted
     * minimumPrice>".
     */
    private fun getNumberUpcNotWholesaleView() = if (salesAdjustmentType == "ITEM_DISCOUNT_TYPE")
        getNumberUpc() else getNumberUpc() + readableMinPrice()

    private fun getNumberUpcWholesaleView() = if (salesAdjustmentType == "ITEM_DISCOUNT_TYPE")
        getNumberUpc() else getNumberUpc() + readableMinPrice()

    private fun getNumberUpc()= buildString {
        append("[", item?.no, "]")
        // The UPC part and its leading space are added only when upcNo passes isNotEmptyOrNull, so
        // an item without a UPC yields just "[no]".
        append(if(item?.upcNo.isNotEmptyOrNull())
                StringBuilder(" ").apply {
                    GeneralHelper.appendLocalizedString(R.string.upc_code, this, "")
                    append(": ")
                    append(item?.upcNo)
                }.toString() else
                "")
    }

    private fun readableMinPrice() = StringBuilder("\n").apply {
        GeneralHelper.appendLocalizedString(R.string.min_price, this, "")
        append(": ")
        append(minimumPrice.formatCurrency())

    }.toString()

    // Price adjustments show the new price, discount adjustments show the percentage
    fun getReadableAdjustmentValue() = if(salesAdjustmentType == "ITEM_PRICE_TYPE")  price.formatCurrency() else StringBuilder().apply {
        // Reached for every type other than "ITEM_PRICE_TYPE", null included. For example,
        // itemDiscPercent "10" gives "<discount label>(%) : 10 %", and a null percent becomes an
        // empty string before orZeroString.
        GeneralHelper.appendLocalizedString(R.string.percent_discount, this, "")
        append("(%) : ")
        append(itemDiscPercent.orEmpty().orZeroString())
        append(" %")
    }.toString()

    /**
     * Branches on the nested item's wholesale flag, not on this model's own useWholeSalesPrice; a
     * null item counts as not wholesale.
     */
    fun getReadableAdjustmentUnitValue() = if ( item?.useWholesalePrice.orFalse()) getReadableUnitWholesaleValue()
    else getReadableUnitNotWholesaleValue()

    private fun getReadableUnitNotWholesaleValue() =  if (salesAdjustmentType == "ITEM_PRICE_TYPE") getReadableUnit()
    else getReadableUnitDiscount()

    /**
     * Falls back to an empty string when itemUnitDesc fails isNotEmptyOrNull, so no "null" text is
     * shown.
     */
    private fun getReadableUnitDiscount() = if (itemUnitDesc.isNotEmptyOrNull())
        itemUnitDesc.toString() else ""


    private fun getReadableUnit()= if (itemUnitDesc.isNotEmptyOrNull())
        itemUnitDesc.toString() else ""

    private fun getReadableUnitWholesaleValue() =
        if (salesAdjustmentType == "ITEM_PRICE_TYPE")
            getReadableUnitWholesalePrice()
        else getReadableUnitWholesaleDiscount()

    private fun getReadableUnitWholesalePrice() = buildString {
        append(getLocalizedString(R.string.minimum), " ")
        // Nulls are not filtered here: StringBuilder writes a null minQuantity or itemUnitDesc as
        // "null". For example, 12 and "box" give "<minimum label> 12 box".
        append(minQuantity)
        append(" ")
        append(itemUnitDesc)
    }

    private fun getReadableUnitWholesaleDiscount()  = buildString {
        append(getLocalizedString(R.string.minimum), " ")
        append(minQuantity)
        append(" ")
        append(itemUnitDesc)
    }

}
