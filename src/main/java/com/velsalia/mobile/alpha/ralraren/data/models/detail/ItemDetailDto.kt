/*
 * Carries one item's detail record: every field is nullable, the price is a BigDecimal, and the
 * five unit slots are the only fields that can be reassigned after construction.
 */
package com.velsalia.mobile.alpha.ralraren.data.models.detail

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel

import java.math.BigDecimal

@Keep
data class ItemDetailDto(
    val id: Long?,
    val unitPrice: BigDecimal?,
    val no: String?,
    val typeDesc: String?,
    val name: String?,
    val upcNo: String?,
    val type: String?,
    val category: String?,
    var unit1: ProductUnitModel?,
    var unit2: ProductUnitModel?,
    var unit3: ProductUnitModel?,
    var unit4: ProductUnitModel?,
    var unit5: ProductUnitModel?
)
