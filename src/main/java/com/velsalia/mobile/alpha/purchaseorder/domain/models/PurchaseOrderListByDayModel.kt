package com.velsalia.mobile.alpha.purchaseorder.domain.models

import Yj.u_2
import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
@u_2(generateAdapter = true)
data class PurchaseOrderListByDayModel(
    val transDate: String?,
    val transDateView: String?,
    val count: Int?,
    val totalAmount: BigDecimal?
)
