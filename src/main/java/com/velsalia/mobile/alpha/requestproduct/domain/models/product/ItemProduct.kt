/*
 * Holds one product's codes, name, id, five nullable unit fields and a BigDecimal ratio. Every
 * field is nullable, so callers must handle null for each one.
 */
package com.velsalia.mobile.alpha.requestproduct.domain.models.product

import androidx.annotation.Keep
import app.requisition.ProductUnit2
import java.math.BigDecimal

@Keep
data class ItemProduct(
    val no: String?,
    val upcNo: String?,
    val unit: ProductUnit2?,
    val unit2: ProductUnit2?,
    val unit3: ProductUnit2?,
    val unit4: ProductUnit2?,
    val unit5: ProductUnit2?,
    val name: String?,
    val id: Long?,
    val ratio: BigDecimal?
)
