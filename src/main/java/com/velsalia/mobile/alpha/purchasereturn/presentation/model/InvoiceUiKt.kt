/*
 * Maps a domain `Invoice` into `InvoiceUi` for the presentation layer.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.Invoice

/**
 * Copies each field one-to-one and passes nulls through unchanged.
 */
fun Invoice.asUiModel() = InvoiceUi(
    number = number,
    billNumber = billNumber,
    totalAmount = totalAmount,
    primeReturn = primeReturn,
    transDate = transDate,
    id = id,
    primeOwing = primeOwing
)
