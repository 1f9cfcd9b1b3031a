/*
 * Flat vendor record with non-null contact fields and the bill address split into separate strings
 * plus its id.
 */
package com.velsalia.mobile.core.repository.vendor.model

data class VendorResultModel(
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
    val billCountry: String
)
