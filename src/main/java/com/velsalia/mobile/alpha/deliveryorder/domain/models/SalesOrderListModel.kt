/*
 * Repeats SalesOrderListDto's fields as a distinct type, and number alone is var, so it can change
 * after construction.
 */
package com.velsalia.mobile.alpha.deliveryorder.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.canvasser.repository.generic.model.ProductWarehouseListModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class SalesOrderListModel(
    val id: Long?,
    var number: String?,
    val date: LocalDate?,
    val warehouse: ProductWarehouseListModel?
)
