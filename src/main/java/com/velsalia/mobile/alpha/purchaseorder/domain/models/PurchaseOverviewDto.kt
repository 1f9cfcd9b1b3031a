/*
 * Wraps the six status summaries from one overview response and maps them into the domain model,
 * one property per status.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass

/**
 * Each absent status defaults to an all-default detail rather than null, but a status sent as
 * explicit null stays null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOverviewDto(
    val statusOnProcess: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusWaiting: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusFullReceived: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusRejected: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusUnapproved: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusClosed: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
)

/**
 * Maps each status to the property of the same name without changing it or filling in nulls.
 */
fun PurchaseOverviewDto.asDomainModel(): PurchaseOverviewModel {
    return PurchaseOverviewModel(
        statusOnProcess = this.statusOnProcess,
        statusWaiting = this.statusWaiting,
        statusFullReceived = this.statusFullReceived,
        statusRejected = this.statusRejected,
        statusUnapproved = this.statusUnapproved,
        statusClosed = this.statusClosed,
    )
}
