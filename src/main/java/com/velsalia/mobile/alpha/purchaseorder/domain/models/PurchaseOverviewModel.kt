/*
 * Turns a Moshi-parsed set of six nullable per-status purchase summaries into an ordered list of
 * UI models. The overviewList getter visits each status in a fixed order and skips nulls and
 * entries whose count fails isNotZeroOrNull. It converts each kept entry with asUiModel, tags it
 * with a status string, then numbers the results by position. Each property defaults to a fresh
 * PurchaseOverviewDetail, so a JSON field that is absent is non-null unless it is sent as an
 * explicit null.
 */
package com.velsalia.mobile.alpha.purchaseorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOverviewDetailUiModel
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Keep
data class PurchaseOverviewModel(
    val statusOnProcess: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusWaiting: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusFullReceived: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusRejected: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusUnapproved: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
    val statusClosed: PurchaseOverviewDetail? = PurchaseOverviewDetail(),
) {

    /**
     * Recomputed on every access rather than cached; the display order (on process, unapproved,
     * waiting, fully received, rejected, closed) differs from the constructor order.
     */
    val overviewList: List<PurchaseOverviewDetailUiModel>
        get() {
            val listDetail = mutableListOf<PurchaseOverviewDetailUiModel>()

            statusOnProcess?.let { status ->
                if (status.count.isNotZeroOrNull()) {
                    listDetail.add(status.asUiModel().copy(status = "ONPROCESS"))
                }
            }

            statusUnapproved?.let { status ->
                if (status.count.isNotZeroOrNull()) {
                    listDetail.add(status.asUiModel().copy(status = "UNAPPROVED"))
                }
            }

            statusWaiting?.let { status ->
                if (status.count.isNotZeroOrNull()) {
                    listDetail.add(status.asUiModel().copy(status = "WAITING"))
                }
            }

            statusFullReceived?.let { status ->
                if (status.count.isNotZeroOrNull()) {
                    listDetail.add(status.asUiModel().copy(status = "FULLRECEIVED"))
                }
            }

            statusRejected?.let { status ->
                if (status.count.isNotZeroOrNull()) {
                    listDetail.add(status.asUiModel().copy(status = "REJECTED"))
                }
            }

            statusClosed?.let { status ->
                if (status.count.isNotZeroOrNull()) {
                    listDetail.add(status.asUiModel().copy(status = "CLOSED"))
                }
            }

            // Position is assigned after filtering, so it stays contiguous: if only waiting and
            // closed pass, they get positions 0 and 1.
            return listDetail.mapIndexed { index, data ->
                data.copy(position = index.toLong())
            }
        }
}
