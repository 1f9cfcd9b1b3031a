package com.velsalia.mobile.alpha.customer.data.models

import com.squareup.moshi.JsonClass
import com.velsalia.mobile.canvasser.repository.generic.model.GenericLocationModel
import java.math.BigDecimal

/**
 * Moshi generates this adapter at compile time. When parsing, a missing or null value for a
 * non-null field without a default throws, while fields with defaults fall back. Elements of
 * detailOpenBalance arrive untyped, as maps, lists, strings, doubles or booleans.
 */
@JsonClass(generateAdapter = true)
data class CustomerSaveDto(
    val id: Long?,
    val name: String,
    val customerNo: String,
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
    val categoryName: String,
    //fields untuk shipping
    val shipAddress: String,
    val shipStreet: String,
    val shipCity: String,
    val shipZipCode: String,
    val shipProvince: String,
    val shipCountry: String,

    val npwpNo: String,
    val wpName: String,
    val idCard: String,

    val defaultIncTax: Boolean? = null,

    val detailShipAddress: List<GenericLocationModel?>? = null,

    val priceCategoryName: String? = null,
    val discountCategoryName: String? = null,
    val customerLimitAge: Boolean? = null,
    val customerLimitAgeValue: Int? = 0,
    val customerLimitAmount: Boolean? = null,
    val customerLimitAmountValue: BigDecimal = BigDecimal.ZERO,

    val hasAttachment: Boolean? = false,
)
