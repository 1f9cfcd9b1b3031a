/*
 * Holds one sales quotation as a Parcelable value and derives display text from it: a status icon,
 * a currency string, short and relative date labels, a number-and-date caption and an item
 * summary. Labels are resolved through app().contextLanguage on every read, so they follow the
 * current language and today's date.
 */
package com.velsalia.mobile.core.repository.quotation.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import org.threeten.bp.LocalDate
import java.math.BigDecimal

data class SalesQuotationModel(
    val number: String?,
    val totalAmount: BigDecimal? = BigDecimal.ZERO,
    val transDate: LocalDate?,
    val id: Long?,
    val customer: Customer,
    val status: String?,
    val detailItemCount: BigDecimal? = BigDecimal.ZERO,
    val detailItemTotalQuantity: BigDecimal? = BigDecimal.ZERO,
    val pageCategory: String?
) : Parcelable {
    /**
     * This is a case-sensitive match against the Proceed and Waiting categories, so a null status
     * matches neither.
     */
    private fun enableStatus() =
        status.equals(QuotationStatusCategory.Proceed().category, false) ||
            status.equals(QuotationStatusCategory.Waiting().category, false)

    /**
     * Icon 2 is used for Proceed or Waiting, and icon 1 for any other status, including null.
     */
    val drawableImageLeft: Int
        get() = if (enableStatus()) {
            R.drawable.ic_error_outline_existing_2
        } else {
            R.drawable.ic_error_outline_existing_1
        }
    val totalAmountConverted: String
        get() = totalAmount.formatCurrency(
            "#,###.##"
        )
    val transDateConverted: String
        get() = DateUtils.formatDateShort(
            transDate,
        )
    /**
     * The date is checked against the clock on each read: today gives the today label, the day
     * before gives the yesterday label, and anything else uses the full format.
     */
    val transDateConvertedModel2: String
        get() = when (transDate) {
            LocalDate.now() -> app().contextLanguage.getString(R.string.value_today)
            LocalDate.now().minusDays(1) -> app().contextLanguage.getString(R.string.value_yesterday)
            else -> DateUtils.formatDate(transDate)
        }
    val infoInvoice: String
        get() {
            // A null or blank number leaves only the short date; for example, "Q-7" gives "Q-7", a
            // line break, then the date.
            return (this.number ?: "").let {
                if (it.isBlank()) transDateConverted
                else "$it\n$transDateConverted"
            }
        }

    fun readableCount(): String {
        // Builds "count label (quantity)"; for example, count 3 and quantity 12 give "3 <label>
        // (12)".
        return StringBuilder()
            .append(detailItemCount)
            .append(' ')
            .append(app().contextLanguage.getString(R.string.value_sku_items_count))
            .append(" (")
            .append(detailItemTotalQuantity)
            .append(')')
            .toString()
    }

    class Creator : Parcelable.Creator<SalesQuotationModel> {
        override fun createFromParcel(parcel: Parcel): SalesQuotationModel {
            return SalesQuotationModel(
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                Customer.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SalesQuotationModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SalesQuotationModel> = Creator()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        dest.writeSerializable(totalAmount)
        dest.writeSerializable(transDate)
        // This order is what createFromParcel reads back, so any added, removed or moved write
        // needs the same change there.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        customer.writeToParcel(dest, flags)
        dest.writeString(status)
        dest.writeSerializable(detailItemCount)
        dest.writeSerializable(detailItemTotalQuantity)
        dest.writeString(pageCategory)
    }

    override fun describeContents(): Int {
        return 0
    }
}
