/*
 * Holds a customer id and its suspended flag, with a Moshi-generated JSON adapter.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerStatusUpdateDto(
    val id: Long,
    val suspended: Boolean
)
