package app.inventory.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import com.velsalia.mobile.core.utlis.extension.qtyFormat
import java.math.BigDecimal

/**
 * One product line of an opname result, as the result screens show and pass it on. The fields
 * follow the order ParcelCreator case 0 reads them in; serial numbers travel as Serializable values.
 */
data class DetailItemBrabeDexUiModel(
    @JvmField val id: Long?,
    @JvmField val sequence: Int?,
    @JvmField val item: ItemUiModel?,
    @JvmField val quantity: BigDecimal?,
    @JvmField val itemUnit: ProductUnitUiModel?,
    @JvmField val unitRatio: BigDecimal?,
    @JvmField val isDeleted: Boolean?,
    @JvmField val detailSerialNumber: ArrayList<DetailSerialNumber>?
) : Parcelable {

    /** The counted quantity with the unit it was counted in, for example "12,5 PCS". */
    fun formatQuantity(): String = listOfNotNull(quantity.qtyFormat(), itemUnit?.name).joinToString(" ")

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag, as ParcelCreator reads it back.
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(id) }
        if (sequence == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(sequence) }
        if (item == null) dest.writeInt(0) else { dest.writeInt(1); item.writeToParcel(dest, flags) }
        dest.writeSerializable(quantity)
        if (itemUnit == null) dest.writeInt(0) else { dest.writeInt(1); itemUnit.writeToParcel(dest, flags) }
        dest.writeSerializable(unitRatio)
        if (isDeleted == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (isDeleted) 1 else 0) }
        if (detailSerialNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(detailSerialNumber.size)
            detailSerialNumber.forEach { dest.writeSerializable(it) }
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<DetailItemBrabeDexUiModel> =
            ParcelCreator(0) as Parcelable.Creator<DetailItemBrabeDexUiModel>
    }
}
