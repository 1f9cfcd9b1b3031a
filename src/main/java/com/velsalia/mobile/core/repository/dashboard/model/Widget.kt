/*
 * Parcelable widget id and title. It is written as an id-presence flag, then the id when present,
 * then the title, and its Creator reads them back in that same order.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import android.os.Parcel
import android.os.Parcelable
import render.ParcelHelper

data class Widget(
    val id: Long? = 0L,
    val title: String? = ""
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a missing id; 1 is followed by the id itself
        if (id == null){
            dest.writeInt(0)
        }else{
            ParcelHelper.writeIntAndLong(dest, 1, id)
        }
        dest.writeString(title)
    }

    class Creator: Parcelable.Creator<Widget> {
        override fun createFromParcel(parcel: Parcel): Widget = Widget(
            parcel.run {
                // This local holds the presence flag, not the id. The long is read only when the
                // flag is non-zero, which keeps the reads in step with writeToParcel.
                val id = readInt()

                if (id == 0){
                    null
                }else{
                    readLong()
                }
            },
            parcel.readString()
        )

        override fun newArray(size: Int): Array<Widget?> = arrayOfNulls(size)

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Widget> = Creator()
    }
}
