/*
 * Copies each field of a VendorModel one-to-one into a VendorListModel, including both optional
 * Boolean flags.
 */
package com.velsalia.mobile.core.repository.vendor.model

fun VendorModel.asVendorListModel() = VendorListModel(
    id = id,
    name = name,
    vendorNo = vendorNo,
    billAddress = billAddress,
    workPhone = workPhone,
    mobilePhone = mobilePhone,
    email = email,
    defaultTerm = defaultTerm,
    useBillNumber = useBillNumber,
    defaultIncTax = defaultIncTax,
)
