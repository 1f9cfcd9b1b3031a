/*
 * Describes a unit by id, name and BigDecimal ratio, each nullable.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

import java.math.BigDecimal

data class ProductUnitModel (
    val id : Long?,
    val name : String?,
    val ratio : BigDecimal?
)
