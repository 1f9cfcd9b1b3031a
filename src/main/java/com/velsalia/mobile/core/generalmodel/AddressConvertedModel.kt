/*
 * Holds five editable address strings, each empty by default, so an address with a missing part
 * prints a blank line in its place.
 */
package com.velsalia.mobile.core.generalmodel

data class AddressConvertedModel(
    var streetName: String = "",
    var cityOrDistrict: String = "",
    var province: String = "",
    var postalCode: String = "",
    var country: String = "",
) {
    // One address part per line
    override fun toString(): String =
        streetName + "\n" + cityOrDistrict + "\n" + province + "\n" + postalCode + "\n" + country
}
