/*
 * Carries a customer's extra details parsed from JSON: branch, opening balances, shipping address
 * parts, tax identity, category, pricing categories, payment term, credit limits and contacts.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.velsalia.mobile.core.repository.customer.model.DetailContactModel
import java.math.BigDecimal

/**
 * Fields with defaults may be missing from the JSON, so an absent customerLimitAmountValue becomes
 * zero. An explicit null still stays null for nullable ones such as customerLimitAgeValue.
 * detailOpenBalance has no default and is non-null, so the JSON must include it.
 */
@JsonClass(generateAdapter = true)
data class CustomerDetailExtraDto(
    val branchId: Long?,
    val detailOpenBalance: List<CustomerOpenBalanceDto>,
    val categoryName: String?,
    val shipSameAsBill: Boolean?,
    val shipAddress: String?,
    val shipStreet: String?,
    val shipCity: String?,
    val shipZipCode: String?,
    val shipProvince: String?,
    val shipCountry: String?,
    val npwpNo: String?,
    val wpName: String?,
    val idCard: String?,
    val category : CustomerCategoryModel?,
    val defaultIncTax : Boolean?,
    val detailShipAddress : List<GenericLocationModel>? = emptyList(),
    val priceCategory: GenericIdAndNameModel?,
    val discountCategory: GenericIdAndNameModel?,
    val term: GenericIdAndNameModel?=null,
    val customerLimitAge: Boolean?=null,
    val customerLimitAgeValue: Int?=0,
    val customerLimitAmount: Boolean?=null,
    val customerLimitAmountValue: BigDecimal= BigDecimal.ZERO,
    val detailContact : List<DetailContactModel>? = emptyList()

)
