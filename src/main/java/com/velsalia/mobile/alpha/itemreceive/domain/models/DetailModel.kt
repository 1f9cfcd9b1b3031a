/*
 * Describes one detail line with its item, unit, ordered and remaining quantities, ratio,
 * serial-number and expiry flags, and warehouse, project and department references.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Moshi generates this JSON adapter; ratio is the only non-null field, so JSON missing it or
 * holding null fails to parse.
 */
@JsonClass(generateAdapter = true)
@Keep
data class DetailModel(
    val item: ItemModel?,
    var detailName: String?,
    val itemUnit: GenericIdAndNameModel?,
    val qtyOrder: BigDecimal?,
    val qtyRemaining: BigDecimal?,
    val ratio: BigDecimal,
    var serialNumberType: String?,
    var manageSN: Boolean?,
    val warehouse: GenericIdAndNameModel?,
    val project: GenericIdAndNameModel?,
    var closed: Boolean?,
    var detailNotes: String?,
    val department: GenericIdAndNameModel?,
    val id: Long?,
    var manageExpired: Boolean?,
)
