/*
 * Moshi serializes this as an id plus a _status field that defaults to "delete".
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorOpenBalanceDeleteDto(
    val id: Long,
    val _status: String = "delete"
)
