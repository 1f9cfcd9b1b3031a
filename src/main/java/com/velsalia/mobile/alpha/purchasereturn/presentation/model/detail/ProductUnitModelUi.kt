/*
 * Carries one product unit (id, name, ratio, prices, position, discount) as a Parcelable value so
 * it can travel through Android bundles. writeToParcel writes the fields in a fixed order, and the
 * CREATOR reads them back in that same order. BigDecimal fields travel as Serializable objects,
 * while the nullable id and position use an int presence flag. Two factory methods build blank
 * units that differ in id, ratio and price.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ProductUnitModelUi(
    val id: Long?,
    val name: String?,
    val ratio: BigDecimal?,
    val price: BigDecimal?,
    val vendorPrice: BigDecimal? = null,
    val customerSalesPrice: BigDecimal? = null,
    val position: Int? = 1,
    val discount: String? = "",
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductUnitModelUi> =
            object : Parcelable.Creator<ProductUnitModelUi> {
                // Reads must mirror writeToParcel field for field: a flag of 0 yields null,
                // otherwise the long or int that follows is the value, and the two trailing
                // positional arguments land in position and discount.
                override fun createFromParcel(parcel: Parcel) =
                    ProductUnitModelUi(
                        id = if (parcel.readInt() == 0) null else parcel.readLong(),
                        name = parcel.readString(),
                        ratio = parcel.readSerializable() as BigDecimal?,
                        price = parcel.readSerializable() as BigDecimal?,
                        vendorPrice = parcel.readSerializable() as BigDecimal?,
                        customerSalesPrice = parcel.readSerializable() as BigDecimal?,
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                    )

                override fun newArray(size: Int) =
                    arrayOfNulls<ProductUnitModelUi>(size)
            }

        /**
         * Blank unit with no id, ratio ONE and price ZERO; position and discount keep their
         * constructor defaults.
         */
        fun createEmpty(): ProductUnitModelUi {
            return ProductUnitModelUi(
                id = null,
                name = "",
                ratio = BigDecimal.ONE,
                price = BigDecimal.ZERO
            )
        }

        /**
         * Unlike createEmpty, this sets id to 0 and leaves ratio and price null, so parceling it
         * writes a present-id flag followed by 0.
         */
        fun createEmptyWithId(): ProductUnitModelUi {
            return ProductUnitModelUi(
                id = 0.toLong(),
                name = "",
                ratio = null,
                price = null
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Nullable numbers are written as a presence flag followed by the value
        if (id == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(id) }
        dest.writeString(name)
        dest.writeSerializable(ratio)
        dest.writeSerializable(price)
        dest.writeSerializable(vendorPrice)
        dest.writeSerializable(customerSalesPrice)
        if (position == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(position) }
        dest.writeString(discount)
    }
    override fun describeContents() =
        0
}
