@file:JvmName("SalesResultSaveModelKt")

package com.velsalia.mobile.core.repository.sales.model

/**
 * Flattens nested serialNumber into number and expiredDate.
 */
fun SerialNumberList.asModel(): DetailSerialNumberList {
    return DetailSerialNumberList(
        id = this.id,
        number = this.serialNumber.number,
        expiredDate = this.serialNumber.expiredDate,
        quantity = this.quantity
    )
}

/**
 * Keeps order; empty input gives an empty list.
 */
fun List<SerialNumberList>.asSerialNumberList(): List<DetailSerialNumberList> {
    return this.map {
        it.asModel()
    }
}
