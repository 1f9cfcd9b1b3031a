/*
 * Moshi JSON payload that asks for an existing item group, by id, to be deleted.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStockItemGroupDeleteDto(
    val id: Long,
    val _status: String = "delete"
)
