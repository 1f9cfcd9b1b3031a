/*
 * Holds the values for saving one item adjustment. id and detailId are nullable, and transDate
 * defaults to today's date when it is omitted.
 */
package com.velsalia.mobile.alpha.ralraren.domain.models

import androidx.annotation.Keep

import org.threeten.bp.LocalDate

import java.math.BigDecimal

@Keep
data class RalraRenSave(
    val id: Long?,
    val detailId : Long?,
    val warehouseId: Long,
    var itemId: Long,
    var quantity: BigDecimal,
    var description: String,
    var branchId: Long,
    var unitId: Long,
    var adjustmentType: String,
    var unitCost: BigDecimal?,
    var transDate: LocalDate = LocalDate.now()
)
