/*
 * Extension builders that turn a group's child entry into a zero-priced SalesProductDetailModel
 * line, copying discounts from the receiver line so children carry the parent's discount.
 */
package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.core.repository.sales.model.GroupChild
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * Builds a child line for a group member. It keeps this line's seq, discounts, productId and
 * productIndex; the child line's own price and total are zero.
 */
fun SalesProductDetailModel.childGroup(
  child: GroupChild,
  pItem: SalesProductListModel? = null
): SalesProductDetailModel {
 // When pItem is null, the item falls back to an empty list model that carries only the child's
 // number.
 return SalesProductDetailModel(
    seq = seq,
    id = child.id,
    item = pItem ?: SalesProductListModel.createEmpty().copy(
      no = child.no
    ),
    detailName = child.name,
    quantity = child.qty.orZero(),
    itemUnit = child.unit,
    itemCashDiscount = itemCashDiscount,
    itemDiscPercent = itemDiscPercent,
    unitPrice = BigDecimal.ZERO,
    totalPrice = BigDecimal.ZERO,
    detailNotes = "",
    productId = productId,
    productIndex = productIndex,
    parentQuantity = quantity.orOne()
  )
}

/**
 * Unlike childGroup, this takes productId, productIndex, quantity and groupId from pItem rather
 * than the receiver, leaves id null and passes no seq; the item gets the child's id and unit, a
 * zero price, parentGroupId 0 and pItem's groupId.
 */
fun SalesProductDetailModel.createChildGroup(
  child: GroupChild,
  pItem: SalesProductDetailModel
): SalesProductDetailModel {

  return SalesProductDetailModel(
    id = null,
    item = SalesProductListModel.createEmpty().copy(
      id = child.id,
      itemUnit = child.unit,
      unitPrice = BigDecimal.ZERO,
      parentGroupId = 0L,
      groupId = pItem.item.groupId
    ),
    detailName = child.name,
    quantity = child.qty.orZero(),
    itemUnit = child.unit,
    itemCashDiscount = itemCashDiscount,
    itemDiscPercent = itemDiscPercent,
    unitPrice = BigDecimal.ZERO,
    totalPrice = BigDecimal.ZERO,
    detailNotes = "",
    productId = pItem.productId,
    productIndex = pItem.productIndex,
    parentQuantity = pItem.quantity,
    groupId = pItem.item.groupId
  )
}
