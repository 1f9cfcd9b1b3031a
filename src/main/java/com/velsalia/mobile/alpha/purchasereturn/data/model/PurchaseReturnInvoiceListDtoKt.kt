/*
 * Converts invoice-list DTOs to domain models, one element at a time.
 */
package com.velsalia.mobile.alpha.purchasereturn.data.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.PurchaseReturnInvoiceList

/**
 * A null detailItem list stays null through the safe call rather than becoming empty. Branch is
 * passed before project.
 */
fun PurchaseReturnInvoiceListDto.asDomainModel(): PurchaseReturnInvoiceList {
    return PurchaseReturnInvoiceList(
        invoiceId,
        invoiceNumber,
        billNumber,
        transDate,
        cashDiscPercent,
        branch,
        project,
        this.detailItem?.asDomainModels(),
        taxable
    )
}

/**
 * Keeps the list's order and size.
 */
fun List<PurchaseReturnInvoiceListDto>.asDomainModels() = map { it.asDomainModel() }
