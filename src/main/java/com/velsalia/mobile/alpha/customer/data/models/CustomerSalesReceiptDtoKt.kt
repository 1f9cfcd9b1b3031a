/*
 * Converts received sales receipts into CustomerPayment domain objects. Each receipt keeps only
 * the bank name and the id of its first invoice detail.
 */
package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerPayment

fun CustomerSalesReceiptDto.asDomainModel(): CustomerPayment {
   // When there are no invoice details, the invoice id becomes 0.
   return CustomerPayment(
        this.id,
        this.number,
        this.bank.name,
        this.transDate,
        this.chequeAmount,
        if(this.detailInvoice.isNotEmpty()) this.detailInvoice.first().id else 0,
       this.approvalStatus,
    )


}

fun List<CustomerSalesReceiptDto>.asDomainModels(): List<CustomerPayment>{
    return this.map {
        it.asDomainModel()
    }
}
