package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.repository.bribetia.model.BribeTiaProductModel
import com.velsalia.mobile.core.utlis.isNotBlankOrNull
import com.velsalia.mobile.core.utlis.isNotZeroOrNull
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero

import java.math.BigDecimal

/**
 * The receiver is ignored and every field comes from value. originalId records value.id, and
 * fields not listed take their constructor defaults.
 */
fun SalesProductDetailModel.asCopyOf(value: SalesProductDetailModel): SalesProductDetailModel {
    return SalesProductDetailModel(
        id = value.id,
        // TODO : Should clone objects
        item = value.item,
        detailName = value.detailName,
        quantity = value.quantity,
        itemUnit = value.itemUnit,
        itemCashDiscount = value.itemCashDiscount,
        itemDiscPercent = value.itemDiscPercent,
        unitPrice = value.unitPrice,
        totalPrice = value.totalPrice,
        detailNotes = value.detailNotes,
        originalId = value.id,
        hasChild = value.hasChild,
        productId = value.productId,
        productIndex = value.productIndex,
        department = value.department,
        manageSN = value.manageSN,
        serialNumberType = value.serialNumberType,
        manageExpired = value.manageExpired,
        discountRule = value.discountRule,
        useWholesalePrice = value.useWholesalePrice,
        tempUnitPrice = value.tempUnitPrice,
        tempUnitDiscount = value.tempUnitDiscount,
        unitPriceRule = value.unitPriceRule
    )
}

fun SalesProductDetailModel.asBribeTia(): BribeTiaProductModel {
    val masterItem = item
    // The position is looked up in the item's units by the detail's unit id. With no match, or a
    // null itemUnit, it stays null.
    val defaultMasterUnit = masterItem.getUnits().firstOrNull {
        itemUnit?.id == it.id
    }

    val defaultDetailObj = defaultMasterUnit?.position

    val productUnitObj = ProductUnitModel(
        id = itemUnit?.id,
        name = itemUnit?.name.orEmpty(),
        ratio = itemUnit?.ratio,
        price = itemUnit?.price,
        position = defaultDetailObj
    )
    return BribeTiaProductModel(
        id = id,
        unit = productUnitObj,
        defUnit = itemUnitDefault,
        quantity = quantity,
        quantityOri = originalQuantity.orZero(),
        item = masterItem.asBribeTia(),
        notes = detailNotes,
        detailName = detailName,
        manageSN = manageSN,
        snType = serialNumberType,
        serialNumber = detailSerialNumber,
        manageExpired = manageExpired,
        fromItemTransferDetailId = fromItemTransferDetailId,
        isUnreceivedItem = isUnreceivedItem,
    )
}

/**
 * Prices are zeroed so the group's price stays on the parent detail.
 */
fun SalesProductDetailModel.childGroup(
    child: GroupChild,
    pItem: SalesProductListModel? = null,
    parentProductId: Long? = 0L
): SalesProductDetailModel {
    return SalesProductDetailModel(
        id = child.id,
        item = pItem ?: SalesProductListModel.createEmpty().copy(seq = child.no),
        detailName = "${child.name}",
        quantity = child.qty.orZero(),
        unitPrice = BigDecimal.ZERO,
        totalPrice = BigDecimal.ZERO,
        detailNotes = "",
        itemUnit =  child.unit,
        productId = child.id,
        parentProductId = if (parentProductId.isNotZeroOrNull()) parentProductId.orZero() else productId,
        salesQuotationDetailId = child.salesQuotationDetailId,
        salesOrderDetailId = child.salesOrderDetailId,
        deliveryOrderDetailId = child.deliveryOrderDetailId,
        seq = seq,
        quotationSeq = if (salesQuotationNumber.isNotBlankOrNull()) child.seq else null,
        salesQuotationNumber = salesQuotationNumber,
        salesOrderNumber = salesOrderNumber,
        deliveryOrderNumber = deliveryOrderNumber,
        department = department,
        salesmanList = salesmanList,
        parentProductIndex = productIndex,
        itemCashDiscount = itemCashDiscount,
        itemDiscPercent = itemDiscPercent,
        quantityDiscounted = quantity.orOne()
        ,
    )
}

/**
 * With id null, the result is a new detail. Parent links come from pItem, but the discounts come
 * from the receiver.
 */
fun SalesProductDetailModel.createChildGroup(
    child: GroupChild,
    pItem: SalesProductDetailModel
): SalesProductDetailModel {
    return SalesProductDetailModel(
        id = null,
        item = SalesProductListModel.createEmpty().copy(
            seq = child.no,
            id = child.id,
            unit = child.unit,
            qtyProduct = child.qty,
            groupIndex = 0L,
            groupId = pItem.item.groupId,
            qtyOnitem = child.qty
        ),
        detailName = "${child.name}",
        quantity = child.qty.orZero(),
        unitPrice = BigDecimal.ZERO,
        totalPrice = BigDecimal.ZERO,
        detailNotes = "",
        itemUnit = child.unit,
        productId = child.id,
        parentProductId = pItem.productId,
        department = pItem.department,
        parentProductIndex = pItem.productIndex,
        quantityDiscounted = pItem.quantity,
        groupIndex = pItem.item.groupId,

        itemCashDiscount = itemCashDiscount,
        itemDiscPercent = itemDiscPercent
    )
}
