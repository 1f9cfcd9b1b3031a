/*
 * Describes one row of a list of sales adjustments: its number, dates, price category, branch,
 * detail count, and its approval and suspension state.
 */
package com.velsalia.mobile.alpha.tordania.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.repository.productstock.model.PriceCategory
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class TordaNiaListDto(
    val number: String,
    val transDate: LocalDate,
    val priceCategory: PriceCategory,

    val id: Long,
    val salesAdjustmentType: String,

    val branch: BranchSelectionModel?,
    val transDateView: String,
    val detailCount: BigDecimal,
    val suspended: Boolean,
    val approvalStatus: String

)
