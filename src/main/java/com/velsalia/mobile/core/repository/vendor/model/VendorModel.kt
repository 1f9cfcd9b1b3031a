/*
 * Holds one vendor as a Parcelable data class. Its two factories fill it in: one builds a
 * placeholder from StaticData's default vendor, and the other maps a VendorDetailModel's flat
 * bill-address fields into a nested GenericLocationModel. The computed properties convertName and
 * detailVendor read only the stored fields and derive display text on every access.
 */
package com.velsalia.mobile.core.repository.vendor.model

import android.os.Parcelable
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlinx.parcelize.Parcelize
import location.createEmptyLocation

/**
 * Parcelize generates the parcel code, so every constructor property type, including
 * GenericLocationModel and PaymentTermModel, must be one Parcelize can write.
 */
@Parcelize
data class VendorModel(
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
    val defaultInvoiceDesc: String?,
    val defaultPurchaseDisc: String?
) : Parcelable {

    /**
     * Returns name unchanged.
     */
    val convertName: String
        get() = name

    // First non-blank contact detail, then the address text, else "-"
    val detailVendor: String
        get() = workPhone?.takeIf { it.isNotBlank() }
            ?: mobilePhone?.takeIf { it.isNotBlank() }
            ?: email?.takeIf { it.isNotBlank() }
            ?: billAddress?.address?.takeIf { it.isNotBlank() }
            ?: "-"

    companion object {

        /**
         * Falls back to id 0 and an empty name when StaticData's default vendor values are null.
         * It leaves every contact null and useBillNumber and defaultIncTax at their null defaults.
         */
        fun default() = VendorModel(
            id = StaticData.defaultVendorModel.id.orZero(),
            name = StaticData.defaultVendorModel.name.orEmpty(),
            vendorNo = "",
            defaultTerm = PaymentTermModel(),
            billAddress = GenericLocationModel.createEmptyLocation(),
            workPhone = null,
            mobilePhone = null,
            email = null,
            defaultInvoiceDesc = null,
            defaultPurchaseDisc = null
        )

        /**
         * Joins street, city, province, zip and country with single spaces. For example, "Main
         * St", "Springfield", "IL", "62701", "US" gives "Main St Springfield IL 62701 US". If all
         * five parts are empty the text is four spaces, which is blank, so detailVendor falls
         * through to "-".
         */
        fun createVendor(vendorResult: VendorDetailModel) = VendorModel(
            id = vendorResult.id,
            name = vendorResult.name,
            vendorNo = vendorResult.vendorNo,
            billAddress = GenericLocationModel(
                id = vendorResult.billAddressId,
                address = vendorResult.billStreet + " " + vendorResult.billCity + " " +
                        vendorResult.billProvince + " " + vendorResult.billZipCode + " " + vendorResult.billCountry,
                street = vendorResult.billStreet,
                city = vendorResult.billCity,
                province = vendorResult.billProvince,
                zipCode = vendorResult.billZipCode,
                country = vendorResult.billCountry
            ),
            workPhone = vendorResult.workPhone,
            mobilePhone = vendorResult.mobilePhone,
            email = vendorResult.email,
            defaultTerm = null,
            defaultInvoiceDesc = vendorResult.defaultInvoiceDesc,
            defaultPurchaseDisc = vendorResult.defaultPurchaseDisc
        )
    }
}
