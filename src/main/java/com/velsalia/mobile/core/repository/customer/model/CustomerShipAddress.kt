/*
 * Holds one shipping address as separate strings, with id defaulting to -1 when not given; empty
 * is a shared instance with every text field blank.
 */
package com.velsalia.mobile.core.repository.customer.model

data class CustomerShipAddress(
    val id: Long = -1,
    val shipAddress: String,
    val shipStreet: String,
    val shipCity: String,
    val shipZipCode: String,
    val shipProvince: String,
    val shipCountry: String,
) {
    companion object {
        val empty =
            CustomerShipAddress(
                shipAddress = "",
                shipStreet = "",
                shipCity = "",
                shipZipCode = "",
                shipProvince = "",
                shipCountry = "",
            )
    }

    override fun toString(): String {
        // Omits shipAddress and shipCountry; trim drops surrounding newlines left when the outer
        // parts are blank.
        return "$shipStreet\n$shipCity\n$shipProvince\n$shipZipCode".trim()
    }
}
