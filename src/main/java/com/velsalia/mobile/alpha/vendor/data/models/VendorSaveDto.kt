/*
 * Moshi request body for saving a vendor with contact details, billing address, branch and open
 * balance entries.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass

/**
 * detailOpenBalance is typed List<Any>, matching the mixed save and delete items that asSavesDto
 * returns.
 */
@JsonClass(generateAdapter = true)
data class VendorSaveDto(
    val id: Long?,
    val name: String,
    val workPhone: String,
    val mobilePhone: String,
    val email: String,
    val billStreet: String,
    val billCity: String,
    val billProvince: String,
    val billZipCode: String,
    val billCountry: String,
    val branchId: Long?,
    val shipSameAsBill: Boolean,
    val detailOpenBalance: List<Any>,
    val hasAttachment: Boolean? = false
)
