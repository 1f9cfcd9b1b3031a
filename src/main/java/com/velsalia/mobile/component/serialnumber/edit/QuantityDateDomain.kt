/*
 * Carries one serial number with its expiry date, quantity and two display flags between Android
 * components as a Parcel. The private constructor reads the fields back in the exact order
 * writeToParcel writes them: number, date, quantity, then the two flags.
 */
package com.velsalia.mobile.component.serialnumber.edit

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
data class QuantityDateDomain(
    val serialNumber: String,
    val serialExpired: LocalDate?,
    val serialQuantity: BigDecimal,
    val showDate :Boolean,
    val showListDate :Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as BigDecimal,
        parcel.readInt() == 1,
        parcel.readInt() == 1
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serialNumber)
        dest.writeSerializable(serialExpired)
        dest.writeSerializable(serialQuantity)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats only 1 as
        // true.
        dest.writeInt(if (showDate) 1 else 0)
        dest.writeInt(if (showListDate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuantityDateDomain> = object : Parcelable.Creator<QuantityDateDomain> {
            override fun createFromParcel(parcel: Parcel): QuantityDateDomain {
                return QuantityDateDomain(parcel)
            }

            override fun newArray(size: Int): Array<QuantityDateDomain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
