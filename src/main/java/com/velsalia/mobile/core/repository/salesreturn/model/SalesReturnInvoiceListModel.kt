/*
 * Holds one invoice that a sales return can be made against, and passes it between Android
 * components by writing its fields to a Parcel in a fixed order. The nested Creator reads them
 * back in the same order. Each nullable Int, list, nested detail and Boolean is preceded by a 0 or
 * 1 presence flag, so writes and reads must always change together. createNonInvoice builds an
 * entry whose only set field is a localized invoice number.
 */
package com.velsalia.mobile.core.repository.salesreturn.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.DateUtils
import org.threeten.bp.LocalDate

data class SalesReturnInvoiceListModel(
    val invoiceId: Int? = null,
    val invoiceNumber: String? = null,
    val transDate: LocalDate? = null,
    val cashDiscPercent: String? = null,
    val branch: GenericIdAndNameModel? = null,
    val detailItem: List<SalesReturnDetailItemsModel>? = null,
    val salesInvoiceDetail: SalesInvoiceDetail? = null,
    val taxable: Boolean? = false,
) : Parcelable {

    /**
     * When transDate is null the current date is formatted instead, so this never yields an empty
     * date.
     */
    val transDateView: String
        get() = DateUtils.formatDate(transDate ?: LocalDate.now())

    companion object {
        // Every other field keeps its default, so invoiceId is null and taxable is false.
        fun createNonInvoice() = SalesReturnInvoiceListModel(
            invoiceNumber = app.helpers.getLocalizedString(2132019452)
        )

        @JvmField
        val CREATOR: Parcelable.Creator<SalesReturnInvoiceListModel> = Creator()
    }

    /**
     * The order of writes here is the parcel layout; adding or reordering a write without the same
     * change in Creator.createFromParcel shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val cnt = invoiceId
        // Flag 0 means null; flag 1 is followed by the value, so an invoiceId of 42 writes 1 then
        // 42.
        if (cnt == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(cnt)
        }
        dest.writeString(invoiceNumber)
        // These fields go through Java serialization with no flag of their own, because
        // writeSerializable records null itself.
        dest.writeSerializable(transDate)
        dest.writeString(cashDiscPercent)
        dest.writeSerializable(branch)
        val cnt1 = detailItem
        if (cnt1 == null)
            dest.writeInt(0)
        else
            with(cnt1) {
                dest.writeInt(1)
                // The layout is flag, count, then one serialized item per entry, so a two-item
                // list writes 1, 2, item, item.
                dest.writeInt(cnt1.size)
                val iter = cnt1.iterator()
                while (iter.hasNext()) {
                    dest.writeSerializable(iter.next())
                }
            }
        val cnt2 = salesInvoiceDetail
        if (cnt2 == null)
            dest.writeInt(0)
        else
            with(cnt2) {
                dest.writeInt(1)
                // createFromParcel passes the parcel to SalesInvoiceDetail.CREATOR at this point,
                // so both sides must consume the same data.
                writeToParcel(dest, flags)
            }
        val cnt3 = taxable
        if (cnt3 == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            // A nullable Boolean takes two ints: the presence flag, then 1 for true or 0 for
            // false.
            dest.writeInt(if (cnt3) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SalesReturnInvoiceListModel> {
        override fun createFromParcel(parcel: Parcel): SalesReturnInvoiceListModel =
            SalesReturnInvoiceListModel(
                invoiceId = if (parcel.readInt() == 0) null else parcel.readInt(),
                invoiceNumber = parcel.readString(),
                transDate = parcel.readSerializable() as LocalDate?,
                cashDiscPercent = parcel.readString(),
                branch = parcel.readSerializable() as GenericIdAndNameModel?,
                detailItem = if (parcel.readInt() == 0) null else {
                    // The list is presized to the count written by writeToParcel, and exactly that
                    // many items are read.
                    val size = parcel.readInt()
                    ArrayList<SalesReturnDetailItemsModel>(size).apply {
                        repeat(size) { add(parcel.readSerializable() as SalesReturnDetailItemsModel) }
                    }
                },
                salesInvoiceDetail = if (parcel.readInt() == 0) null else SalesInvoiceDetail.CREATOR.createFromParcel(parcel),
                taxable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )

        override fun newArray(size: Int): Array<SalesReturnInvoiceListModel?> {
            return arrayOfNulls(size)
        }
    }
}
