package com.velsalia.mobile.alpha.productstock.data.models

import com.squareup.moshi.JsonClass

/**
 * The defaults let one class carry either a sequence-only change or a full upload.
 */
@JsonClass(generateAdapter = true)
data class ProductStockImageSaveDto(
    // NOTE: id nullable and if FILE ID -1 REPLACE WITH NULL during MAPPING
    val id: Long?,
    val contentBase64: String = "",
    val originalName: String = "",
    val extension: String = "",
    val seq: Int = 0,
    val _status: String? = null
)
