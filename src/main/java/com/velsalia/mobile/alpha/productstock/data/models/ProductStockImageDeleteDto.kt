/*
 * Moshi JSON payload that asks for an existing image, by id, to be deleted.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStockImageDeleteDto(
    val id: Long,
    val _status: String = "delete"
)
