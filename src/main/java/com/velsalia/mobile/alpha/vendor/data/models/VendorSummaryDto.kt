/*
 * Describes the vendor summary as it arrives in JSON, parsed by a Moshi-generated adapter; the
 * domain mapper fills the nullable fields with empty or zero values.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import com.squareup.moshi.JsonClass

import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel

import java.math.BigDecimal

/**
 * Non-null String and Int fields have no defaults, so a response that omits or nulls any of them
 * fails to parse instead of getting a fallback.
 */
@JsonClass(generateAdapter = true)
data class VendorSummaryDto(
    val id: Long,
    val vendorNo: String,
    val name: String,
    val workPhone: String?,
    val mobilePhone: String?,
    val email: String?,
    val suspended: Boolean?,
    val billStreet: String,
    val billCity: String,
    val billProvince: String,
    val billZipCode: String,
    val billCountry: String,
    val shipSameAsBill: Boolean?,
    val branchName: String,
    val maxInvoiceAge: Int,
    val averageDaysToPayment: Int,
    val thisMonthSales: BigDecimal?,
    val averageMonthlySales: BigDecimal?,
    val lastPurchaseDate: String?,
    val branch: BranchSelectionModel?,
    val term: GenericIdAndNameModel?,
)
