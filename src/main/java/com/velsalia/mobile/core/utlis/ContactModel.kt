/*
 * Holds a picked contact's id, name, mobile and work numbers and email, all empty by default.
 */
package com.velsalia.mobile.core.utlis

data class ContactModel(
    val id: String = "",
    val name: String = "",
    val mobileNumber: String = "",
    val workNumber: String = "",
    val email: String = "",
)
