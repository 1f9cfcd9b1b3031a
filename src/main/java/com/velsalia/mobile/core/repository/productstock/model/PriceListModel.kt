/*
 * Nullable price list fields: number, transDate as LocalDate and as a String view, category,
 * branch, adjustment type and detail count.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

import java.math.BigDecimal

import org.threeten.bp.LocalDate

data class PriceListModel(
    val number: String?,
    val transDate: LocalDate?,
    val priceCategory: PriceCategory?,
    val id: Long?,
    val salesAdjustmentType: String?,
    val branch: BranchSelectionModel?,
    val transDateView: String?,
    val detailCount: BigDecimal?
)
