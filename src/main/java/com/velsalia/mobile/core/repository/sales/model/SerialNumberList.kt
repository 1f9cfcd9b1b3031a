/*
 * Pairs a serial number with its id and quantity, all required and non-null.
 */
package com.velsalia.mobile.core.repository.sales.model

import java.io.Serializable
import java.math.BigDecimal

data class SerialNumberList(
    val id: Long,
    val quantity: BigDecimal,
    val serialNumber: SerialNumber

) : Serializable
