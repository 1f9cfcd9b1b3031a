/*
 * Carries the same fields as PurchaseOrderListDto under the same Moshi rule, where a missing or
 * null value in any field but totalAmount fails parsing.
 */
package com.velsalia.mobile.alpha.purchaseorder.data.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class PurchaseOrderListModel(
    val number: String,
    val id: Long,
    val vendor: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val status: String,
    val totalAmount: BigDecimal?,
)
