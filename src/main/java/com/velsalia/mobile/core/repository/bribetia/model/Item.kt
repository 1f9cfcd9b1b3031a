/*
 * Holds a serializable item record with up to five units, ratios for units two to five, and
 * serial-number and expiry flags; unit1Model gives a non-null view of the first unit.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import java.io.Serializable
import java.math.BigDecimal

/**
 * Defaults apply only when an argument is omitted, so a null passed in stays null and readers must
 * still handle it.
 */
data class Item (
    val id: Long? = 0L,
    val name: String? = "",
    val no: String? = "",
    var unit1: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit2: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit3: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit4: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    var unit5: ProductUnitModel? = ProductUnitModel.createEmptyWithId(),
    val upcNo: String? = "",

    var ratio2: BigDecimal? = BigDecimal.ONE,
    var ratio3: BigDecimal? = BigDecimal.ONE,
    var ratio4: BigDecimal? = BigDecimal.ONE,
    var ratio5: BigDecimal? = BigDecimal.ONE,
    var manageSN: Boolean? = false,
    var manageExpired: Boolean? = false,
    var serialNumberType : String? = "",
) : Serializable {

    /**
     * While unit1 is null, each read builds a new empty unit that is never stored, so changes made
     * to it are lost.
     */
    val unit1Model: ProductUnitModel get() = unit1 ?: ProductUnitModel.createEmptyWithId()

}
