/*
 * Moshi payload that marks one open balance entry, by id, for deletion.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CustomerOpenBalanceDeleteDto (
    val id : Long ,
    val _status : String = "delete"
)
