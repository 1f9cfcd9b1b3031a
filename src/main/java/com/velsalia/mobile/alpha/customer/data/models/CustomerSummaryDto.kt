package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import java.math.BigDecimal

/**
 * The Moshi-generated adapter fails to parse a response that lacks a non-null field such as
 * billStreet or branchName. Nullable fields may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CustomerSummaryDto(
    val id: Long,
    val customerNo: String,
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
    val thisMonthSales: BigDecimal,
    val averageMonthlySales: BigDecimal,
    val lastSalesDate: String?,
    val categoryName: String?,
    val shipAddress: String?,
    val shipStreet: String?,
    val shipCity: String?,
    val shipZipCode: String?,
    val shipProvince: String?,
    val shipCountry: String?,
    val npwpNo: String?,
    val wpName: String?,
    val idCard: String?,
    val defaultIncTax: Boolean?,

    val category: CustomerCategoryModel?,
    val term: GenericIdAndNameModel?,
)
