/*
 * Holds one transfer detail line (id, quantity and source transfer id) for Moshi parsing and Java
 * serialization, and a field absent from the JSON defaults to zero.
 */
package com.velsalia.mobile.alpha.bribetia.domain.model

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.math.BigDecimal

@Keep
@JsonClass(generateAdapter = true)
data class ItemDetailTransfer(
    val id: Long? = 0,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val fromTransferId: Long? = 0,
) : Serializable
