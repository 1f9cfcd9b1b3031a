/*
 * Turns each detailItem entry of a return detail into an item model through create, keeping the
 * same order and count.
 */
@file:JvmName("SalesReturnDetailModelKt")

package com.velsalia.mobile.core.repository.salesreturn.model

fun SalesReturnDetailModel.toSalesReturnDetailItemModel(): List<SalesReturnDetailItemsModel> {
    return detailItem.map {
        SalesReturnDetailItemsModel.create(it)
    }
}
