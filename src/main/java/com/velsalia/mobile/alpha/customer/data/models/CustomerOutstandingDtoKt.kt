/*
 * Converts outstanding invoices into the domain model, mapping the invoice list through its
 * asDomainModels extension.
 */
package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerOutstanding

fun CustomerOutstandingDto.asDomainModel(): CustomerOutstanding{
    return CustomerOutstanding(
        this.invoiceList.asDomainModels(),
        this.total,
        this.count

    )
}
