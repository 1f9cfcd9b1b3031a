/*
 * Copies each vendor invoice field unchanged into the domain VendorInvoice.
 */
@file:JvmName("VendorInvoiceDtoKt")

package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorInvoice

fun VendorInvoiceDto.asDomainModel(): VendorInvoice {
    return VendorInvoice(
            id,
            number,
            totalAmount,
            primeOwing,
            transDate,
            billNumber
    )
}

/**
 * Keeps the list order, and an empty list maps to an empty list.
 */
fun List<VendorInvoiceDto>.asDomainModels(): List<VendorInvoice> {
    return map {
        it.asDomainModel()
    }
}
