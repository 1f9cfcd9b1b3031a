/*
 * Holds an id-and-name record with four custom strings and optional flags, and writes it to and
 * reads it from an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle
 * the same fields in the same order. Each nullable field is written with an int presence flag in
 * front of it.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import android.os.Parcel
import android.os.Parcelable

data class GenericIdAndNameModelUi(
    val id: Long? = 0,
    var name: String = "",
    val useBillNumber: Boolean? = null,
    var customValue1: String = "",
    var customValue2: String = "",
    var customValue3: String = "",
    var customValue4: String = "",
    val defaultIncTax: Boolean? = null,
    val default: Boolean? = null,
    var info: String = "",
    val suspended: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericIdAndNameModelUi> =
            object : Parcelable.Creator<GenericIdAndNameModelUi> {
                // Reads fields in exactly the order writeToParcel wrote them. For a nullable
                // field, a leading 0 means null and no value follows, so a stored false
                // useBillNumber reads as 1, 0 and gives false, while a null one reads as a single
                // 0. Strings are read with !! because every string field is non-null when written.
                override fun createFromParcel(source: Parcel) = GenericIdAndNameModelUi(
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString()!!,
                    if (source.readInt() == 0) null else (source.readInt() != 0),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    if (source.readInt() == 0) null else (source.readInt() != 0),
                    if (source.readInt() == 0) null else (source.readInt() != 0),
                    source.readString()!!,
                    source.readInt() != 0
                )

                override fun newArray(size: Int) = arrayOfNulls<GenericIdAndNameModelUi?>(size)
            }
    }

    override fun describeContents() = 0

    /**
     * Nullable id and booleans are written as a presence int (0 absent, 1 present), followed by
     * the value, with booleans written as 1 or 0. Strings are written directly. suspended always
     * writes one int and has no presence flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            with(dest) {
                writeInt(1)
                writeLong(id)
            }
        }
        dest.writeString(name)
        if (useBillNumber == null) {
            dest.writeInt(0)
        } else {
            with(dest) {
                writeInt(1)
                writeInt(if (useBillNumber) 1 else 0)
            }
        }
        dest.writeString(customValue1)
        dest.writeString(customValue2)
        dest.writeString(customValue3)
        dest.writeString(customValue4)
        if (defaultIncTax == null) {
            dest.writeInt(0)
        } else {
            with(dest) {
                writeInt(1)
                writeInt(if (defaultIncTax) 1 else 0)
            }
        }
        if (default == null) {
            dest.writeInt(0)
        } else {
            with(dest) {
                writeInt(1)
                writeInt(if (default) 1 else 0)
            }
        }
        dest.writeString(info)
        dest.writeInt((if (suspended) 1 else 0))
    }
}
