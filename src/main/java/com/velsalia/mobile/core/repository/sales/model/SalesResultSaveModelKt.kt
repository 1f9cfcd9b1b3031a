/*
 * Converts serial-number records into the flat DetailSerialNumberList form; the JvmName sets the
 * class name Java callers use.
 */
@file:JvmName("SalesResultSaveModelKt")

package com.velsalia.mobile.core.repository.sales.model

/**
 * Flattens nested serialNumber into serialNumberNo and expiredDate.
 */
fun SerialNumberList.asModel(): DetailSerialNumberList {
    return DetailSerialNumberList(
        id = this.id,
        serialNumberNo = this.serialNumber.number,
        expiredDate = this.serialNumber.expiredDate,
        quantity = this.quantity
    )
}

fun List<SerialNumberList>.asSerialNumberList(): List<DetailSerialNumberList> {
    // Keeps order and size; an empty list yields an empty list.
    return this.map {
        it.asModel()
    }
}
