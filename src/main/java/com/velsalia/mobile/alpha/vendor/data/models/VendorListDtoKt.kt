/*
 * Maps vendor list DTOs to VendorList domain objects, either one at a time or a whole list at
 * once.
 */
@file:JvmName("VendorListDtoKt")

package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorList

fun VendorListDto.asDomainModel(): VendorList {
    // Arguments are positional, so their order must match VendorList; a null id becomes -1, and a
    // null email or phone becomes an empty string.
    return VendorList(
        id ?: -1,
        name,
        email.orEmpty(),
        vendorNo,
        workPhone.orEmpty(),
        mobilePhone.orEmpty(),
        billAddress.asDomainModel(),
        suspended,
        defaultTerm,
        useBillNumber,
        defaultIncTax,
        defaultInvoiceDesc,
        defaultPurchaseDisc
    )
}

fun List<VendorListDto>.asDomainModels(): List<VendorList> {
    return map { it.asDomainModel() }
}
