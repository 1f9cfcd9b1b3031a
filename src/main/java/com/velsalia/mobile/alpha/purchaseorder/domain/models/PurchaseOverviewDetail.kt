/*
 * Holds one purchase-order status summary read from JSON by a Moshi-generated adapter, and copies
 * it into the presentation layer's UI model, either singly or for a whole list.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Fields missing from the JSON take these defaults, so a missing startDate becomes today's date at
 * parse time; a field sent as explicit null stays null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOverviewDetail(
    val id: Long? = 0L,
    val amount: BigDecimal? = BigDecimal.ZERO,
    val statusDesc: String? = "",
    val notes: String? = "",
    val count: BigDecimal? = BigDecimal.ZERO,
    val startDate: LocalDate? = LocalDate.now(),
    val status: String? = "",
)

/**
 * Copies every field unchanged, nulls included.
 */
fun PurchaseOverviewDetail.asUiModel(): PurchaseOverviewDetailUiModel {
    return PurchaseOverviewDetailUiModel(
        id = this.id,
        amount = this.amount,
        statusDesc = this.statusDesc,
        notes = this.notes,
        count = this.count,
        startDate = this.startDate,
        status = this.status,
    )
}

/**
 * Keeps order and size, so an empty list maps to an empty list.
 */
fun List<PurchaseOverviewDetail>.asUiModels(): List<PurchaseOverviewDetailUiModel> {
    return map { it.asUiModel() }
}
