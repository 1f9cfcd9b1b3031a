/*
 * Carries an optional taxable flag across Android Parcels: writeToParcel writes a presence int and
 * then the value, so null survives the round trip. CREATOR must read the ints in the same order
 * that writeToParcel writes them.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import android.os.Parcel
import android.os.Parcelable

data class SalesInvoiceDetail(
    var taxable: Boolean? = null,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SalesInvoiceDetail> {
        override fun createFromParcel(parcel: Parcel): SalesInvoiceDetail {
            // A leading 0 marks a null value, otherwise the boolean follows as an int
            return SalesInvoiceDetail(
                taxable = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SalesInvoiceDetail?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copies the var into a local so that it can be smart-cast to a non-null Boolean below.
        val taxable = taxable
        if (taxable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (taxable) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
