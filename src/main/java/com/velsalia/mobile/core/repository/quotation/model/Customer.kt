/*
 * Holds a customer's name, optional id and customer number, read from JSON through a Moshi adapter
 * and passed between Android components as a Parcelable. The parcel layout is name, an id presence
 * flag, the id if present, then customer number, and Creator reads in exactly that order.
 */
package com.velsalia.mobile.core.repository.quotation.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter = true, Moshi uses the generated CustomerJsonAdapter for this class instead
 * of reflection.
 */
@JsonClass(generateAdapter = true)
data class Customer(

    val name:String?,
    val id:Long? = 0,
    val customerNo: String?

):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // A leading 0/1 flag marks whether the id is present
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(customerNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Customer> {
        override fun createFromParcel(parcel: Parcel): Customer {
            // Argument order mirrors writeToParcel; reading the flag before the long keeps the
            // stream aligned when id is null.
            return Customer(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Customer?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Customer> = Creator()
    }
}
