package com.velsalia.mobile.alpha.vendor.data.models

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.orZero
import kotlin.random.Random

/**
 * sequence falls back to Random.nextInt() when seq is null, so converting the same dto twice can give
 * different values. status is always empty.
 */
fun VendorOpenBalanceDto.asDomainModel(): VendorOpenBalance = VendorOpenBalance(
    id = id,
    sequence = seq ?: Random.nextInt(),
    date = asOf,
    amount = amount,
    descriptions = description ?: "",
    status = "",
    paymentTermId = paymentTermId.orZero(),
    number = number ?: "",
    currency = currency
)

// Only balances in the app's configured currency are kept
fun List<VendorOpenBalanceDto>.asDomainModels(): List<VendorOpenBalance> =
    filter { isIndonesianCurrency(it) }.map(VendorOpenBalanceDto::asDomainModel)

/**
 * Matches on currency id alone. Any dto whose currency id differs from StaticData.currencyId is
 * dropped.
 */
private fun isIndonesianCurrency(dto: VendorOpenBalanceDto): Boolean =
    dto.currency.id == StaticData.currencyId
