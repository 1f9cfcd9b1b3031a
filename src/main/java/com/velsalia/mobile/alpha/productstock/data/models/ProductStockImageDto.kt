/*
 * Image record that Moshi decodes from JSON and that asDomainModel turns into a ProductStockImage.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductStockImageDto(
    val id: Long,
    val fileName: String,
    val seq: Int,
    val thumbnailPath: String
)
