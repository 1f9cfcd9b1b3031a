/*
 * Holds one product item decoded from JSON by a Moshi-generated adapter, with codes, five optional
 * unit objects and five BigDecimal ratios.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.product

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.requestproduct.data.models.detail.ProductUnitDto

import java.math.BigDecimal

/**
 * Every field is nullable, so absent keys decode to null; the Moshi instance must supply a
 * BigDecimal adapter, which Moshi lacks by default.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ItemProductDto(
    val no: String?,
    val upcNo: String?,
    val unit: ProductUnitDto?,
    val unit2: ProductUnitDto?,
    val unit3: ProductUnitDto?,
    val unit4: ProductUnitDto?,
    val unit5: ProductUnitDto?,
    val name: String?,
    val id: Long?,
    val ratio: BigDecimal?,
    val unit2Ratio: BigDecimal?,
    val unit3Ratio: BigDecimal?,
    val unit4Ratio: BigDecimal?,
    val unit5Ratio: BigDecimal?,
)
