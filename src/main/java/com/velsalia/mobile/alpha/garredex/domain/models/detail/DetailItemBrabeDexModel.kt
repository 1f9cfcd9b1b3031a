package com.velsalia.mobile.alpha.garredex.domain.models.detail

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumber
import java.math.BigDecimal

/**
 * quantity defaults to zero and isDeleted to false, but both still accept an explicit null.
 */
data class DetailItemBrabeDexModel(
    val id: Long?,
    val item: ItemModel?,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val itemUnit: ProductUnitModel?,
    val unitRatio: BigDecimal?,
    val isDeleted: Boolean? = false,
    val detailSerialNumber: List<DetailSerialNumber>?
)
