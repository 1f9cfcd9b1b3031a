package com.velsalia.mobile.alpha.requestproduct.data.models

import androidx.annotation.Keep

/** Requisition group data models **/
@Keep
data class RequisitionListByDateDto(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?
)
