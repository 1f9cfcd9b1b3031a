/*
 * Moshi's generated adapter reads one vendor list entry from JSON into this record, and
 * asDomainModel then turns it into a VendorList.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.repository.paymentterm.model.PaymentTermModel

/**
 * Non-null fields such as vendorNo, name, billAddress and suspended must be in the JSON, or the
 * adapter fails.
 */
@JsonClass(generateAdapter = true)
data class VendorListDto(
    val id: Long?,
    val vendorNo: String,
    val name: String,
    val workPhone: String?,
    val mobilePhone: String?,
    val email: String?,
    val billAddress: GenericLocationModel,
    val suspended: Boolean,
    val defaultTerm: PaymentTermModel?,
    val useBillNumber: Boolean? = null,
    val defaultIncTax: Boolean? = null,
    val defaultInvoiceDesc: String?,
    val defaultPurchaseDisc: String?
)
