/*
 * Turns a purchase-return item DTO into the domain PurchaseReturnItem, filling in fallbacks for a
 * few fields the DTO may lack. Only no, name and itemCategory are normalized. Every other field
 * passes across unchanged, including prices, units, ratios, discounts, stock figures and flags.
 */
@file:JvmName("PurchaseReturnItemDtoKt")

package com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem

import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.PurchaseReturnItem
import com.velsalia.mobile.core.generalmodel.GenericIdAndNameModel

/**
 * Applies orEmpty to no and name, so a null from the DTO becomes an empty string and can no longer
 * be told apart from a blank value. itemCategory falls back to GenericIdAndNameModel.empty() when
 * null.
 */
fun PurchaseReturnItemDto.asDomain(): PurchaseReturnItem {
    // Named arguments send each DTO field to the domain field of the same name. A field added to
    // both types must also be listed here. Otherwise the domain side either keeps its default
    // value or fails to compile.
    return PurchaseReturnItem(
        id = this.id,
        no = this.no.orEmpty(),
        name = this.name.orEmpty(),
        itemType = this.itemType,
        itemCategory = this.itemCategory ?: GenericIdAndNameModel.empty(),
        snType = this.snType,
        unitPrice = this.unitPrice,
        unit2Price = this.unit2Price,
        unit3Price = this.unit3Price,
        unit4Price = this.unit4Price,
        unit5Price = this.unit5Price,
        unit1 = this.unit1,
        unit2 = this.unit2,
        unit3 = this.unit3,
        unit4 = this.unit4,
        unit5 = this.unit5,
        vendorUnit = this.vendorUnit,
        tax1 = this.tax1,
        tax2 = this.tax2,
        quantity = this.quantity,
        defaultDiscount = this.defaultDiscount,
        vendorPrice = this.vendorPrice,
        ratio1 = this.ratio1,
        ratio2 = this.ratio2,
        ratio3 = this.ratio3,
        ratio4 = this.ratio4,
        ratio5 = this.ratio5,
        unit1VendorPrice = this.unit1VendorPrice,
        unit2VendorPrice = this.unit2VendorPrice,
        unit3VendorPrice = this.unit3VendorPrice,
        unit4VendorPrice = this.unit4VendorPrice,
        unit5VendorPrice = this.unit5VendorPrice,
        manageSN = this.manageSN,
        manageExpired = this.manageExpired,
        serialNumberType = this.serialNumberType,
        unitPriceRule = this.unitPriceRule,
        discountRule = this.discountRule,
        itemUnit = this.itemUnit,
        useWholesalePrice = this.useWholesalePrice,
        quantityInAllUnit = this.quantityInAllUnit,
        departmentModel = this.departmentModel,
        department = this.department,
        unit1Discount = this.unit1Discount,
        unit2Discount = this.unit2Discount,
        unit3Discount = this.unit3Discount,
        unit4Discount = this.unit4Discount,
        unit5Discount = this.unit5Discount,
        scanResultNo = this.scanResultNo,
        availableToSell = this.availableToSell,
        availableToSellInAllUnit = this.availableToSellInAllUnit,
        upcNo = this.upcNo,
        itemTypeName = this.itemTypeName,
        suspended = this.suspended,
    )
}
