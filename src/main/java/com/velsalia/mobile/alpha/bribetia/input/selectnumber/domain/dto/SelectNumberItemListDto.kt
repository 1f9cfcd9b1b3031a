/*
 * Carries one item row of a selection screen between Android components and to and from JSON, with
 * a generated Moshi adapter and a hand-written Parcelable. A Parcel has no field names, so
 * writeToParcel and ParcelCreator.createFromParcel must handle the fields in the same order with
 * matching write and read calls. CREATOR hands the creator to the framework.
 */
package com.velsalia.mobile.alpha.bribetia.input.selectnumber.domain.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.bribetia.model.ItemTransferUnreceived
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class SelectNumberItemListDto constructor(
    val item: ItemTransferUnreceived? = ItemTransferUnreceived(),
    val quantity: BigDecimal? = BigDecimal.ZERO,
    var itemUnit: ProductUnitModel? = ProductUnitModel.createEmpty(),
    var detailId: Long? = -1L,
    val notes: String? = "",
    val detailName: String? = "",
    val manageSN: Boolean? = false,
    val serialNumberType: String? = "",
    val detailSerialNumber: List<DetailSerialNumber>? = null,
    val manageExpired: Boolean? = false
) : Parcelable {

    /**
     * Rebuilds the object by reading the values in exactly the order writeToParcel wrote them.
     */
    class ParcelCreator : Parcelable.Creator<SelectNumberItemListDto> {
        override fun newArray(size: Int): Array<SelectNumberItemListDto?> =
            arrayOfNulls(size)

        override fun createFromParcel(parcel: Parcel): SelectNumberItemListDto =
            SelectNumberItemListDto(
                item = parcel.readParcelable(SelectNumberItemListDto::class.java.classLoader),
                quantity = parcel.readSerializable() as BigDecimal?,
                itemUnit = parcel.readSerializable() as ProductUnitModel?,
                detailId = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                notes = parcel.readString(),
                detailName = parcel.readString(),
                manageSN = parcel.readValue(Boolean::class.java.classLoader) as Boolean?,
                serialNumberType = parcel.readString(),
                detailSerialNumber = (parcel.readSerializable() as ArrayList<*>?)?.filterIsInstance<DetailSerialNumber>(),
                manageExpired = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
            )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeParcelable(item, flag)
        out.writeSerializable(quantity)
        out.writeSerializable(itemUnit)
        // Writes a presence flag before the nullable Long: 1 followed by the value, or only 0 for
        // null.
        detailId?.let { out.writeInt(1); out.writeLong(it) } ?: out.writeInt(0)
        out.writeString(notes)
        out.writeString(detailName)
        out.writeValue(manageSN)
        out.writeString(serialNumberType)
        // Copies the list into an ArrayList so it can be written as a Serializable object.
        out.writeSerializable(detailSerialNumber?.let { ArrayList(it) })
        out.writeValue(manageExpired)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SelectNumberItemListDto> = ParcelCreator()
    }

}
