/*
 * Converts a domain PurchaseReturnItem into a PurchaseReturnItemUi by passing its fields
 * positionally to the constructor. Nested units go through toProductUnitModelUi, while the
 * category, the price and discount rules and the departments use their own asUiModel or asUiModels
 * mappers. Each nullable nested value is reached with a safe call, so a null stays null.
 */
@file:JvmName("PurchaseReturnItemUiKt")

package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import com.velsalia.mobile.alpha.purchasereturn.domain.model.detail.PurchaseReturnItem
import mapping.toProductUnitModelUi

/**
 * Arguments are matched by position, so their order must track the constructor's parameter order;
 * many neighbouring parameters share a type, so a swap would still compile.
 */
fun PurchaseReturnItem.asUiModel(): PurchaseReturnItemUi = PurchaseReturnItemUi(
    id,
    no,
    name,
    itemType,
    itemCategory.asUiModel(),
    snType,
    unitPrice,
    unit2Price,
    unit3Price,
    unit4Price,
    unit5Price,
    unit1?.toProductUnitModelUi(),
    unit2?.toProductUnitModelUi(),
    unit3?.toProductUnitModelUi(),
    unit4?.toProductUnitModelUi(),
    unit5?.toProductUnitModelUi(),
    vendorUnit?.toProductUnitModelUi(),
    tax1,
    tax2,
    quantity,
    defaultDiscount,
    vendorPrice,
    ratio1,
    ratio2,
    ratio3,
    ratio4,
    ratio5,
    unit1VendorPrice,
    unit2VendorPrice,
    unit3VendorPrice,
    unit4VendorPrice,
    unit5VendorPrice,
    manageSN,
    manageExpired,
    serialNumberType,
    unitPriceRule?.asUiModels(),
    discountRule?.asUiModels(),
    itemUnit?.toProductUnitModelUi(),
    useWholesalePrice,
    quantityInAllUnit,
    departmentModel?.asUiModel(),
    department?.asUiModel(),
    unit1Discount,
    unit2Discount,
    unit3Discount,
    unit4Discount,
    unit5Discount,
    scanResultNo,
    availableToSell,
    availableToSellInAllUnit,
    upcNo,
    itemTypeName,
    suspended,
)
