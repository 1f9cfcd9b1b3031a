/*
 * Moshi-serializable request body for saving one product stock item group line, with nullable id
 * and unit name.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ProductStockItemGroupSaveDto(
    val id: Long?,
    val itemId: Long,
    val detailName: String,
    val quantity: BigDecimal,
    val itemUnitName: String?,
    val _status: String? = null
)
