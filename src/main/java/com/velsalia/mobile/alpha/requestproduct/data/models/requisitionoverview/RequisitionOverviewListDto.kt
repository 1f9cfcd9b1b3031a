/*
 * One status description with its count; both may be null.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.requisitionoverview

import androidx.annotation.Keep

@Keep
data class RequisitionOverviewListDto(val statusDesc: String?, val count: Int?) {}
