/*
 * Carries one item order's number, shipment, vendor, detail lines, ship date and branch as parsed
 * from JSON by a Moshi-generated adapter.
 */
package com.velsalia.mobile.alpha.itemreceive.data.models

import androidx.annotation.Keep

import com.velsalia.mobile.alpha.itemreceive.domain.models.DetailModel
import com.velsalia.mobile.alpha.itemreceive.domain.models.VendorDetail
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

import com.squareup.moshi.JsonClass

import org.threeten.bp.LocalDate

/**
 * shipDate is the only non-nullable field, so a null value for it fails parsing; no is var and can
 * be reassigned after parsing.
 */
@Keep
@JsonClass(generateAdapter = true)
data class ItemOrderDetailDto (
        val id: Long?,
        var no: String?,
        val shipment: GenericIdAndNameModel?,
        val vendor: VendorDetail?,
        val detail: List<DetailModel>?,
        val shipDate: LocalDate,
        val branch: GenericIdAndNameModel? = null
)
