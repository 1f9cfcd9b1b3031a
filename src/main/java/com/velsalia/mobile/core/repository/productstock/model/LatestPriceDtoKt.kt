/*
 * Converts LatestPriceDto values into LatestPriceModel by copying all seven fields and adding the
 * two section flags, which each list variant picks from the item's position.
 */
@file:JvmName("LatestPriceDtoKt")

package com.velsalia.mobile.core.repository.productstock.model

import com.velsalia.mobile.core.utlis.extension.isZero

fun LatestPriceDto.asDomainModel(
    sectionHeader: Boolean,
    sectionFooterGone: Boolean
): LatestPriceModel {
    return LatestPriceModel(
        branchId = branchId,
        latestPriceData = latestPriceData,
        branchName = branchName,
        latestDiscountData = latestDiscountData,
        categoryName = categoryName,
        categoryId = categoryId,
        transDate = transDate,
        sectionHeader = sectionHeader,
        sectionFooterGone = sectionFooterGone
    )
}

/**
 * For three items the footer flags come out false, false, true; an empty list maps to an empty
 * list.
 */
fun List<LatestPriceDto>.asDomainModels() = mapIndexed { index, it ->
    it.asDomainModel(sectionHeader = false, sectionFooterGone = index == size - 1)
}

/**
 * Only the header flag varies, taken from index.isZero(); the footer flag is false for every item.
 */
fun List<LatestPriceDto>.asUpcomingDomainModels() = mapIndexed { index, it ->
    it.asDomainModel(sectionHeader = index.isZero(), sectionFooterGone = false)
}

fun List<LatestPriceDto>.asDomainModelsSingle() = mapIndexed { _, it ->
    it.asDomainModel(sectionHeader = false, sectionFooterGone = false)
}
