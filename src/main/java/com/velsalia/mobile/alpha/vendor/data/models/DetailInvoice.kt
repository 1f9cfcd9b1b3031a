/*
 * Moshi-parsed invoice reference carrying only its id.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DetailInvoice(
        val id: Long,
)
