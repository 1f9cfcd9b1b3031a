/*
 * Converts purchase receipts into vendor payments, reducing the bank to its name.
 */
@file:JvmName("VendorPurchaseReceiptDtoKt")

package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorPayment

fun VendorPurchaseReceiptDto.asDomainModel(): VendorPayment {
    // Fails when the receipt has no detail invoice
    detailInvoice.first()
    // Arguments are positional; the receipt id fills two slots, and approvalStatus may pass
    // through as null.
    return VendorPayment(
        this.id,
        this.number,
        bank.name,
        this.transDate,
        this.chequeAmount,
        this.id,
        approvalStatus
    )
}

fun List<VendorPurchaseReceiptDto>.asDomainModels(): List<VendorPayment> = map { it.asDomainModel() }
