/*
 * Models one line of a product transfer and builds the text shown for it. Every field has a
 * default, so partial data still forms an object. The manageSN and manageExpired flags copy the
 * nested item's values at construction unless given. The description is built once when the object
 * is made, and the methods format the quantity with the unit name or the receive status.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orFalse
import com.velsalia.mobile.core.utlis.isNotEmptyOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import java.io.Serializable
import java.math.BigDecimal

data class DetailItem(
    val itemTransferType: String? = "",
    val detailName: String? = "",
    val detailNotes: String? = "",
    val itemUnit: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    val quantity: BigDecimal = BigDecimal.ZERO,
    val originalQuantity: BigDecimal = BigDecimal.ZERO,
    val unitRatio: BigDecimal = BigDecimal.ZERO,
    val id: Long? = 0,
    val item: Item? = Item(),
    val receivedQuantity: BigDecimal = BigDecimal.ZERO,
    val receivedQuantityByUnit: String? = "",
    val defaultUnit: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var manageSN: Boolean? = item?.manageSN,
    var serialNumberType: String? = "",
    val detailSerialNumber: List<DetailSerialNumber>? = null,
    var manageExpired: Boolean? = item?.manageExpired
) : Serializable {
    /**
     * For example, a blank upcNo with item.no "A1" and notes "fragile" gives "[A1]", then a new
     * line with the localized notes label and "fragile".
     */
    val readableProductDesc: String = run {
        val upcNo = if (item?.upcNo.isNotEmptyOrNull()) {
            item?.upcNo
        } else {
            "[${item?.no}]"
        }
        val productDetailNotes = if (detailNotes.isNullOrEmpty()) "" else {
            "\n${app().contextLanguage.getString(R.string.label_notes)}: $detailNotes"
        }
        "$upcNo$productDetailNotes"
    }

    fun getItemUnitNameTransfered(): String {
        return formatItemUnitName(this.quantity)
    }

    fun getItemUnitNameReceived(): String {
        // Only TRANSFER_OUT lines show a receive status; every other type gets an empty string.
        return if (itemTransferType == "TRANSFER_OUT") {
            // A nonzero received amount shows the localized received label plus
            // receivedQuantityByUnit, used as given.
            if (receivedQuantity.isNotZeroOrNull()) {
                "${app().contextLanguage.getString(R.string.message_star_already_received)} $receivedQuantityByUnit"
            } else {
                app().contextLanguage.getString(R.string.message_product_transfer_detail_detail_unreceived)
            }
        } else ""
    }

    /**
     * Never returns null; a missing unit is replaced with a fresh empty unit.
     */
    fun getItemUnitModel(): ProductUnitModel = itemUnit ?: ProductUnitModel.createEmptyWithId()

    private fun formatItemUnitName(quantity: BigDecimal): String {
        // trim drops the trailing space when the unit name is missing, so quantity 5 with no unit
        // gives just the formatted 5.
        return "${quantity.formatNumber()} ${itemUnit?.name ?: ""}".trim()
    }

    /**
     * Gives the same text as getItemUnitNameTransfered, built inline instead of through
     * formatItemUnitName.
     */
    fun getItemWithQuantityConverted(): String {
        return "${this.quantity.formatNumber()} ${itemUnit?.name ?: ""}".trim()
    }
}
