/*
 * Serializable top item that Moshi maps, with a nullable id, name and quantity.
 */
package com.velsalia.mobile.core.repository.dashboard.model

import com.velsalia.mobile.core.utlis.extension.formatNumber
import com.squareup.moshi.JsonClass
import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class TopQuantityItemModel(
    val id: Int?,
    val name: String?,
    val quantity: BigDecimal?
): Serializable {
    /**
     * This property has no backing field, so the text is recomputed on every read and is left out
     * of equals, hashCode and copy.
     */
    val quantityView: String?
        get() = quantity.formatNumber()
}
