/*
 * Holds the result of a save (id, number, approval status) and a nested customer record, and lets
 * both be passed between Android components as Parcelables. In each class, writeToParcel writes
 * the fields in a fixed order, and CREATOR reads them back in that same order. An int flag comes
 * before each nullable Long id.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.Customer

@Keep
data class BribeTiaSaveResult(
    var id: Long?,
    var number: String,
    var approvalStatus: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BribeTiaSaveResult> =
            object : Parcelable.Creator<BribeTiaSaveResult> {
                override fun createFromParcel(parcel: Parcel): BribeTiaSaveResult {
                    // Reads the fields in the order writeToParcel wrote them. The !! on both
                    // strings holds because number and approvalStatus are non-null and are always
                    // written.
                    return BribeTiaSaveResult(
                        if (parcel.readInt() != 0) parcel.readLong() else null,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<BribeTiaSaveResult?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Builds an instance with a null id and empty strings, which still goes through the parcel
         * and back like any other.
         */
        fun createEmpty(): BribeTiaSaveResult {
            return BribeTiaSaveResult(id = null, number = "", approvalStatus = "")
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null id, 1 a present one
        val id = this.id
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(number)
        dest.writeString(approvalStatus)
    }

    data class SalesCustomer(
        var name: String?,
        var id: Long? = 0L,
        var customerNo: String?
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SalesCustomer> =
                object : Parcelable.Creator<SalesCustomer> {
                    override fun createFromParcel(parcel: Parcel): SalesCustomer {
                        // The order must stay name, then flag and id, then customerNo, to match
                        // writeToParcel. Unlike the outer class, null strings are allowed here.
                        return SalesCustomer(
                            parcel.readString(),
                            if (parcel.readInt() != 0) parcel.readLong() else null,
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<SalesCustomer?> {
                        return arrayOfNulls(size)
                    }
                }

            /**
             * Copies name, id and customerNo from a Customer. The 0L default on id never applies
             * here because an id is always passed.
             */
            fun create(model: Customer): SalesCustomer {
                return SalesCustomer(
                    name = model.name,
                    id = model.id,
                    customerNo = model.customerNo
                )
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            val id = this.id
            if (id == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeLong(id)
            }
            dest.writeString(customerNo)
        }
    }
}
