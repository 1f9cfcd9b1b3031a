/*
 * Converts serial number entries into the sales module's DetailSerialNumberList, one at a time or
 * a whole list at once.
 */
@file:JvmName("PurchaseResultSaveModelKt")

package com.velsalia.mobile.core.repository.purchase.input.model

import com.velsalia.mobile.core.repository.sales.model.DetailSerialNumberList

fun SerialNumberList.asModel() = DetailSerialNumberList(
    this.quantity, serialNumber.number, id = id
)

/**
 * Keeps the input order.
 */
fun List<SerialNumberList>.asSerialNumberList() : List<DetailSerialNumberList> = this.map { it.asModel() }
