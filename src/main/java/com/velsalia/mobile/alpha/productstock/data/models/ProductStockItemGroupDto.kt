/*
 * Item-group row that Moshi decodes from JSON. Its quantity is a BigDecimal, and itemUnit may be
 * null, in which case asDomainModel maps it to an empty string.
 */
package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ProductStockItemGroupDto(
    val id: Long,
    val itemId: Long,
    val detailName: String,
    val quantity: BigDecimal,
    val itemUnit: GenericIdAndNameModel?,
    val seq: Int
)
