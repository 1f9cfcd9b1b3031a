/*
 * Maps a vendor DTO to the domain VendorPurchaseReturn.
 */
@file:JvmName("VendorPurchaseReturnDtoKt")

package com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem

import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.VendorPurchaseReturn

/**
 * Copies each field one to one with no fallbacks, so a missing id, name, vendorNo or suspended
 * stays null.
 */
fun VendorPurchaseReturnDto.asDomain(): VendorPurchaseReturn {
    // The four non-nullable DTO fields pass straight through with no null handling.
    return VendorPurchaseReturn(
        id = this.id,
        name = this.name,
        vendorNo = this.vendorNo,
        billAddressId = this.billAddressId,
        defaultTermId = this.defaultTermId,
        suspended = this.suspended,
        useBillNumber = this.useBillNumber,
        defaultIncTax = this.defaultIncTax,
    )
}
