/*
 * Carries one sales order's detail for JSON conversion through a Moshi-generated adapter.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class ItemSalesOrderDetailModel(
    val id: Long?,
    var no: String?,
    val shipment: GenericIdAndNameModel?,
    val customer: VendorDetail?,
    val detail: List<DetailModel>?,
    val shipDate: LocalDate,
    var poNumber: String?,
    var inclusiveTax: Boolean?=false
)
