/*
 * Writes a payment-history result's approval status and id to a Parcel, then reads them back in
 * the same order: the status string first, then the long id.
 */
package com.velsalia.mobile.core.repository.purchase.input.model

import android.os.Parcel
import android.os.Parcelable

data class ResultPaymentHistory(
    val approvalStatus: String,
    val id: Long
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(approvalStatus)
        dest.writeLong(id)
    }

    class Creator : Parcelable.Creator<ResultPaymentHistory> {
        override fun createFromParcel(source: Parcel): ResultPaymentHistory {
            // Kotlin evaluates arguments left to right, so readString runs before readLong and
            // matches the write order.
            return ResultPaymentHistory(
                source.readString()!!,
                source.readLong()
            )
        }

        override fun newArray(size: Int): Array<ResultPaymentHistory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ResultPaymentHistory> = Creator()
    }
}
