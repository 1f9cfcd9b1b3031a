/*
 * Carries one stock adjustment entry (warehouse, branch, item, date, quantity and description) as
 * non-null values, read and written by its paired JSON adapter.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class StockAdjustmentSaveModel(
    val warehouseId: Long,
    var transDate: LocalDate,
    var itemId: Long,
    var quantity: java.math.BigDecimal,
    var description: String,
    var branchId: Long
) : Serializable
