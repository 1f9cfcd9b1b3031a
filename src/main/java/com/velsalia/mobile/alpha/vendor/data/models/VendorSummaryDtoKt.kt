package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorAddress
import app.vendor.VendorSummary

import com.velsalia.mobile.core.repository.dashboard.model.BranchSelectionModel
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * The address id is always 0 and detailOpenBalance is always empty. trim strips only the ends, so
 * empty middle parts leave extra spaces. For example, "A", "B", "", "", "9" gives "A B   9".
 * branchName drops "Berlaku di".
 */
fun VendorSummaryDto.asDomainModel() = VendorSummary(
    id = id,
    name = name,
    email = email.orEmpty(),
    vendorNo = vendorNo,
    workPhone = workPhone.orEmpty(),
    mobilePhone = mobilePhone.orEmpty(),
    billAddress = VendorAddress(
        id = 0L,
        formattedAddress = "$billStreet $billCity $billProvince $billCountry $billZipCode".trim(),
        street = billStreet,
        city = billCity,
        zipCode = billZipCode,
        province = billProvince,
        country = billCountry,
    ),
    // Falls back to the id of a default branch selection when the DTO has none
    branchId = branch?.id ?: BranchSelectionModel().id.orZero(),
    branchName = branchName.replace("Berlaku di", "").trim(),
    suspendedStatus = this.suspended ?: false,
    maxInvoiceAge = maxInvoiceAge,
    averageDaysToPayment = averageDaysToPayment,
    averageMonthSalesAmount = averageMonthlySales.orZero(),
    thisMonthSalesAmount = thisMonthSales.orZero(),
    lastPurchaseDate = lastPurchaseDate.orEmpty(),
    branchSelection = branch ?: BranchSelectionModel(),
    detailOpenBalance = emptyList(),
    term = term
)
