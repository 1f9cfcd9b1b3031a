/*
 * Holds the work phone, mobile phone and email for a contact.
 */
package com.velsalia.mobile.core.repository.salesorder

import java.io.Serializable

data class ContactInfo(
    val workPhone: String?,
    val mobilePhone: String?,
    val email: String?
) : Serializable
