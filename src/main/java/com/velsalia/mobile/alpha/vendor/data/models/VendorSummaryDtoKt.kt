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
    id,
    name,
    email.orEmpty(),
    vendorNo,
    workPhone.orEmpty(),
    mobilePhone.orEmpty(),
    VendorAddress(
        0L,
        "$billStreet $billCity $billProvince $billCountry $billZipCode".trim(),
        billStreet,
        billCity,
        billZipCode,
        billProvince,
        billCountry,
    ),
    // Falls back to the id of a default branch selection when the DTO has none
    branch?.id ?: BranchSelectionModel().id.orZero(),
    branchName.replace("Berlaku di", "").trim(),
    this.suspended ?: false,
    maxInvoiceAge,
    averageDaysToPayment,
    thisMonthSales.orZero(),
    averageMonthlySales.orZero(),
    lastPurchaseDate.orEmpty(),
    branch ?: BranchSelectionModel(),
    emptyList<Any>(),
    term,
    // hasAttachment left at its default (false): the mask's 0x80000 bit selects it
    null,
    0x80000
)
