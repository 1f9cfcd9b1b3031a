/*
 * Image to upload as base64 content with a name and extension; seq defaults to 0 and id may be
 * null.
 */
package com.velsalia.mobile.core.repository.productstock.model

data class ImageProductStockEdit(
    val id: Long?,
    val contentBase64: String,
    val originalName: String,
    val extension: String,
    val seq: Int = 0
)
