/*
 * Describes one account line under a balance sheet row and makes it Parcelable. Its getters format
 * the amount, putting negatives in parentheses, and pick a color from the sign. writeToParcel and
 * the Parcel constructor must keep the same field order: a presence flag and long for accountId,
 * then accountNo, accountName, label, the serialized BigDecimal value and percentage. Changing one
 * side without the other misreads every later field.
 */
package com.velsalia.mobile.core.repository.report.model.balancesheet

import android.os.Parcel
import android.os.Parcelable

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.utlis.extension.formatCurrencyClearDecimal
import com.velsalia.mobile.core.utlis.extension.orZero

import java.math.BigDecimal

data class Child(
    val accountId: Long?,
    val accountNo: String?,
    val accountName: String?,
    val label: String,
    val value: BigDecimal,
    val percentage: String?
) : Parcelable {

    val price: String
        get() = if (value.orZero() < BigDecimal.ZERO)
            "(${value.orZero().abs().formatCurrencyClearDecimal()})"
        else
            value.orZero().formatCurrencyClearDecimal()

    // Account id is written as a presence flag followed by the long value
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal,
        parcel.readString()
    )

    /**
     * Fixed at construction from the sign of value, with a separate color for positive, negative
     * and zero.
     */
    val textColorPercent: Int =
        if (value.orZero() > BigDecimal.ZERO) R.color.primary_dark else if (value.orZero() < BigDecimal.ZERO) R.color.red else R.color.secondary_200

    /**
     * Removes every minus sign, so "-12.5" becomes "12.5", and a null percentage gives an empty
     * string.
     */
    val percentText:String = percentage.orEmpty().replace("-","")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 alone for null, otherwise 1 and then the long. The constructor reads the int
        // first to decide whether a long follows.
        if (accountId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(accountId)
        }
        parcel.writeString(accountNo)
        parcel.writeString(accountName)
        parcel.writeString(label)
        // Written as Serializable, so the constructor must cast readSerializable back to
        // BigDecimal.
        parcel.writeSerializable(value)
        parcel.writeString(percentage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Child> {
        override fun createFromParcel(parcel: Parcel): Child {
            return Child(parcel)
        }

        override fun newArray(size: Int): Array<Child?> {
            return arrayOfNulls(size)
        }
    }

}
