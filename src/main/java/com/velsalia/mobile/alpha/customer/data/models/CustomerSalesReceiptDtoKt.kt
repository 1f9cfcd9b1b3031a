package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerPayment

/**
 * Only the first detail invoice's id is kept; with none, invoiceId is 0.
 */
fun CustomerSalesReceiptDto.asDomainModel(): CustomerPayment {
   return CustomerPayment(
        id=this.id,
        no=this.number,
        detail=this.bank.name,
        date=this.transDate,
        total=this.chequeAmount,
        invoiceId=if(this.detailInvoice.isNotEmpty()) this.detailInvoice.first().id else 0,
       approvalStatus = this.approvalStatus,
    )


}

fun List<CustomerSalesReceiptDto>.asDomainModels(): List<CustomerPayment>{
    return this.map {
        it.asDomainModel()
    }
}
