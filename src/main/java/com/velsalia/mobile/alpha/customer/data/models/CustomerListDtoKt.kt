package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerList

/**
 * A null id becomes -1 and null email or phone values become empty strings. Other nullable fields
 * stay null.
 */
fun CustomerListDto.asDomainModel(): CustomerList {
    return CustomerList(
        id = this.id ?: -1,
        name = this.name,
        email = this.email ?: "",
        customerNo = this.customerNo,
        workPhone = this.workPhone ?: "",
        mobilePhone = this.mobilePhone ?: "",
        billAddress = this.billAddress.asDomainModel(),
        suspended = this.suspended,
        shipAddress = this.shipAddress,
        defaultTerm = this.defaultTerm,
        defaultIncTax = this.defaultIncTax,
        defaultSalesDisc = this.defaultSalesDisc,
        discountCategory = this.discountCategory,
        priceCategory = this.priceCategory,
        defaultProject = this.defaultProject,
        defaultInvoiceDesc = this.defaultInvoiceDesc,
        defaultSalesman = this.defaultSalesman,
        defaultWarehouse = this.defaultWarehouse,
    )
}

/**
 * The output keeps the input order.
 */
fun List<CustomerListDto>.asDomainModels(): List<CustomerList> {
    return map {
        it.asDomainModel()
    }
}
