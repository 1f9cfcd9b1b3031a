/*
 * Holds one transfer's summary, detail rows, attachments and receive history as a Serializable
 * data class, and derives views from the detail rows. getProductDetailList turns each row into an
 * editable product model, rebuilding the item's product lookup with its units tagged by positions
 * 1 to 5. The other two methods build a quantity-and-unit string per row and a count-and-total
 * label. All three read detailItem, and the first two return an empty list when it is null or
 * empty.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.attachment.Attachment
import com.velsalia.mobile.core.repository.sales.model.asDetailSerialLists
import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.velsalia.mobile.core.utlis.extension.orFalse
import java.io.Serializable
import java.math.BigDecimal

data class BribeTiaDetailModel(
    val summary: Summary = Summary(),

    val detailItem: MutableList<DetailItem>? = ArrayList(),

    var attachment: MutableList<Attachment>? = ArrayList(),

    var receiveHistory: MutableList<ReceiveHistory>? = ArrayList()
) : Serializable {
    /** How the transfer is being shared ("SHARE" through the chooser), set when a share starts. */
    @Transient
    var shareType: String = ""

    /** The transfer in its domain form, which it already is (the action sheet prints from it). */
    fun transformDomain(): BribeTiaDetailModel = this

    /**
     * Pass receiveTransfer as true to link every produced row to the summary's source transfer;
     * when it is false that link stays null.
     */
    fun getProductDetailList(receiveTransfer:Boolean) : ArrayList<BribeTiaProductModel> {
        val items = ArrayList<BribeTiaProductModel>()

        this.detailItem?.forEach { item ->
            val oldItem = item.item!!

            // The units are re-tagged with positions 1 to 5 so that the lookups below can map a
            // unit id to its slot, and the item type is fixed to INVENTORY.
            val newItem = ProductListLookupModel(
                unit1 = oldItem.unit1Model.copy(position = 1),
                unit2 = oldItem.unit2?.copy(position = 2),
                unit3 = oldItem.unit3?.copy(position = 3),
                unit4 = oldItem.unit4?.copy(position = 4),
                unit5 = oldItem.unit5?.copy(position = 5),
                quantity = item.quantity,
                itemType = "INVENTORY",
                id = oldItem.id,
                no = oldItem.no,
                name = oldItem.name,
                ratio2 = oldItem.ratio2,
                ratio3 = oldItem.ratio3,
                ratio4 = oldItem.ratio4,
                ratio5 = oldItem.ratio5,
                upcNo = oldItem.upcNo,
                manageSN = item.manageSN.orFalse(),
                serialNumberType = item.serialNumberType,
                manageExpired = item.manageExpired,
                detailSerialNumber = item.detailSerialNumber?.asDetailSerialLists()
            )

            // Each position comes from the unit in the rebuilt lookup's unit list with a matching
            // id. A null unit or an unmatched id gives a null position. For example, if the list
            // holds the row's unit id at position 3, positionActiveUnit is 3.
            val positionDefaultUnit = newItem.unitList.find { it.id == item.defaultUnit?.id }?.position
            val positionActiveUnit = newItem.unitList.find { it.id == item.itemUnit?.id }?.position

            items.add(
                BribeTiaProductModel(
                    id = item.id,
                    selectedUnit = item.getItemUnitModel().copy(
                        ratio = item.unitRatio,
                        position = positionActiveUnit
                    ),
                    originalUnit = item.defaultUnit?.copy(
                        position = positionDefaultUnit
                    ),
                    originalQuantity = item.quantity,
                    selectedQuantity = item.originalQuantity,
                    productSelected = newItem,
                    detailName = item.detailName,
                    itemNotes = item.detailNotes,
                    fromItemTransferDetailId = if (receiveTransfer) summary.fromItemTransfer?.id else null,
                    manageSN = item.manageSN.orFalse(),
                    serialNumberType = item.serialNumberType,
                    detailSerialNumber = item.detailSerialNumber?.asDetailSerialLists(),
                    manageExpired = item.manageExpired
                )
            )
        }

        return items
    }

    @JvmName("getDetailItemFormatted") // getDetailItem() is the detailItem property's getter
    fun getDetailItem() : ArrayList<DetailItemFormatted> {
        val items = ArrayList<DetailItemFormatted>()
        this.detailItem?.forEach { item ->
            items.add(
                DetailItemFormatted(
                    item = item.quantity.formatNumber() + " ${if (item.itemUnit?.name.isNullOrBlank()) "" else item.itemUnit?.name.orEmpty() }"
                )
            )
        }
        return items
    }

    fun getTotalInvoiceReturnConverted(): String {
        // Sums the quantities from zero with BigDecimal addition. For example, three rows with
        // quantities 1, 2 and 3 give 6, so the label is 3 followed by the formatted 6 in
        // parentheses.
        val total = this.detailItem?.fold(BigDecimal.valueOf(0L)) { acc, next ->
            acc + next.quantity
        }
        return "${this.detailItem?.size} (${total.formatNumber()})"
    }

}
