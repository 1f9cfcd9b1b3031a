/*
 * Lets a Customer, a BigDecimal total, two Ints and a due-date string travel in an Android Parcel.
 * writeToParcel writes these fields in a fixed order, and Creator.createFromParcel reads them back
 * in exactly that order; changing one side without the other misreads every later field.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ParcelSalesOutstanding(
    val customer: Customer,
    val totalPrimeOwing: BigDecimal? = BigDecimal.ZERO,
    val count: Int,
    val age: Int,
    val dueDate: String
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        with(parcel) {
            customer.writeToParcel(this, flag)
            // Goes through Java serialization, so a null total is kept and read back as null; the
            // ZERO default applies only when the constructor is called without this argument.
            writeSerializable(totalPrimeOwing)
            writeInt(count)
            writeInt(age)
            writeString(dueDate)
        }
    }

    class Creator : Parcelable.Creator<ParcelSalesOutstanding> {
        override fun createFromParcel(parcel: Parcel): ParcelSalesOutstanding {
            return with(parcel) {
                // Customer.CREATOR must read exactly what customer.writeToParcel wrote, or every
                // later read is shifted.
                ParcelSalesOutstanding(
                    customer = Customer.CREATOR.createFromParcel(this),
                    totalPrimeOwing = readSerializable() as BigDecimal?,
                    count = readInt(),
                    age = readInt(),
                    dueDate = readString() as String
                )
            }
        }

        override fun newArray(size: Int): Array<ParcelSalesOutstanding?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by that name to
         * rebuild instances.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ParcelSalesOutstanding> = Creator()
    }
}
