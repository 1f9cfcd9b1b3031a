/*
 * Converts a CustomerDetailExtraDto into the domain CustomerDetailExtra, putting defaults in place
 * of nulls for some fields and passing the others through as they are.
 */
package com.velsalia.mobile.alpha.customer.data.models

import com.velsalia.mobile.alpha.customer.domain.models.CustomerDetailExtra
import com.velsalia.mobile.core.repository.customer.model.CustomerCategoryModel
import com.velsalia.mobile.core.utlis.extension.orFalse

fun CustomerDetailExtraDto.asDomainModel(): CustomerDetailExtra {
    // branchId falls back to 0L, the text fields to empty strings, and category to a new
    // CustomerCategoryModel, while shipSameAsBill goes through orFalse and detailOpenBalance
    // through asDomainModels; every field from defaultIncTax onward is handed over with no default
    // applied.
    return CustomerDetailExtra(
        branchId = this.branchId ?: 0L,
        detailOpenBalance = this.detailOpenBalance.asDomainModels(),
        categoryName = this.categoryName ?: "",
        shipSameAsBill = this.shipSameAsBill.orFalse(),
        shipAddress = this.shipAddress ?: "",
        shipStreet = this.shipStreet ?: "",
        shipCity = this.shipCity ?: "",
        shipZipCode = this.shipZipCode ?: "",
        shipProvince = this.shipProvince ?: "",
        shipCountry = this.shipCountry ?: "",
        npwpNo = this.npwpNo ?: "",
        wpName = this.wpName ?: "",
        idCard = this.idCard ?: "",
        category = this.category ?: CustomerCategoryModel(),
        defaultIncTax = this.defaultIncTax,
        detailShipAddress = this.detailShipAddress,
        priceCategory = this.priceCategory,
        discountCategory = this.discountCategory,
        term = this.term,
        customerLimitAge = this.customerLimitAge,
        customerLimitAgeValue = this.customerLimitAgeValue,
        customerLimitAmount = this.customerLimitAmount,
        customerLimitAmountValue = this.customerLimitAmountValue,
        detailContact = this.detailContact,
    )
}
