/*
 * SalesInvoiceModel holds one sales invoice and turns its raw fields into display text, a status
 * colour and an icon. It also writes itself to a Parcel and reads itself back by hand.
 * writeToParcel and Creator.createFromParcel must keep the same field order, because a Parcel is
 * read back in the order it was written. The date helpers compare against LocalDate.now() at call
 * time, so the same instance can show different text on different days.
 */
package com.velsalia.mobile.core.repository.sales.model

import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorRes

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.setCompatDrawable
import com.velsalia.mobile.core.utlis.extension.formatCurrency

import java.math.BigDecimal

import org.threeten.bp.LocalDate

data class SalesInvoiceModel(
    val number: String?,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val primeOwing: BigDecimal? = BigDecimal.ZERO,
    val dueDate: LocalDate?,
    val transDate: LocalDate?,
    val id: Long?,
    val customer: Customer,
    val invoiceTime: String? = "",
    val approvalStatus: String? = null,
    val branch : BranchSelectionModel?,
    val totalPayment :BigDecimal? = BigDecimal.ZERO
) : Parcelable{

    fun getTransDateConverted(): String {
        // A date other than today, including a null transDate, goes to formatDateShort; today's
        // invoices show only the trimmed time from timeConverted.
        return if (transDate != LocalDate.now()) DateUtils.formatDateShort(transDate)
        else timeConverted
    }

    fun getTransDateConvertedModel2():String{
        // Today and yesterday get localized labels from the app's language context; every other
        // date, null included, goes to DateUtils.formatDate.
        return when (transDate) {
            LocalDate.now() -> app().contextLanguage.getString(R.string.today)
            LocalDate.now().minusDays(1) -> app().contextLanguage.getString(R.string.yesterday)
            else -> DateUtils.formatDate(transDate)
        }
    }

    fun getDrawableImageLeft(): Drawable? {
        // WAITING and PROCEED show the warning icon, and so does APPROVED when primeOwing is
        // non-zero; a null primeOwing counts as zero, so it does not trigger the warning. Any
        // other status, including null, shows the success icon.
        val res = if (approvalStatus == "WAITING"
            || approvalStatus == "PROCEED"
        ) R.drawable.ic_clock_warning_outline
        else if ((primeOwing?.signum() ?: 0) != 0
            && approvalStatus == "APPROVED")
            R.drawable.ic_clock_warning_outline
        else R.drawable.ic_clock_success_outline
        return setCompatDrawable(res)
    }

    // An 8-character time loses its last three characters (the seconds part)
    val timeConverted: String
        get() {
            val time = invoiceTime.orEmpty()
            // For example, "14:30:15" becomes "14:30"; a null invoiceTime becomes "", and other
            // lengths come back unchanged.
            return if (time.length == 8) time.removeRange(5, 8) else time
        }

    val infoInvoice : String
    get() {
        val info = number.orEmpty()
        // A null, empty or whitespace-only number shows "-".
        return if(info.isBlank()) "-" else info
    }

    fun getTotalAmountConverted(): String {
        return totalAmount.formatCurrency("#,###.##")
    }

    @get:ColorRes
    val getStatusColor: Int
        get() {
            // Any status not listed here, including null, maps to grey_500.
            return when (approvalStatus) {
                "UNAPPROVED" -> R.color.success_600
                "DRAFT" -> R.color.warning
                "QUEUE" -> R.color.purple
                "REJECTED" -> R.color.failed
                "CLOSED" -> R.color.warning
                else -> R.color.grey_500
            }
        }

    fun getTotalPaymentConverted(): String {
        return totalPayment.formatCurrency("#,###.##")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(number)
        parcel.writeSerializable(totalAmount)
        parcel.writeSerializable(primeOwing)
        parcel.writeSerializable(dueDate)
        parcel.writeSerializable(transDate)
        // Presence flag, followed by the value when there is one
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // The customer is written inline with no presence flag, so createFromParcel reads it back
        // in this same position through Customer.CREATOR.
        customer.writeToParcel(parcel, flags)
        parcel.writeString(invoiceTime)
        parcel.writeString(approvalStatus)
        parcel.writeSerializable(branch)
        parcel.writeSerializable(totalPayment)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SalesInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): SalesInvoiceModel {
            // The arguments are positional and read in exactly the order writeToParcel wrote them,
            // so reordering the constructor parameters or the writes requires matching changes
            // here. The read results replace the constructor defaults, so a null written for
            // totalAmount comes back as null.
            return SalesInvoiceModel(
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                Customer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BranchSelectionModel?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<SalesInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesInvoiceModel> = Creator()
    }
}
