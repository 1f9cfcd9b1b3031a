/*
 * Carries one sales order summary row decoded from JSON, with the customer and payment term as
 * id-and-name pairs and money and counts as BigDecimal.
 */
package com.velsalia.mobile.alpha.salesorder.data.models

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.math.BigDecimal

/**
 * Moshi rejects a null or missing value for any field except id, number and approvalStatus.
 */
@JsonClass(generateAdapter = true)
@Keep
data class SalesOrderListDto(
    val id: Long?,
    val customer: GenericIdAndNameModel,
    val transDateView: String,
    val transDate: String,
    val paymentTerm: GenericIdAndNameModel,
    val statusName: String,
    val status: String,
    val totalAmount: BigDecimal,
    val detailItemCount: BigDecimal,
    val detailItemTotalQuantity: BigDecimal,
    val number: String?,
    val approvalStatus: String?
)
