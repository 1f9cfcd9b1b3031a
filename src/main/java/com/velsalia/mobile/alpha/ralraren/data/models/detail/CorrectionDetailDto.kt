/*
 * Carries one stock correction: the item, unit, warehouse and branch it applies to, its quantities
 * and costs, and who created it and when.
 */
package com.velsalia.mobile.alpha.ralraren.data.models.detail

import androidx.annotation.Keep

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel

import java.math.BigDecimal

import org.threeten.bp.LocalDateTime

/**
 * Quantities appear in two forms: quantityNumber is a BigDecimal, while quantity, oldQuantity and
 * totalStock are text. transDate is a String, but createDate is a LocalDateTime. unit is the only
 * var, so it can be reassigned after construction.
 */
@Keep
data class CorrectionDetailDto(
    val id: Long?,
    val detailId: Long?,
    val number: String?,
    val transDate: String,
    val item: ItemDetailDto,
    var unit: ProductUnitModel?,
    val unitCost: BigDecimal?,
    val description: String,
    val warehouse: GenericIdAndNameDto,
    val branch: GenericIdAndNameDto,
    val quantityNumber: BigDecimal?,
    val totalCost: BigDecimal?,
    val adjustmentType: String?,
    val setType: String?,
    val totalStock: String?,
    val quantity: String?,
    val creatorName: String,
    val createDate: LocalDateTime?,
    val oldQuantity: String?,
)
