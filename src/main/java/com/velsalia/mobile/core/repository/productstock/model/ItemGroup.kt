/*
 * Models one grouped stock line, a quantity with an optional unit, and builds its display text
 * once when the object is created; ItemGroupJsonAdapter reads and writes it as JSON.
 */
package com.velsalia.mobile.core.repository.productstock.model

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ItemGroup(
    val id: Long? = 0L,
    val detailName: String? = null,
    val quantity: BigDecimal? = BigDecimal.ZERO,
    val unit: GenericIdAndNameModel?
): Serializable {
    /**
     * Worked out once in the constructor, not on each read, and not a constructor parameter, so
     * the adapter neither reads nor writes it. It formats quantity with an empty currency symbol
     * and, when a unit is present, adds one space and the unit's name.
     */
    val formattedUnit: String =
        if (unit == null) {
            quantity.formatCurrency(symbol = "")
        } else {
            "${quantity.formatCurrency(symbol = "")} ${unit.name}"
        }
}
