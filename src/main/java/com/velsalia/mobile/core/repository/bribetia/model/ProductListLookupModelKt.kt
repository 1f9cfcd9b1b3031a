package com.velsalia.mobile.core.repository.bribetia.model

import com.velsalia.mobile.core.repository.purchase.input.model.PurchaseMinimum
import com.velsalia.mobile.core.repository.sales.model.ProductUnitModel
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.repository.sales.model.TaxModel
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * Each of the five unit slots is always built, even when its source unit is null; the slot then
 * has null id and name, and its position stays fixed at 1 to 5.
 */
fun ProductListLookupModel.asSalesProductList(): SalesProductListModel {
    val decimalZero = BigDecimal.ZERO
    val oneUnit = ProductUnitModel(
        id = unit1?.id,
        name = unit1?.name,
        unitRatio = getUnitRatio(unit1?.name),
        quantity = decimalZero,
        position = 1
    )
    val twoUnit = ProductUnitModel(
        id = unit2?.id,
        name = unit2?.name,
        unitRatio = getUnitRatio(unit2?.name),
        quantity = decimalZero,
        position = 2
    )
    val threeUnit = ProductUnitModel(
        id = unit3?.id,
        name = unit3?.name,
        unitRatio = getUnitRatio(unit3?.name),
        quantity = decimalZero,
        position = 3
    )
    val fourUnit = ProductUnitModel(
        id = unit4?.id,
        name = unit4?.name,
        unitRatio = getUnitRatio(unit4?.name),
        quantity = decimalZero,
        position = 4
    )
    val fiveUnit = ProductUnitModel(
        id = unit5?.id,
        name = unit5?.name,
        unitRatio = getUnitRatio(unit5?.name),
        quantity = decimalZero,
        position = 5
    )
    // Price, cost, tax and discount fields start at zero or empty, so this result carries no
    // pricing. qty starts at zero, while quantity is copied from the lookup.
    return SalesProductListModel(
        unit1Model = oneUnit,
        unit2Model = twoUnit,
        unit3Model = threeUnit,
        unit4Model = fourUnit,
        unit5Model = fiveUnit,
        qty = decimalZero,
        mode = itemType,
        id = id.orZero(),
        itemNo = no.orEmpty(),
        itemName = name.orEmpty(),
        unitPrice = unitPrice,
        unitCost = decimalZero,
        originalPrice = decimalZero,
        exTaxOriginalPrice = decimalZero,
        exTaxPrice = decimalZero,
        taxObject = TaxModel(),
        mainUnitQuantity = decimalZero,
        retailPrice = decimalZero,
        exTaxRetailPrice = decimalZero,
        wholesalePrice = decimalZero,
        exTaxWholesalePrice = decimalZero,
        itemTax = TaxModel(),
        upcNo = upcNo,
        quantity = quantity,
        discountPercent = decimalZero,
        discountValue = "",
        ratio1 = BigDecimal.ONE,
        ratio2 = ratio2,
        ratio3 = ratio3,
        ratio4 = ratio4,
        ratio5 = ratio5,
        lastPurchase = PurchaseMinimum(),
        unitRatio = BigDecimal.ONE,
        quantityInAllUnit = quantityInAllUnit,
        manageSN = manageSN,
        serialNumberType = serialNumberType,
        manageExpired = manageExpired
    )
}
