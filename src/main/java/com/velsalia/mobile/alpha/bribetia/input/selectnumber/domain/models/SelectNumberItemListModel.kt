/*
 * Describes one line of a transfer: the item, the current and original quantity and unit, the
 * detail id and notes, the serial-number and expiry settings, the serial-number list and the
 * source transfer id. Moshi builds it through a generated adapter, and it is sent between
 * components as a Parcelable. writeToParcel writes the fields in declaration order. Each nullable
 * Long, Boolean or list becomes a single 0 when null; otherwise it goes through ParcelHelper with
 * flag 1.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransfer
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal
import app.itemreceive.model.MultiTypeParcelCreator
import render.ParcelHelper

@Keep
@JsonClass(generateAdapter = true)
data class SelectNumberItemListModel(
    val item: ItemTransfer? = ItemTransfer(),
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val qtyOriginal: BigDecimal? = BigDecimal.ZERO,
    var itemUnit: ProductUnitModel? = ProductUnitModel.createEmpty(),
    var originalItemUnit: ProductUnitModel? = ProductUnitModel.createEmpty(),
    var detailId: Long? = -1,
    val notes: String? = "",
    var manageSN: Boolean? = false,
    var serialNumberType: String? = "",
    var detailSerialNumber: List<DetailSerialNumberList>? = listOf(),
    var manageExpired: Boolean? = false,
    val isUnreceivedItem: Boolean? = null,
    var fromTransferId: Long? = -1,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // item is written with writeParcelable, while the other object fields use
            // writeSerializable.
            writeParcelable(item,flags)
            writeSerializable(quantity)
            writeSerializable(qtyOriginal)
            writeSerializable(itemUnit)
            writeSerializable(originalItemUnit)
            // A null value is written as a single 0 flag
            detailId.let { if (it == null) writeInt(0) else ParcelHelper.writeFlaggedLong(dest, 1, it) }
            writeString(notes)
            manageSN.let { if (it == null) writeInt(0) else ParcelHelper.writeFlaggedBoolean(dest, 1, it) }
            writeString(serialNumberType)
            detailSerialNumber.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    // A non-null list goes to ParcelHelper.startFlaggedList with flag 1, which
                    // returns an iterator. Each element is cast to Serializable, and the cast
                    // throws ClassCastException for any element that does not implement it.
                    val iterator = ParcelHelper.startFlaggedList(dest, 1, it)
                    while (iterator.hasNext()) {
                        writeSerializable(iterator.next() as Serializable)
                    }
                }
            }
            manageExpired.let { if (it == null) writeInt(0) else ParcelHelper.writeFlaggedBoolean(dest, 1, it) }
            // isUnreceivedItem defaults to null, so a default instance writes only 0 here.
            // fromTransferId defaults to -1, which is non-null, so it takes the flagged path.
            isUnreceivedItem.let { if (it == null) writeInt(0) else ParcelHelper.writeFlaggedBoolean(dest, 1, it) }
            fromTransferId.let { if (it == null) writeInt(0) else ParcelHelper.writeFlaggedLong(dest, 1, it) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectNumberItemListModel> = MultiTypeParcelCreator(17) as Parcelable.Creator<SelectNumberItemListModel>
    }
}
