/*
 * Groups the waiting and in-process requisition summaries; either may be null.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.requisitionoverview

import androidx.annotation.Keep

@Keep
data class RequisitionOverviewDto(
        val statusWaiting: RequisitionOverviewListDto?,
        val statusOnProcess: RequisitionOverviewListDto?) {}
