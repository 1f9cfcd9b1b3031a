/*
 * Carries one item order with vendor, shipment, branch and detail lines; the Moshi-generated
 * adapter rejects a missing or null shipDate, and absent notes default to empty.
 */
package com.velsalia.mobile.alpha.itemreceive.domain.models

import androidx.annotation.Keep
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.squareup.moshi.JsonClass
import org.threeten.bp.LocalDate

@Keep
@JsonClass(generateAdapter = true)
data class ItemOrderDetailModel(
    val id: Long?,
    var no: String?,
    val shipment: GenericIdAndNameModel?,
    val vendor: VendorDetail?,
    val detail: List<DetailModel>?,
    val shipDate: LocalDate,
    var purchaseOrderNotes: String? = "",
    val branch: GenericIdAndNameModel?
)
