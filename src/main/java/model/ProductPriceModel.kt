package model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import salesorder.input.ParcelCreator

/**
 * A product's stock in one warehouse as the correction screens pick it: the warehouse's id and
 * name, the quantity there ([price] holds that amount), the quantity written out by unit, a
 * description and whether the warehouse is suspended. Parcelled in the order ParcelCreator case 20
 * reads it.
 */
data class ProductPriceModel(
    @JvmField val id: Long?,
    @JvmField val price: BigDecimal?,
    @JvmField val name: String?,
    @JvmField val quantityByUnit: String?,
    @JvmField val description: String?,
    @JvmField val suspended: Boolean
) : Parcelable {

    /** The option's id is the warehouse's (see mapper.toPrice), under the name the stock correction input reads. */
    val warehouseId: Long? get() = id

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(id) }
        dest.writeSerializable(price)
        dest.writeString(name)
        dest.writeString(quantityByUnit)
        dest.writeString(description)
        dest.writeInt(if (suspended) 1 else 0)
    }

    companion object {
        /** No warehouse picked. */
        @JvmField
        val EMPTY = ProductPriceModel(null, null, null, null, null, false)

        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ProductPriceModel> =
            ParcelCreator(20) as Parcelable.Creator<ProductPriceModel>
    }
}
