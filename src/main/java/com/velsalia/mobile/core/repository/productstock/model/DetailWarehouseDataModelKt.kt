/*
 * Provides asShortData, which keeps the first three warehouse entries, or all of them when the
 * list is shorter.
 */
@file:JvmName("DetailWarehouseDataModelKt")

package com.velsalia.mobile.core.repository.productstock.model

fun List<WarehouseData>.asShortData(): List<WarehouseData> {
    return take(3)
}
