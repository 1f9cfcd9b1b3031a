/*
 * Converts a product lookup into a sales product list model built on the empty sales model. It
 * produces five unit models and copies over identity, quantity, ratio and serial or expiry
 * settings.
 */
package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseMinimum
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * A null id becomes 0, and a null number or name becomes an empty string. ratio1 and groupRatio
 * are fixed at one, and minimumPurchase is a fresh default PurchaseMinimum.
 */
fun ProductListLookupModel.asSalesProductList(): SalesProductListModel {
    // All five unit models share this zero price.
    val decimalZero = BigDecimal.ZERO
    // Each unit's ratio is looked up by its name through getUnitRatio, and its position matches
    // its slot number.
    val oneUnit = ProductUnitModel(
        id = unit1?.id,
        name = unit1?.name,
        ratio = getUnitRatio(unit1?.name),
        price = decimalZero,
        position = 1
    )
    val twoUnit = ProductUnitModel(
        id = unit2?.id,
        name = unit2?.name,
        ratio = getUnitRatio(unit2?.name),
        price = decimalZero,
        position = 2
    )
    val threeUnit = ProductUnitModel(
        id = unit3?.id,
        name = unit3?.name,
        ratio = getUnitRatio(unit3?.name),
        price = decimalZero,
        position = 3
    )
    val fourUnit = ProductUnitModel(
        id = unit4?.id,
        name = unit4?.name,
        ratio = getUnitRatio(unit4?.name),
        price = decimalZero,
        position = 4
    )
    // A slot is built even when its source unit is null, giving a unit with a null id and name at
    // that position. So the result always holds five units.
    val fiveUnit = ProductUnitModel(
        id = unit5?.id,
        name = unit5?.name,
        ratio = getUnitRatio(unit5?.name),
        price = decimalZero,
        position = 5
    )
    // Price, cost, tax and discount fields keep the empty model's zero or empty values, so this
    // result carries no pricing; quantity is copied from the lookup.
    return SalesProductListModel.createEmpty().copy(
        unit1 = oneUnit,
        unit2 = twoUnit,
        unit3 = threeUnit,
        unit4 = fourUnit,
        unit5 = fiveUnit,
        itemType = itemType,
        id = id.orZero(),
        no = no.orEmpty(),
        name = name.orEmpty(),
        unitPrice = unitPrice,
        upcNo = upcNo,
        quantity = quantity,
        defaultDiscount = "",
        ratio1 = BigDecimal.ONE,
        ratio2 = ratio2,
        ratio3 = ratio3,
        ratio4 = ratio4,
        ratio5 = ratio5,
        minimumPurchase = PurchaseMinimum(),
        groupRatio = BigDecimal.ONE,
        quantityInAllUnit = quantityInAllUnit,
        manageSN = manageSN,
        serialNumberType = serialNumberType,
        manageExpired = manageExpired
    )
}
