/*
 * Maps the day summary models one-to-one into their UI models by copying each field unchanged.
 */
@file:JvmName("PurchaseOrderListByDayModelKt")

package com.velsalia.mobile.alpha.purchaseorder.domain.models

import com.velsalia.mobile.alpha.purchaseorder.presentation.models.PurchaseOrderListByDayUiModel

fun PurchaseOrderListByDayModel.asUiModel(): PurchaseOrderListByDayUiModel = PurchaseOrderListByDayUiModel(
    transDate = this.transDate,
    transDateView = this.transDateView,
    count = this.count,
    totalAmount = this.totalAmount
)
/**
 * Keeps the list's order and size, so an empty list gives an empty list.
 */
fun List<PurchaseOrderListByDayModel>.asUiModels(): List<PurchaseOrderListByDayUiModel> = this.map {
    it.asUiModel()
}
