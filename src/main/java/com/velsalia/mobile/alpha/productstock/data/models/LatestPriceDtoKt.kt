/*
 * Converts LatestPriceDto values into LatestPriceModel, one at a time or as a whole list; Java
 * callers see these as static methods of LatestPriceDtoKt.
 */
@file:JvmName("LatestPriceDtoKt")

package com.velsalia.mobile.alpha.productstock.data.models

import com.velsalia.mobile.alpha.productstock.domain.models.LatestPriceModel

/**
 * Copies all seven fields positionally, nulls included.
 */
internal fun LatestPriceDto.asDomainModel() =
    LatestPriceModel(branchId,latestPriceData,branchName,latestDiscountData,categoryName,categoryId,transDate)

/**
 * Keeps order and size; an empty list yields an empty list.
 */
fun List<LatestPriceDto>.asDomainModels(): List<LatestPriceModel> {
    return map { it.asDomainModel() }
}
