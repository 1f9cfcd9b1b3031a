/*
 * Carries one detail line from JSON: the item, a quantity, a unit with its ratio, and optional
 * serial numbers.
 */
package com.velsalia.mobile.alpha.garredex.data.models.detail

import com.squareup.moshi.JsonClass
import androidx.annotation.Keep
import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import java.math.BigDecimal

/**
 * A missing quantity key decodes as zero, but an explicit JSON null stays null.
 */
@Keep
@JsonClass(generateAdapter = true)
data class DetailItemBrabeDexDto(
    val id: Long?,
    val item: ItemDto?,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val itemUnit: ProductUnitDto?,
    val unitRatio: BigDecimal?,
    val detailSerialNumber: List<DetailSerialNumber>?
)
