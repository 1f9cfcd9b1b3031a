/*
 * Holds one purchase invoice row and its nested vendor, derives display values for a list item,
 * and moves both through an Android Parcel. The computed properties read the constructor fields on
 * each access, so nothing is cached. The Creator reads fields back in exactly the order
 * writeToParcel writes them, with the vendor placed inline between id and billNumber, so adding or
 * reordering a field means changing both sides together.
 */
package com.velsalia.mobile.core.repository.purchase.list.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.purchase.detail.model.VendorContactInfo
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal
import org.threeten.bp.LocalDate

data class PurchaseInvoiceModel(
    val number: String?,
    val totalAmount: BigDecimal?,
    val primeOwing: BigDecimal?,
    val dueDate: LocalDate?,
    val transDate: LocalDate?,
    val id: Long?,
    val vendor: Vendor,
    val billNumber: String?,
    val approvalStatus: String? = null,
    val branch: BranchSelectionModel?
) : Parcelable {
    /** The defaults-mask form Java callers use: bit 256 (approvalStatus) takes its default. */
    constructor(number: String?, totalAmount: BigDecimal?, primeOwing: BigDecimal?, dueDate: LocalDate?, transDate: LocalDate?, id: Long?,
                vendor: Vendor, billNumber: String?, approvalStatus: String?, branch: BranchSelectionModel?, mask: Int, marker: Any?) :
        this(number, totalAmount, primeOwing, dueDate, transDate, id, vendor, billNumber, if (mask and 256 != 0) null else approvalStatus, branch)


    /**
     * The paid icon needs primeOwing to compare equal to zero, so 0.00 counts, and a status other
     * than the three listed; a null primeOwing makes the comparison null and yields the draft
     * icon.
     */
    val drawableImageLeft get() = if (primeOwing?.compareTo(BigDecimal.ZERO) == 0 && approvalStatus != "DRAFT" && approvalStatus != "UNAPPROVED" && approvalStatus != "REJECTED") R.drawable.ic_paid else R.drawable.ic_draft

    /**
     * Picks a non-blank billNumber, else number, else empty; for billNumber " " and number "PI-7"
     * the result is "PI-7", a newline, then the short date, and when both are blank only the date
     * is returned.
     */
    val billNumberFormatted: String get() =
        (if (!billNumber.isNullOrBlank()) billNumber else number ?: "")
            .let { name -> if (name.isBlank()) transDateConverted else StringBuilder(name).append('\n').append(transDateConverted).toString() }

    /**
     * Same label choice as billNumberFormatted, without the date line.
     */
    val alraRioBillNumberFormatted: String get() =
        (if (!billNumber.isNullOrBlank()) billNumber else number ?: "")


    val transDateFull get() = DateUtils.formatDateShort(transDate)
    val transDateConverted get() = DateUtils.formatDateShort(transDate)
    /**
     * Today and yesterday map to localized words; any other date, null included, goes to
     * DateUtils.formatDate. Each branch calls LocalDate.now() separately, using the system clock's
     * default zone.
     */
    val transDateConvertedModel2: String get() =
        when (transDate) {
            LocalDate.now() -> app.helpers.getString(R.string.today)
            LocalDate.now().minusDays(1) -> app.helpers.getString(R.string.yesterday)
            else -> DateUtils.formatDate(transDate)
        }

    val totalAmountConverted get() = totalAmount.formatCurrency("#,###.##")

    /**
     * Nullable objects are written as serializables, which carry their own null, while the
     * primitive id needs the explicit presence flag below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(number)
        writeSerializable(totalAmount)
        writeSerializable(primeOwing)
        writeSerializable(dueDate)
        writeSerializable(transDate)
        // a leading flag tells whether the id is present
        if (id == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeLong(id)
        }
        // The vendor sits mid-stream, so Creator must read it with Vendor.CREATOR at exactly this
        // point.
        vendor.writeToParcel(parcel, flags)
        writeString(billNumber)
        writeString(approvalStatus)
        writeSerializable(branch)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Vendor identity fields are non-null; only the contact info is optional and travels behind
     * its own flag.
     */
    data class Vendor(
        val vendorNo: String,
        val name: String,
        val id: Long,
        val contactInfo: VendorContactInfo? = null
    ) : Parcelable {

        fun getConvertName() = name

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeString(vendorNo)
            writeString(name)
            writeLong(id)
            // a leading flag tells whether the contact info is present
            if (contactInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                contactInfo.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads in write order; the two strings are asserted non-null, which holds for data from
         * writeToParcel because those fields cannot be null.
         */
        class Creator : Parcelable.Creator<Vendor> {
            override fun createFromParcel(parcel: Parcel): Vendor {
                return Vendor(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    if (parcel.readInt() == 0) null else VendorContactInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Vendor?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Vendor> = Creator()
        }
    }

    class Creator : Parcelable.Creator<PurchaseInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): PurchaseInvoiceModel {
            return PurchaseInvoiceModel(
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as LocalDate?,
                parcel.readSerializable() as LocalDate?,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                Vendor.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BranchSelectionModel?
            )
        }

        override fun newArray(size: Int): Array<PurchaseInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseInvoiceModel> = Creator()
    }
}
