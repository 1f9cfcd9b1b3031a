/*
 * Holds one vendor's contact and billing-address data. Moshi code generation supplies its adapter,
 * and Serializable allows Java serialization. Only the two default fields may be null.
 */
package com.velsalia.mobile.core.repository.vendor.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class VendorDetailModel(

    val id: Long,
    val name: String,
    val vendorNo: String,
    val workPhone: String,
    val mobilePhone: String,
    val email: String,

    val billAddressId: Long,
    val billStreet: String,
    val billCity: String,
    val billZipCode: String,
    val billProvince: String,
    val billCountry: String,

    val defaultInvoiceDesc: String?,
    val defaultPurchaseDisc: String?

): Serializable
