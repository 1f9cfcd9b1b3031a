/*
 * A customer record that Moshi maps through its generated adapter and Android passes between
 * components as a Parcelable. writeToParcel and CREATOR must handle the same fields in the same
 * order: name, an id flag, id, customerNo, then the BigDecimal.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Customer (
    val name: String?,
    val id: Long? = 0,
    val customerNo: String?,
    val totalSalesCredits: BigDecimal? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A leading int marks whether the nullable id follows
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(customerNo)
        // Parcel has no BigDecimal writer, so the value goes through Java serialization, and a
        // null comes back as null.
        dest.writeSerializable(totalSalesCredits)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Customer> {
            // The read order must mirror writeToParcel exactly, or the fields shift.
            override fun createFromParcel(parcel: Parcel) = Customer(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?
            )
            override fun newArray(size: Int): Array<Customer?> = arrayOfNulls(size)
        }

        /**
         * Builds a blank customer with empty strings and a null id, while totalSalesCredits keeps
         * its null default.
         */
        fun createEmpty() =
            Customer(
                name = "",
                id = null,
                customerNo = ""
            )
    }
}
