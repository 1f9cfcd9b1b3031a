package com.velsalia.mobile.alpha.vendor.data.models

import app.vendor.VendorList

/**
 * A missing id becomes -1, and a null email or phone becomes an empty string. The remaining
 * nullable fields stay null.
 */
fun VendorListDto.asDomainModel(): VendorList {
    return VendorList(
        id = id ?: -1,
        name = name,
        email = email.orEmpty(),
        vendorNo = vendorNo,
        workPhone = workPhone.orEmpty(),
        mobilePhone = mobilePhone.orEmpty(),
        billAddress = billAddress.asDomainModel(),
        suspended = suspended,
        defaultTerm = defaultTerm,
        useBillNumber = useBillNumber,
        defaultIncTax = defaultIncTax,
        defaultInvoiceDesc = defaultInvoiceDesc,
        defaultPurchaseDisc = defaultPurchaseDisc
    )
}

fun List<VendorListDto>.asDomainModels(): List<VendorList> {
    return map { it.asDomainModel() }
}
