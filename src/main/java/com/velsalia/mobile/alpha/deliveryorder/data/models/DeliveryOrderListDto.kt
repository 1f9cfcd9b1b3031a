/*
 * Moshi-parsed JSON row for one delivery order in a list.
 */
package com.velsalia.mobile.alpha.deliveryorder.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/**
 * Every field but the two detail totals is required; a missing total parses as null.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DeliveryOrderListDto(
    val number: String,
    val id: Long,
    val customer: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val detailItemCount: BigDecimal?,
    val detailItemTotalQuantity: BigDecimal?,
)
