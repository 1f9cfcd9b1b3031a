/*
 * A Java-serializable holder of two phone strings and an email string, any of which may be null.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable

data class ContactInfo(
        val workPhone: String?,
        val mobilePhone: String?,
        val email: String?
) : Serializable
