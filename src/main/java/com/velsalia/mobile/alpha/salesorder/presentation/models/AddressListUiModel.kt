/*
 * Holds one address row for a list screen, formats it as multi-line or single-line text, and
 * flattens it to and from an Android Parcel. The city/province/zip line is built once when the
 * object is constructed and reused by the multi-line text, while the single-line text is rebuilt
 * on every read. Writing and reading the parcel walk the constructor fields in one fixed order, so
 * the two must change together.
 */
package com.velsalia.mobile.alpha.salesorder.presentation.models

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.alpha.R
import com.velsalia.mobile.core.utlis.extension.clearSpace
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class AddressListUiModel(
    val id:Long = -1L,
    val street:String,
    val city:String,
    val zipCode:String,
    val province:String,
    val country:String,
    val header:String,
    val showHeader:Boolean,
    var isEmptyAddress: Boolean,
    var viewType:Int
) : Parcelable {
    /**
     * Computed once at construction and never parcelled, so the parcel constructor rebuilds it.
     * For city "Bandung", province empty and zip "40111", the raw text is "Bandung  40111" with a
     * doubled space before clearSpace runs.
     */
    val mainAddress: String = "${city} ${province} ${zipCode}".clearSpace()

    /**
     * An empty address shows only the localized placeholder. Otherwise trim removes the stray
     * leading newline left by an empty street, or the trailing one left by an empty country.
     */
    fun generateAddressEnter(context: Context):String {
        return if (isEmptyAddress) {
            context.getString(R.string.address_is_empty)
        }else {
            "${street}\n${mainAddress}\n${country}".trim()
        }
    }

    /**
     * A getter, so it reflects the current fields on each read; trim runs before clearSpace.
     */
    val generateAddress: String
        get() = "${street} ${city} ${province} ${zipCode} ${country}".trim().clearSpace()

    companion object CREATOR : Parcelable.Creator<AddressListUiModel> {
        // Reads fields in the exact order writeToParcel writes them, and the two booleans come
        // back from 1/0 ints. A string that reads as null makes the !! throw, which can only
        // happen when the stream does not match writeToParcel.
        override fun createFromParcel(parcel: Parcel): AddressListUiModel {
            return AddressListUiModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AddressListUiModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order here must mirror createFromParcel, and mainAddress is left out because the
     * constructor derives it again.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(street)
        dest.writeString(city)
        dest.writeString(zipCode)
        dest.writeString(province)
        dest.writeString(country)
        dest.writeString(header)
        dest.writeInt(if (showHeader) 1 else 0)
        dest.writeInt(if (isEmptyAddress) 1 else 0)
        dest.writeInt(viewType)
    }

    override fun describeContents(): Int {
        return 0
    }
}
