/*
 * Holds the name, two phone numbers, email and billing address of a vendor to be saved.
 */
package com.velsalia.mobile.core.repository.vendor.model

data class VendorSaveModel(
    val name: String,
    val workPhone: String,
    val mobilePhone: String,
    val email: String,
    val billStreet: String,
    val billCity: String,
    val billProvince: String,
    val billZipCode: String,
    val billCountry: String
)
