/*
 * Describes a vendor on a purchase, with its contact details and optional billing and tax flags.
 * It supplies a fallback contact line for display and an empty placeholder. It is parcelled by
 * hand: VendorContactInfo is written inline in the middle of the stream. Each Boolean? is written
 * as a presence flag followed by its value, so reader and writer must stay in step.
 */
package com.velsalia.mobile.core.repository.purchase.detail.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.squareup.moshi.Json as NamedParam

data class VendorDetailPurchase(
    val id: Long,
    val name: String?,
    val customerNo: String?,
    val contactInfo: VendorContactInfo,
    val useBillNumber: Boolean? = null,
    val defaultTaxInc: Boolean? = null,
    @NamedParam(name = "defaultIncTax") val defaultIncTax: Boolean? = null,
    val no: String? = "",
) : Parcelable {

    companion object {
        /**
         * Builds a placeholder with id 0, null name and customerNo, and a contact whose four
         * fields are null. The remaining fields take their defaults: null flags and an empty no.
         */
        fun empty(): VendorDetailPurchase {
            return VendorDetailPurchase(
                id = 0,
                name = null,
                customerNo = null,
                contactInfo = VendorContactInfo()
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<VendorDetailPurchase> = object :
            Parcelable.Creator<VendorDetailPurchase> {
            override fun createFromParcel(parcel: Parcel): VendorDetailPurchase {
                // Each nullable Boolean is preceded by a presence flag
                return VendorDetailPurchase(
                    id = parcel.readLong(),
                    name = parcel.readString(),
                    customerNo = parcel.readString(),
                    contactInfo = VendorContactInfo.CREATOR.createFromParcel(parcel),
                    useBillNumber = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    defaultTaxInc = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    defaultIncTax = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    no = parcel.readString(),
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<VendorDetailPurchase?>(size)
        }
    }

    val convertName: String?
        get() = name

    /**
     * Checks contacts in the order mobile, work, home, email, which differs from the field order.
     * It returns the first one that passes isNotBlankOrNull, or "-" when none does.
     */
    fun getFormatterContactInfo(): String? {
        return when {
            contactInfo.mobilePhone.isNotBlankOrNull() -> contactInfo.mobilePhone
            contactInfo.workPhone.isNotBlankOrNull() -> contactInfo.workPhone
            contactInfo.homePhone.isNotBlankOrNull() -> contactInfo.homePhone
            contactInfo.email.isNotBlankOrNull() -> contactInfo.email
            else -> "-"
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeString(customerNo)
        // The contact's four strings sit between customerNo and the flags, so createFromParcel
        // must call VendorContactInfo.CREATOR at this same position.
        contactInfo.writeToParcel(dest, flags)
        // Each flag takes one or two ints: false writes 1 then 0, true writes 1 then 1, and null
        // writes only 0.
        if (useBillNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (useBillNumber) 1 else 0)
        }
        if (defaultTaxInc == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (defaultTaxInc) 1 else 0)
        }
        if (defaultIncTax == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (defaultIncTax) 1 else 0)
        }
        // A null no is written as null and read back as null, so the "" default does not apply
        // after a round trip.
        dest.writeString(no)
    }
}
