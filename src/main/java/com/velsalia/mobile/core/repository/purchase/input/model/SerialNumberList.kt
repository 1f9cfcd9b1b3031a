/*
 * Parcels one serial-number entry: its id, a BigDecimal quantity and a nested SerialNumber. The
 * nested SerialNumber is written inline by its own writeToParcel and read back with
 * SerialNumber.CREATOR, so no class name is stored and the reader must already know the type.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class SerialNumberList(
    val id: Long,
    val quantity: BigDecimal,
    val serialNumber: SerialNumber
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // BigDecimal is stored through Java serialization, which keeps its scale, so 1.50 comes
        // back as 1.50 and not 1.5.
        dest.writeSerializable(quantity)
        serialNumber.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<SerialNumberList> {
        override fun createFromParcel(source: Parcel): SerialNumberList {
            // Arguments are evaluated left to right, so the reads follow the write order: the
            // long, then the serialized quantity, then the nested string.
            return SerialNumberList(
                source.readLong(),
                source.readSerializable() as BigDecimal,
                SerialNumber.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<SerialNumberList?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SerialNumberList> = Creator()
    }
}
