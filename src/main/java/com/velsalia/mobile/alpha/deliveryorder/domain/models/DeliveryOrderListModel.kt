/*
 * Holds one delivery order row as decoded from JSON by a Moshi-generated adapter, with the item
 * count and total quantity allowed to be null.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import java.math.BigDecimal
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class DeliveryOrderListModel(
    val number: String,
    val id: Long,
    val customer: GenericIdAndNameModel,
    val transDate: LocalDate,
    val statusName: String,
    val detailItemCount: BigDecimal?,
    val detailItemTotalQuantity: BigDecimal?
)
