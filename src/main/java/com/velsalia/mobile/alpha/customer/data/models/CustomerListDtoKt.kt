/*
 * Converts customer list DTOs, one at a time or a whole list in order, into CustomerList objects.
 */
@file:JvmName("CustomerListDtoKt")

package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerList

fun CustomerListDto.asDomainModel(): CustomerList {
    return CustomerList(
        this.id ?: -1,
        this.name,
        this.email ?: "",
        this.customerNo,
        this.workPhone ?: "",
        this.mobilePhone ?: "",
        this.billAddress.asDomainModel(),
        this.suspended,
        this.shipAddress,
        this.defaultTerm,
        this.defaultIncTax,
        this.defaultSalesDisc,
        this.discountCategory,
        this.priceCategory,
        this.defaultProject,
        this.defaultInvoiceDesc,
        this.defaultSalesman,
        this.defaultWarehouse,
    )
}

fun List<CustomerListDto>.asDomainModels(): List<CustomerList> {
    return map {
        it.asDomainModel()
    }
}
