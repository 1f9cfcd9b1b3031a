/*
 * Turns parsed purchase-return lines into domain objects by copying their properties. The nested
 * item's own asDomain is imported under an alias so it does not clash with this file's asDomain.
 */
@file:JvmName("DetailItemPurchaseReturnDtoKt")

package com.velsalia.mobile.alpha.purchasereturn.data.model

import com.velsalia.mobile.alpha.purchasereturn.data.model.detailItem.asDomain as asPurchaseReturnItem
import com.velsalia.mobile.alpha.purchasereturn.domain.model.DetailItemPurchaseReturn
import com.velsalia.mobile.core.utlis.extension.orFalse

/**
 * Properties are copied by name. item is converted only when present, and taxable is the one value
 * passed through orFalse.
 */
fun DetailItemPurchaseReturnDto.asDomain() = DetailItemPurchaseReturn(
    id = id,
    detailName = detailName,
    item = item?.asPurchaseReturnItem(),
    unitPrice = unitPrice,
    quantity = quantity,
    totalPrice = totalPrice,
    itemUnit = itemUnit,
    warehouse = warehouse,
    idItemInvoice = idItemInvoice,
    department = department,
    project = project,
    detailNotes = detailNotes,
    diffQuantity = diffQuantity,
    detailSerialNumber = detailSerialNumber,
    taxable = taxable.orFalse(),
    itemCashDiscount = itemCashDiscount,
    itemDiscPercent = itemDiscPercent,
    productIndex = productIndex,
    productId = productId,
    seq = seq,
    originalId = originalId,
    selected = selected,
    unitRatio = unitRatio
)

/**
 * Keeps the input order, and an empty list gives an empty list.
 */
fun List<DetailItemPurchaseReturnDto>.asDomainModels() = map { it.asDomain() }.toList()
