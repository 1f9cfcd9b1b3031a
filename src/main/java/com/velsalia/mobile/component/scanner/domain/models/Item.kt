/*
 * Holds one scanned product's id, name, number and UPC code, read from JSON through Moshi and
 * passed between Android components as a Parcelable with a fixed field order.
 */
package com.velsalia.mobile.component.scanner.domain.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Item(
    val id: Long,
    val name: String,
    val no: String,
    val upcNo: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Item> = object : Parcelable.Creator<Item> {
            // Reads a long and then three strings, in the order writeToParcel wrote them;
            // reordering either side shifts every later field.
            override fun createFromParcel(source: Parcel): Item =
                Item(source.readLong(), source.readString()!!, source.readString()!!, source.readString()!!)

            override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(no)
        writeString(upcNo)
    }
}
