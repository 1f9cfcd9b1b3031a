/*
 * Pairs an amount with a description, formats the amount through formatCurrency, and implements
 * Parcelable by hand.
 */
package com.velsalia.mobile.core.repository.topup.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal

data class Detail(
    val amount: BigDecimal,
    val description: String
) : android.os.Parcelable {

    fun convertAmount(): String {
        return amount.formatCurrency()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel: the amount goes first as Serializable, then
        // the description.
        dest.writeSerializable(amount)
        dest.writeString(description)
    }

    class Creator : Parcelable.Creator<Detail> {
        override fun createFromParcel(parcel: Parcel): Detail {
            // Fields are read back in write order; the cast and !! throw if the parcel holds other
            // data or a null string.
            return Detail(
                parcel.readSerializable() as BigDecimal,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Detail> = Creator()
    }
}
