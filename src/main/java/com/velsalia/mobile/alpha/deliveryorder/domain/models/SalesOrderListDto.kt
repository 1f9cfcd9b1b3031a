/*
 * Represents one sales order in a list response, with optional id, number, date and warehouse,
 * read by a Moshi-generated adapter.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class SalesOrderListDto(
    val id: Long?,
    var number: String?,
    val date: LocalDate?,
    val warehouse: ProductWarehouseListModel?
)
