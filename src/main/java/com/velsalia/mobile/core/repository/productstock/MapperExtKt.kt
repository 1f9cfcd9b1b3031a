/*
 * Builds a Param from a price filter: branchId always, and id only when the filter has a product.
 */
@file:JvmName("MapperExtKt")

package com.velsalia.mobile.core.repository.productstock

import com.velsalia.mobile.core.appmodule.Param
import com.velsalia.mobile.core.repository.productstock.model.LatestPriceFilterModel

fun LatestPriceFilterModel.asParam() = Param().apply {
    if (hasProduct) addLong("id", productId)
    addLong("branchId", branchId)
}
