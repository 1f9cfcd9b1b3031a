/*
 * Carries a pending invoice across a Parcel: writeToParcel flattens the seven fields, and the
 * nested Creator, exposed as CREATOR, reads them back in the same order. Both amounts travel as
 * serialized BigDecimal objects, and convertAmount renders the unique amount as text.
 */
package com.velsalia.mobile.core.repository.billing.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal

data class PendingInvoiceModel(
    val number: String?,
    val expireDate: String?,
    val date: String?,
    val amount: BigDecimal?,
    val paymentInstruction: String,
    val uniqueAmount: BigDecimal?,
    val xenditPaymentUrl: String
): Parcelable {

    /**
     * Formats uniqueAmount, not amount, through the formatCurrency extension.
     */
    fun convertAmount(): String = uniqueAmount.formatCurrency()

    /**
     * The write order is the parcel format, so createFromParcel must read in the same sequence or
     * values shift into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeString(expireDate)
        parcel.writeString(date)
        parcel.writeSerializable(amount)
        parcel.writeString(paymentInstruction)
        parcel.writeSerializable(uniqueAmount)
        parcel.writeString(xenditPaymentUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PendingInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): PendingInvoiceModel {
            // The !! assertions hold because both fields are written from non-null properties; a
            // null read at either position throws.
            return PendingInvoiceModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<PendingInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PendingInvoiceModel> = Creator()
    }
}
