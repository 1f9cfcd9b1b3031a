/*
 * Carries a vendor id and its new suspended flag, serialized through a Moshi-generated adapter.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VendorStatusUpdateDto(
    val id: Long,
    val suspended: Boolean,
)
