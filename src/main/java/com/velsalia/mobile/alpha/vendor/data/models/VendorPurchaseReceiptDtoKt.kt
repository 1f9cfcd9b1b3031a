package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorPayment

fun VendorPurchaseReceiptDto.asDomainModel(): VendorPayment {
    // Fails when the receipt has no detail invoice
    detailInvoice.first()
    // billingInvoiceId takes the receipt's own id, the same value as id.
    return VendorPayment(
        id = this.id,
        number = this.number,
        source = bank.name,
        date = this.transDate,
        amount = this.chequeAmount,
        billingInvoiceId = this.id,
        approvalStatus = approvalStatus
    )
}

fun List<VendorPurchaseReceiptDto>.asDomainModels(): List<VendorPayment> = map { it.asDomainModel() }
