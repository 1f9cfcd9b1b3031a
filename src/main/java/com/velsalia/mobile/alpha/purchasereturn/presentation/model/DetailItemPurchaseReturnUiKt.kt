/*
 * Converts purchase-return detail data into `DetailItemPurchaseReturnUi` for the presentation
 * layer. Domain items are mapped field by field, with nested parts converted through their own
 * `asUiModel` functions, and sales-return details are converted through
 * `DetailItemPurchaseReturnUi.create`.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model

import com.velsalia.mobile.alpha.purchasereturn.domain.model.DetailItemPurchaseReturn
import com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail.asUiModel
import com.velsalia.mobile.core.repository.salesreturn.model.SalesReturnDetailModel
import com.velsalia.mobile.core.utlis.extension.orZero

/**
 * `originalItemUnit` and `itemUnit` come from the same `itemUnit`, so both start out equal. A null
 * `originalId` or `productIndex` becomes zero through `orZero`.
 */
fun DetailItemPurchaseReturn.asUiModel() = DetailItemPurchaseReturnUi(
    id = id,
    detailName = detailName,
    unitPrice = unitPrice,
    item = item?.asUiModel(),
    quantity = quantity,
    totalPrice= totalPrice,
    originalItemUnit = itemUnit?.asUiModel(),
    itemUnit = itemUnit?.asUiModel(),
    warehouse = warehouse?.asUiModel(),
    idItemInvoice = idItemInvoice,
    department = department?.asUiModel(),
    detailNotes = detailNotes,
    itemCashDiscount = this.itemCashDiscount,
    itemDiscPercent = itemDiscPercent,
    taxable = taxable,
    seq = seq,
    unitRatio = unitRatio,
    project = project?.asUiModel(),
    diffQuantity = diffQuantity,
    detailSerialNumber = detailSerialNumber,
    originalId = originalId.orZero(),
    productIndex = productIndex.orZero(),
    )

/**
 * Keeps the order of `detailItem`, with one UI item per entry, and returns an empty list when
 * there are no entries.
 */
fun SalesReturnDetailModel.toDetailItemPurchaseReturnUi():
    List<DetailItemPurchaseReturnUi> = detailItem.map {
    DetailItemPurchaseReturnUi.create(it)
}
