/*
 * Serializable serial number whose expiry date is optional and null by default.
 */
package com.velsalia.mobile.core.repository.sales.model

import org.threeten.bp.LocalDate
import java.io.Serializable

data class SerialNumber(
    val number : String,
    val expiredDate : LocalDate? = null,
) : Serializable
