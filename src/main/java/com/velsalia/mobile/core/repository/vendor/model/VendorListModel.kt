/*
 * Holds the vendor fields shown in lists and passes them between Android components through a
 * hand-written Parcelable, while Moshi generates its JSON adapter. The companion builds instances
 * from VendorDetailModel or VendorResultModel, or a placeholder from StaticData. writeToParcel and
 * createFromParcel must handle the same fields in the same order, so a new constructor parameter
 * has to be added to both, and to the JSON adapter.
 */
package com.velsalia.mobile.core.repository.vendor.model

import android.os.Parcel
import android.os.Parcelable
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import location.createEmptyLocation
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.utlis.extension.orZero
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorListModel(
    val id: Long,
    val name: String,
    val vendorNo: String,
    val billAddress: GenericLocationModel?,
    val workPhone: String?,
    val mobilePhone: String?,
    val email: String?,
    val defaultTerm: PaymentTermModel?,

    val useBillNumber: Boolean? = null,
    val defaultIncTax: Boolean? = null,
) : Parcelable {

    val convertName: String
        get() = name

    /**
     * Picks the first non-blank contact detail in this order: work phone, mobile phone, email,
     * then the bill address's string form, and falls back to "-"; for example, workPhone " " with
     * mobilePhone "0812" yields "0812".
     */
    val detailVendor: String
        get() =
            if (!workPhone.isNullOrBlank()) workPhone
            else if (!mobilePhone.isNullOrBlank()) mobilePhone
            else if (!email.isNullOrBlank()) email
            else if (billAddress != null && billAddress.toString().isNotBlank()) billAddress.toString()
            else "-"

    /**
     * Reads values in exactly the order writeToParcel wrote them; name and vendorNo use !! because
     * the writer always stores non-null strings for them.
     */
    class Creator : Parcelable.Creator<VendorListModel> {
        /**
         * Each optional Boolean is read as a presence int and then, only when that int is nonzero,
         * a second int holding the value; reading the value unconditionally would shift every
         * later field.
         */
        override fun createFromParcel(source: Parcel): VendorListModel = VendorListModel(
            source.readLong(),
            source.readString()!!,
            source.readString()!!,
            source.readSerializable() as GenericLocationModel?,
            source.readString(),
            source.readString(),
            source.readString(),
            source.readSerializable() as PaymentTermModel?,

            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0
        )

        override fun newArray(size: Int): Array<VendorListModel?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VendorListModel> =
            Creator()

        /**
         * Builds a placeholder from StaticData.defaultVendorModel: a null name becomes an empty
         * string, vendorNo is empty, the address comes from createEmptyLocation, and both Boolean
         * flags keep their null defaults.
         */
        fun default(): VendorListModel {
            return VendorListModel(
                id = StaticData.defaultVendorModel.id.orZero(),
                name = StaticData.defaultVendorModel.name ?: "",
                vendorNo = "",
                billAddress = GenericLocationModel.createEmptyLocation(),
                workPhone = null,
                mobilePhone = null,
                email = null,
                defaultTerm = PaymentTermModel()
            )
        }

        /**
         * Joins street, city, province, zip code and country with single spaces as the address's
         * display text; defaultTerm and both flags stay null.
         */
        fun createVendor(vendorResult: VendorDetailModel): VendorListModel {
            return VendorListModel(
                id = vendorResult.id,
                name = vendorResult.name,
                vendorNo = vendorResult.vendorNo,
                billAddress = GenericLocationModel(
                    vendorResult.billAddressId,
                    "${vendorResult.billStreet} ${vendorResult.billCity} ${vendorResult.billProvince} ${vendorResult.billZipCode} ${vendorResult.billCountry}",
                    vendorResult.billStreet,
                    vendorResult.billCity,
                    vendorResult.billZipCode,
                    vendorResult.billProvince,
                    vendorResult.billCountry
                ),
                workPhone = vendorResult.workPhone,
                mobilePhone = vendorResult.mobilePhone,
                email = vendorResult.email,
                defaultTerm = null
            )
        }

        /**
         * Performs the same mapping as the VendorDetailModel overload, for a VendorResultModel.
         */
        fun createVendor(vendorResult: VendorResultModel): VendorListModel {
            return VendorListModel(
                id = vendorResult.id,
                name = vendorResult.name,
                vendorNo = vendorResult.vendorNo,
                billAddress = GenericLocationModel(
                    vendorResult.billAddressId,
                    "${vendorResult.billStreet} ${vendorResult.billCity} ${vendorResult.billProvince} ${vendorResult.billZipCode} ${vendorResult.billCountry}",
                    vendorResult.billStreet,
                    vendorResult.billCity,
                    vendorResult.billZipCode,
                    vendorResult.billProvince,
                    vendorResult.billCountry
                ),
                workPhone = vendorResult.workPhone,
                mobilePhone = vendorResult.mobilePhone,
                email = vendorResult.email,
                defaultTerm = null
            )
        }
    }

    /**
     * Each nullable Boolean becomes a presence int, followed by its value as 1 or 0 only when
     * present, so true, false and null stay distinct.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeLong(id)
        writeString(name)
        writeString(vendorNo)
        writeSerializable(billAddress)
        writeString(workPhone)
        writeString(mobilePhone)
        writeString(email)
        writeSerializable(defaultTerm)
        writeInt(if (useBillNumber == null) 0 else 1)
        useBillNumber?.let { writeInt(if (it) 1 else 0) }
        writeInt(if (defaultIncTax == null) 0 else 1)
        defaultIncTax?.let { writeInt(if (it) 1 else 0) }
    }

    override fun describeContents(): Int = 0
}
