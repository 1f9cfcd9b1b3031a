/*
 * Holds one item's identifiers and up to five nullable unit slots.
 */
package com.velsalia.mobile.alpha.requestproduct.data.models.detail

import androidx.annotation.Keep

/**
 * Only the unit slots can be reassigned after construction.
 */
@Keep
data class ItemDto(
    val id: Long?,
    val itemType: String?,
    val no: String?,
    val name: String?,
    val upcNo: String?,
    var unit1: ProductUnitDto?,
    var unit2: ProductUnitDto?,
    var unit3: ProductUnitDto?,
    var unit4: ProductUnitDto?,
    var unit5: ProductUnitDto?,
)
