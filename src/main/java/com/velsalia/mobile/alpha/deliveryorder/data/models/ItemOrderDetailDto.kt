/*
 * Moshi-parsed JSON record of one delivery order's detail: header values plus a list of line
 * items.
 */
package com.velsalia.mobile.alpha.deliveryorder.data.models

import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.alpha.deliveryorder.domain.models.DetailModel
import com.velsalia.mobile.alpha.deliveryorder.domain.models.VendorDetail
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import org.threeten.bp.LocalDate

/**
 * Only shipDate is non-null, so the generated adapter rejects JSON lacking it; no, poNumber and
 * inclusiveTax stay mutable after parsing.
 */
@JsonClass(generateAdapter = true)
@Keep
data class ItemOrderDetailDto(
    val id: Long?,
    var no: String?,
    val shipment: GenericIdAndNameModel?,
    val customer: VendorDetail?,
    val detail: List<DetailModel>?,
    val shipDate: LocalDate,
    var poNumber: String?,
    var inclusiveTax:Boolean?
)
