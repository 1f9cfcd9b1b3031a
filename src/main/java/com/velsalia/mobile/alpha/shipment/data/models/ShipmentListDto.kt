/*
 * Holds one shipment list entry as Moshi parses it, with suspended defaulting to false when
 * absent.
 */
package com.velsalia.mobile.alpha.shipment.data.models

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep

@Keep
@JsonClass(generateAdapter = true)
data class ShipmentListDto(
    val id: Long?,
    val name: String?,
    val suspended: Boolean? = false,
)
