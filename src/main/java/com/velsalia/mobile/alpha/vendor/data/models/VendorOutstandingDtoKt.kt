/*
 * Converts the outstanding payload, mapping invoices through asDomainModels and keeping total and
 * count unchanged.
 */
package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorOutstanding

fun VendorOutstandingDto.asDomainModel(): VendorOutstanding {
    return VendorOutstanding(
            invoiceList.asDomainModels(),
            total,
            count
    )
}
