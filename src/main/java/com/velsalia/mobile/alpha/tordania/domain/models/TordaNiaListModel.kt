/*
 * Holds one adjustment list entry, read from JSON by Moshi, with its number, dates, branch, price
 * category, detail count and status fields.
 */
package com.velsalia.mobile.alpha.tordania.domain.models

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.model.PriceCategory
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Keep stops shrinking from removing or renaming the class. generateAdapter makes Moshi use a
 * generated adapter, which fails if any of these non-null fields is missing. The LocalDate and
 * BigDecimal fields need adapters registered on the Moshi instance.
 */
@Keep
@JsonClass(generateAdapter = true)
data class TordaNiaListModel(
    val number: String,
    val transDate: LocalDate,
    val priceCategory: PriceCategory,
    val id: Long,
    val salesAdjustmentType: String,
    val branch: BranchSelectionModel,
    val transDateView: String,
    val detailCount: BigDecimal,
    val suspended: Boolean,
    val approvalStatus: String
)
