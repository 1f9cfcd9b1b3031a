package com.velsalia.mobile.core.repository.quotation.model

import com.velsalia.mobile.core.repository.sales.model.GroupChild
import com.velsalia.mobile.core.repository.sales.model.SalesProductListModel
import com.velsalia.mobile.core.utlis.extension.orOne
import com.velsalia.mobile.core.utlis.extension.orZero
import java.math.BigDecimal

/**
 * Builds a child line for a group member. It keeps this line's seq, discounts, productId and
 * productIndex, and resets the discount amount and total to zero.
 */
fun SalesProductDetailModel.childGroup(
  child: GroupChild,
  pItem: SalesProductListModel? = null
): SalesProductDetailModel {
 return SalesProductDetailModel(
    seq = seq,
    id = child.id,
    item = pItem ?: SalesProductListModel.createEmpty().copy(
      no = child.no
    ),
    parentProductDesc = child.name,
    quantity = child.qty.orZero(),
    unit = child.unit,
    itemCashDiscount = itemCashDiscount,
    itemDiscPercent = itemDiscPercent,
    itemDiscount = BigDecimal.ZERO,
    totalPrice = BigDecimal.ZERO,
    notes = "",
    createForVariantId = child.id,
    productId = productId,
    productIndex = productIndex,
    parentQuantity = quantity.orOne()
  )
}

/**
 * Builds a new line (id null) tied to pItem's productId, productIndex, quantity and groupId. Only
 * the discount settings come from the receiver.
 */
fun SalesProductDetailModel.createChildGroup(
  child: GroupChild,
  pItem: SalesProductDetailModel
): SalesProductDetailModel {

  return SalesProductDetailModel(
    id = null,
    item = SalesProductListModel.createEmpty().copy(
      id = child.id,
      unit = child.unit,
      price = child.qty,
      parentId = 0L,
      groupId = pItem.item.groupId,
      priceUnit = child.qty
    ),
    parentProductDesc = child.name,
    quantity = child.qty.orZero(),
    unit = child.unit,
    itemCashDiscount = itemCashDiscount,
    itemDiscPercent = itemDiscPercent,
    itemDiscount = BigDecimal.ZERO,
    totalPrice = BigDecimal.ZERO,
    notes = "",
    createForVariantId = child.id,
    productId = pItem.productId,
    productIndex = pItem.productIndex,
    parentQuantity = pItem.quantity,
    groupId = pItem.item.groupId
  )
}
