package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.Address
import app.customer2.CustomerSummary
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.utlis.extension.orFalse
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

/**
 * Nullable contact fields become empty strings and a null suspended becomes false. The bill
 * address has id 0, and its one-line text joins parts with spaces, trimmed only at the ends, so
 * inner blanks stay. The "Berlaku di" text is stripped from the branch name. The DTO carries no
 * branch id, so branchId is 0; the open-balance list starts empty. The masks leave
 * detailShipAddress, price and discount category names and the limit flags unset, the limit
 * values at 0 and hasAttachment false.
 */
fun CustomerSummaryDto.asDomainModel(): CustomerSummary = CustomerSummary(
    id,
    name,
    email.orEmpty(),
    customerNo,
    workPhone.orEmpty(),
    mobilePhone.orEmpty(),
    Address(
        0,
        "$billStreet $billCity $billProvince $billCountry $billZipCode".trim(),
        billStreet,
        billCity,
        billZipCode,
        billProvince,
        billCountry
    ),
    0L,
    branchName.replace("Berlaku di", "").trim(),
    suspended ?: false,
    maxInvoiceAge,
    averageDaysToPayment,
    thisMonthSales,
    averageMonthlySales,
    lastSalesDate.orEmpty(),
    listOf<Any>(),
    categoryName,
    shipSameAsBill.orFalse(),
    shipAddress,
    shipStreet,
    shipCity,
    shipZipCode,
    shipProvince,
    shipCountry,
    npwpNo,
    wpName,
    idCard,
    defaultIncTax,
    category,
    null,
    null,
    null,
    term,
    null,
    null,
    null,
    null,
    null,
    // mask1: detailShipAddress (bit 30) and priceCategoryName (bit 31)
    0x40000000 or Int.MIN_VALUE,
    // mask2: discountCategoryName, the two limit flags and their values, hasAttachment
    0x1 or 0x10 or 0x20 or 0x40 or 0x80 or 0x100
)
