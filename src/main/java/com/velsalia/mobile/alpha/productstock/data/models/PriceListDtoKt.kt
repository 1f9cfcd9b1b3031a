/*
 * Converts PriceListDto values into PriceListModel.
 */
@file:JvmName("PriceListDtoKt")

package com.velsalia.mobile.alpha.productstock.data.models

import productstock.PriceListModel

/**
 * priceCategory is not passed; the model receives the other seven fields in order.
 */
internal fun PriceListDto.asDomainModel() =
    PriceListModel(number,transDate,id,salesAdjustmentType,branch,transDateView,detailCount)

/**
 * Maps each item, keeping the list's order.
 */
fun List<PriceListDto>.asDomainModels(): List<PriceListModel> {
    return map { it.asDomainModel() }
}
