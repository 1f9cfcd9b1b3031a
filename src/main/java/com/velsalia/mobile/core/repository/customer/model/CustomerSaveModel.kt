/*
 * Serializable value holding a new customer's name, contact and billing address fields as non-null
 * strings, plus a shipSameAsBill flag.
 */
package com.velsalia.mobile.core.repository.customer.model

import java.io.Serializable

data class CustomerSaveModel(
    val name: String,
    val workPhone: String,
    val mobilePhone: String,
    val email: String,
    val billStreet: String,
    val billCity: String,
    val billProvince: String,
    val billZipCode: String,
    val billCountry: String,
    val shipSameAsBill: Boolean,
) : Serializable
