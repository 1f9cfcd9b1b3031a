package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerSummary
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * Returns Any because the result is one of two payload types, so callers must handle both. A
 * branchId of 0 is sent as null, missing optional text fields as "", and defaultIncTax is always
 * null.
 */
fun CustomerSummary.asSaveDto(): Any {

    // When suspendedStatusUpdate is set, only the status change is sent and every other edited
    // field is dropped.
    return if (this.suspendedStatusUpdate)
        // Sends the opposite of the current suspendedStatus, e.g. false becomes suspended = true.
        CustomerStatusUpdateDto(this.customerId, !this.suspendedStatus)
    else CustomerSaveDto(
        // -1 marks a customer that has no id yet
        id = if (this.customerId == -1L) null else this.customerId,
        name = this.customerName,
        customerNo = this.accountNumber,
        workPhone = this.workPhoneNumber,
        mobilePhone = this.mobilePhoneNumber,
        email = this.email,
        billStreet = this.billAddress.street,
        billCity = this.billAddress.city,
        billProvince = this.billAddress.province,
        billZipCode = this.billAddress.zipCode,
        billCountry = this.billAddress.country,
        branchId = if (this.branchId == 0L) null else this.branchId,
        shipSameAsBill = this.shipSameAsBill.orFalse(),
        openBalances = asSavesDto(this.detailOpenBalance),
        categoryName = this.categoryName ?: "",
        shipAddress = this.shipAddress ?: "",
        shipStreet = this.shipStreet ?: "",
        shipCity = this.shipCity ?: "",
        shipZipCode = this.shipZipCode ?: "",
        shipProvince = this.shipProvince ?: "",
        shipCountry = this.shipCountry ?: "",
        npwpNo = this.npwpNo ?: "",
        wpName = this.wpName ?: "",
        idCard = this.idCard ?: "",
        defaultIncTax = null,
        shipAddressDetails = this.detailShipAddress,
        priceCategoryName = this.priceCategoryName,
        discountCategoryName = this.discountCategoryName,
        customerLimitAge = this.customerLimitAge,
        customerLimitAgeValue = this.customerLimitAgeValue,
        customerLimitAmount = this.customerLimitAmount,
        customerLimitAmountValue = this.customerLimitAmountValue,
        hasAttachment = this.hasAttachment,
    )
}
