/*
 * Converts LatestPriceModel data into display rows. Fields are copied straight across, except that
 * id comes from the caller's index and one wholesale flag is stamped on every row. asUiModels
 * passes each list position as that index, so three models get ids 0, 1 and 2.
 */
@file:JvmName("LatestPriceUiModelKt")

package com.velsalia.mobile.core.repository.productstock.model

fun LatestPriceModel.asUiModel(index: Int, useWholesalePrice: Boolean) =
  LatestPriceUiModel(
    branchId = branchId,
    latestPriceData = latestPriceData,
    branchName = branchName,
    latestDiscountData = latestDiscountData,
    categoryName = categoryName,
    categoryId = categoryId,
    id = index,
    transDate = transDate,
    sectionHeader = sectionHeader,
    sectionFooterGone = sectionFooterGone,
    useWholesalePrice = useWholesalePrice
  )

fun List<LatestPriceModel>.asUiModels(
  useWholesalePrice: Boolean
) = mapIndexed { index, it->
  it.asUiModel(index, useWholesalePrice)
}
