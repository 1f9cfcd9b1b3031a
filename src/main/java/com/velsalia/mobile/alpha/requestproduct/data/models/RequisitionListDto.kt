package com.velsalia.mobile.alpha.requestproduct.data.models

import androidx.annotation.Keep

/** Requisition single data detail **/
@Keep
data class RequisitionListDto(
    val id: Long?,
    val number: String?,
    val transDate: String,
    val statusName: String?,
    val requisitionDetailCount: String?
)
