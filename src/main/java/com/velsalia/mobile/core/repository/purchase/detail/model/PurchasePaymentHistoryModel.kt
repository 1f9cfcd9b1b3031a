/*
 * Wraps one purchase payment record and derives the display text for its date, amount and approval
 * status, plus a colour resource for that status. The raw fields arrive through the constructor,
 * and the converted properties are recomputed on every read. The object travels between Android
 * components as a Parcelable. writeToParcel and CREATOR must write and read fields in exactly the
 * same order.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import render.getString
import java.math.BigDecimal

data class PurchasePaymentHistoryModel(
    val id: Long?,
    val transDate: String?,
    val invoicePayment: BigDecimal?,
    val approvalStatus: String?,
) : Parcelable {
    /**
     * The !! throws a NullPointerException whenever DateUtils.formatDateShort returns null for
     * this transDate.
     */
    val transDateConverted: String
        get() = DateUtils.formatDateShort(transDate)!!

    val invoicePaymentConverted: String?
        get() = invoicePayment.formatCurrency()

    /**
     * A null status and any status outside the four known values both yield an empty label.
     */
    val approvalStatusConverted: String
        get() = approvalStatus?.let {
            when (it) {
                "DRAFT" -> getString(R.string.text_draft)
                "UNAPPROVED" -> getString(R.string.text_un_approved)
                "APPROVED" -> {
                    // The APPROVED label appears only while the StaticData.approvalPurchasePayment
                    // flag is true, and is otherwise blank. approvalStatusColor still returns the
                    // approved colour in that case.
                    if (StaticData.approvalPurchasePayment) {
                        getString(R.string.text_approved)
                    } else {
                        ""
                    }
                }

                "REJECTED" -> getString(R.string.text_rejected)
                else -> ""
            }
        } ?: ""

    /**
     * Returns a colour resource id rather than a colour value, falling back to text_dark for a
     * null or unrecognised status.
     */
    val approvalStatusColor: Int
        get() = approvalStatus?.let {
            when (it) {
                "DRAFT" -> R.color.item_clear_all_pin_cancel
                "UNAPPROVED" -> R.color.text_color_un_approved
                "APPROVED" -> R.color.text_color_approved
                "REJECTED" -> R.color.text_color_rejected
                else -> R.color.text_dark
            }
        } ?: R.color.text_dark

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchasePaymentHistoryModel> = object : Parcelable.Creator<PurchasePaymentHistoryModel> {
            override fun createFromParcel(source: Parcel): PurchasePaymentHistoryModel {
                return PurchasePaymentHistoryModel(
                    // A leading 0 flag marks a null id
                    id = if (source.readInt() == 0) null else source.readLong(),
                    transDate = source.readString(),
                    invoicePayment = source.readSerializable() as BigDecimal?,
                    approvalStatus = source.readString(),
                )
            }

            override fun newArray(size: Int): Array<PurchasePaymentHistoryModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Field order here is the wire format read back by CREATOR: a presence int, an optional long,
     * then string, serializable and string. For example, a null id writes only 0, and the reader
     * then skips readLong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        dest.writeString(transDate)
        dest.writeSerializable(invoicePayment)
        dest.writeString(approvalStatus)
    }
}
