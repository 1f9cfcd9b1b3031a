/*
 * Carries a saved sales payment result between Android components as a Parcelable: header fields,
 * an optional customer and an optional list of invoice details, each holding an optional invoice
 * number. Writing and reading go through writeToParcel and the Parcel constructors, which must
 * keep the same field order at every nesting level. InvoiceDetail and Invoice parcel themselves,
 * so the outer model only frames the list with a flag and a size. The mutable paymentAmount is
 * kept outside the parcel and is lost on unparcelling.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class SalesResultPaymentModel(
    val id: Long,
    val number: String,
    val transDate: LocalDate?,
    val customer: SalesResultSaveModel.SalesCustomer?,
    val detailInvoice: List<InvoiceDetail>?,
    val approvalStatus:String? = ""
) : Parcelable {
    /**
     * Reads fields in the exact order writeToParcel writes them; number is asserted non-null, so a
     * parcel holding a null there throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readSerializable() as LocalDate?,
        parcel.readSerializable() as SalesResultSaveModel.SalesCustomer?,
        // Presence flag, then the size, then each detail without its own marker
        if (parcel.readInt() == 0) null else {
            // Example: two details arrive as flag 1, size 2, then two detail bodies, and repeat
            // consumes both; an empty list arrives as 1, 0 and comes back empty, not null.
            val size = parcel.readInt()
            ArrayList<InvoiceDetail>(size).apply {
                repeat(size) { add(InvoiceDetail.CREATOR.createFromParcel(parcel)) }
            }
        },
        parcel.readString()
    ) {
    }

    /** The amount the saved payment settles, set by the payment input once the save succeeds (not parcelled). */
    var paymentAmount: BigDecimal? = null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(number)
        parcel.writeSerializable(transDate)
        parcel.writeSerializable(customer)
        // The flag tells null apart from an empty list, so both survive the round trip.
        if (detailInvoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(detailInvoice.size)
            detailInvoice.forEach { it.writeToParcel(parcel, flags) }
        }
        // A null status is written and read back as null; the "" default applies only when a
        // caller omits the argument.
        parcel.writeString(approvalStatus)

    }

    override fun describeContents(): Int {
        return 0
    }

    data class InvoiceDetail(
        val invoice: Invoice?,
    ) : Parcelable {
        /**
         * Mirrors InvoiceDetail.writeToParcel: flag 0 means no invoice follows, otherwise the
         * invoice's own fields come next.
         */
        constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else Invoice.CREATOR.createFromParcel(parcel),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val invoice = this.invoice
            if (invoice == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                invoice.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<InvoiceDetail> {
            override fun createFromParcel(parcel: Parcel): InvoiceDetail {
                return InvoiceDetail(parcel)
            }

            override fun newArray(size: Int): Array<InvoiceDetail?> {
                return arrayOfNulls(size)
            }
        }


    }


    data class Invoice(
        val number: String?,
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(this.number)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Invoice> {
            override fun createFromParcel(parcel: Parcel): Invoice {
                return Invoice(parcel)
            }

            override fun newArray(size: Int): Array<Invoice?> {
                return arrayOfNulls(size)
            }
        }


    }

    companion object CREATOR : Parcelable.Creator<SalesResultPaymentModel> {
        override fun createFromParcel(parcel: Parcel): SalesResultPaymentModel {
            return SalesResultPaymentModel(parcel)
        }

        override fun newArray(size: Int): Array<SalesResultPaymentModel?> {
            return arrayOfNulls(size)
        }

        /**
         * Placeholder with id 0, a blank number, today's date, a default customer and no details;
         * approvalStatus takes its default.
         */
        fun empty(): SalesResultPaymentModel {
            return SalesResultPaymentModel(0, "", LocalDate.now(), SalesResultSaveModel.SalesCustomer(),null )
        }
    }
}
