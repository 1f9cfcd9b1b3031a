/*
 * Holds one product record decoded from JSON by a Moshi-generated adapter: codes, a quantity
 * string, five optional unit objects and four BigDecimal ratios.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.product

import com.squareup.moshi.JsonClass

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.requestproduct.data.models.detail.ProductUnitDto

import java.math.BigDecimal

/**
 * Only name is non-null, so decoding throws JsonDataException if it is missing or null, while any
 * other absent field becomes null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class AllProductDto(
    val id: Long?,
    val name: String,
    val no: String?,
    val upcNo: String?,
    val quantityInAllUnit: String?,
    val unit1: ProductUnitDto?,
    val unit2: ProductUnitDto?,
    val unit3: ProductUnitDto?,
    val unit4: ProductUnitDto?,
    val unit5: ProductUnitDto?,
    val ratio2: BigDecimal?,
    val ratio3: BigDecimal?,
    val ratio4: BigDecimal?,
    val ratio5: BigDecimal?,
)
