/*
 * Maps salesman records to SalesmanModel and rebuilds invoice lines with a unit carrying the ratio
 * found in the item's unit list, plus the serial-number detail and the delivery order id.
 */
@file:JvmName("SalesInvoiceDetailModelKt")

package com.velsalia.mobile.core.repository.sales.model

import java.math.BigDecimal

fun Salesman.asSalesmanModel(): SalesmanModel {
    return SalesmanModel(
        id = id,
        name = name,
        number = number
    )
}

fun List<DetailItemSalesInvoiceDetail>.withNewSerialNumbers(): List<DetailItemSalesInvoiceDetail> =
    map { it.withSerialNumber() }

private fun DetailItemSalesInvoiceDetail.withSerialNumber(): DetailItemSalesInvoiceDetail {
    val listUnitItem = this.item?.getUnits()
    // Matches units by id; if no unit matches, the ratio passed on is null.
    val newUnitItem = listUnitItem?.find {
        this.itemUnit?.id == it.id
    }
    // Null when the line has no delivery order.
    val newItemId =
        if (this.deliveryOrder == null) null
        else this.deliveryOrder!!.id
    val getDetailSerialNumber = this.getDetailSerialNumber

    return copy(
        itemUnit = ProductUnitModel(
            this.itemUnit?.id,
            this.itemUnit?.name,
            newUnitItem?.ratio,
            BigDecimal.ZERO
        ),
        detailSerialNumber = getDetailSerialNumber,
        deliveryOrderDetailId = newItemId,
    )
}
