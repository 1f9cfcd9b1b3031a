/*
 * Gives any stock row a way to get a blank one.
 */
@file:JvmName("ProductStockHelperModelKt")

package com.velsalia.mobile.core.repository.productstock

/**
 * Ignores the receiver; all fields take defaults, e.g. zero quantity.
 */
fun ProductStockHelperModel.asEmpty(): ProductStockHelperModel = ProductStockHelperModel()
