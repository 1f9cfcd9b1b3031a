/*
 * Reference to the transaction a return is made against, made Parcelable by hand. Fields are
 * written and read in one fixed order: presence flag, optional id, transactionType, billNumber,
 * then number. The Parcel constructor must mirror writeToParcel exactly, or every later field is
 * misread.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class TransactionReturnedUi(
    val id: Long?,
    val transactionType: String?,
    val billNumber: String?,
    val number: String?
) : Parcelable {
    /**
     * A flag of 0 gives a null id without reading a long. Any other flag reads the long, matching
     * the 0/1 marker written by writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks whether the nullable id follows
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeString(transactionType)
        parcel.writeString(billNumber)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that the Parcelable contract
     * looks up when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<TransactionReturnedUi> {
        override fun createFromParcel(parcel: Parcel): TransactionReturnedUi {
            return TransactionReturnedUi(parcel)
        }

        override fun newArray(size: Int): Array<TransactionReturnedUi?> {
            return arrayOfNulls(size)
        }
    }
}
