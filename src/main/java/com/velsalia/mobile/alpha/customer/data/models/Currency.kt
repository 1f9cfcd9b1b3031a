/*
 * JSON model carrying only a currency id; as a data class it compares by that id.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Currency(
    val id : Long
)
