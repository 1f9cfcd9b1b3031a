/*
 * Holds one product with up to five optional units plus serial, expiry and scan fields.
 */
package com.velsalia.mobile.alpha.garredex.domain.models.detail

data class ItemModel(
    val id: Long,
    val no: String,
    val name: String,
    val upcNo: String?,
    var unit1: ProductUnitModel?,
    var unit2: ProductUnitModel?,
    var unit3: ProductUnitModel?,
    var unit4: ProductUnitModel?,
    var unit5: ProductUnitModel?,
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var serialNumberType: String? = "",
    var scanResultNo: String? = ""
)
