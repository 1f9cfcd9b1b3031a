/*
 * Customer detail fields beyond the summary, such as branch, open balances, billing and shipping
 * address parts, tax identity, category, price, discount and term choices, credit limits and
 * contacts, read from and written to JSON by a Moshi-generated adapter.
 */
package com.velsalia.mobile.alpha.customer.domain.models

import app.customer2.CustomerOpenBalance
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel
import com.velsalia.mobile.core.repository.customer.model.DetailContactModel
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Absent nullable properties come out as null. The three non-null properties without defaults,
 * branchId, detailOpenBalance and customerLimitAmountValue, must be present and non-null, or the
 * generated adapter throws JsonDataException.
 */
@JsonClass(generateAdapter = true)
data class CustomerDetailExtra(
    val branchId: Long,
    val detailOpenBalance: List<CustomerOpenBalance>,
    val categoryName: String?,
    val shipSameAsBill: Boolean?,
    val shipAddress: String?,
    val shipStreet: String?,
    val shipCity: String?,
    val shipZipCode: String?,
    val shipProvince: String?,
    val shipCountry: String?,
    val billStreet: String? = null,
    val billCity: String? = null,
    val billZipCode: String? = null,
    val billProvince: String? = null,
    val billCountry: String? = null,

    val npwpNo: String?,
    val wpName: String?,
    val idCard: String?,
    val category: CustomerCategoryModel?,
    val defaultIncTax: Boolean?,
    val detailShipAddress: List<GenericLocationModel>?,
    val priceCategory: GenericIdAndNameModel?,
    val discountCategory: GenericIdAndNameModel?,
    val term: GenericIdAndNameModel?,
    val customerLimitAge: Boolean?,
    val customerLimitAgeValue: Int?,
    val customerLimitAmount: Boolean?,
    val customerLimitAmountValue: BigDecimal,
    val detailContact: List<DetailContactModel>?
)
