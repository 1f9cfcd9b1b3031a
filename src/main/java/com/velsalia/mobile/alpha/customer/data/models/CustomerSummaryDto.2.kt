package com.velsalia.mobile.alpha.customer.data.models

import com.velsalia.mobile.core.utlis.extension.orFalse
import app.customer2.Address
import app.customer2.CustomerSummary

/**
 * Nullable contact fields become empty strings and a null suspended becomes false. The bill
 * address has id 0, and its one-line text joins parts with spaces, trimmed only at the ends, so
 * inner blanks stay. The "Berlaku di" text is stripped from the branch name.
 */
fun CustomerSummaryDto.asDomainModel(): CustomerSummary = CustomerSummary(
    id = id,
    name = name,
    email = email.orEmpty(),
    customerNo = customerNo,
    workPhone = workPhone.orEmpty(),
    mobilePhone = mobilePhone.orEmpty(),
    billAddress = Address(
        0,
        "$billStreet $billCity $billProvince $billCountry $billZipCode".trim(),
        billStreet,
        billCity,
        billZipCode,
        billProvince,
        billCountry
    ),
    categoryName = categoryName,
    percentDiscount = -1,
    branchName = branchName.replace("Berlaku di", "").trim(),
    suspended = suspended ?: false,
    maxInvoiceAge = maxInvoiceAge,
    averageDaysToPayment = averageDaysToPayment,
    thisMonthSales = thisMonthSales,
    averageMonthlySales = averageMonthlySales,
    lastSalesDate = lastSalesDate.orEmpty(),
    category = category,
    listAcceptableInvoice = listOf(),
    shipSameAsBill = shipSameAsBill.orFalse(),
    shipAddress = shipAddress,
    shipStreet = shipStreet,
    shipCity = shipCity,
    shipZipCode = shipZipCode,
    shipProvince = shipProvince,
    shipCountry = shipCountry,
    npwpNo = npwpNo,
    wpName = wpName,
    idCard = idCard,
    defaultIncTax = defaultIncTax,
    term = term
)
