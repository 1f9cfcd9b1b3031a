/*
 * Converts received open balance entries into CustomerOpenBalance domain objects. The list
 * conversion keeps only entries whose currency id equals StaticData.currencyId. Missing fields
 * become empty strings, zero, or the current StaticData currency code.
 */
package com.velsalia.mobile.alpha.customer.data.models

import app.customer2.CustomerOpenBalance

import com.velsalia.mobile.core.appmodule.StaticData
import com.velsalia.mobile.core.utlis.extension.or
import com.velsalia.mobile.core.utlis.extension.orZero

import kotlin.random.Random

fun CustomerOpenBalanceDto.asDomainModel(): CustomerOpenBalance{
    // The seventh argument is always an empty string, so no value from the entry is carried into
    // that field.
    return  CustomerOpenBalance(
        id,
        // Entries without a sequence get a random one
        seq ?: Random.nextInt(),
        asOf,
        amount,
        description ?: "",
        "",
        number ?: "",
        paymentTermId.orZero(),
        currencyCode.or(getCurrentCurrencyCode())
    )
}

fun List<CustomerOpenBalanceDto>.asDomainModels(): List<CustomerOpenBalance> {
    return this.filter {
        it.currency?.id == StaticData.currencyId

    }.map {
         it.asDomainModel()
    }
}

fun getCurrentCurrencyCode(): String{
    return StaticData.currencyCode
}
