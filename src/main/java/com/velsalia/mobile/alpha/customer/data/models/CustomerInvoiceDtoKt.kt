/*
 * Maps invoice DTOs, one at a time or a whole list in order, to CustomerInvoice objects.
 */
package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerInvoice

fun CustomerInvoiceDto.asDomainModel(): CustomerInvoice {
    // The arguments are positional, so their order must match the CustomerInvoice constructor.
    return CustomerInvoice(
        id,
        number,
        totalAmount,
        primeOwing,
        transDate,
    )
}

fun List<CustomerInvoiceDto>.asDomainModels(): List<CustomerInvoice> {
    return map {
        it.asDomainModel()
    }
}
