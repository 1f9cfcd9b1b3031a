/*
 * Describes one unit by id, name and BigDecimal ratio, each nullable.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.detail

import androidx.annotation.Keep

import java.math.BigDecimal

@Keep
data class ProductUnitDto(
    val id: Long?,
    val name: String?,
    val ratio: BigDecimal?,
)
