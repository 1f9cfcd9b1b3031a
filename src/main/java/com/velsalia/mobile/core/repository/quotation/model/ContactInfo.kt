/*
 * Serializable holder for a contact's work phone, mobile phone and email, each nullable.
 */
package com.velsalia.mobile.core.repository.quotation.model

import java.io.Serializable

data class ContactInfo(

    val workPhone: String?,

    val mobilePhone: String?,

    val email: String?,

    ) : Serializable {

}
