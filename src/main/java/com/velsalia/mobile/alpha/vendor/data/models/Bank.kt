/*
 * Moshi-parsed bank carrying only its name.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Bank(
        val name: String,
)
