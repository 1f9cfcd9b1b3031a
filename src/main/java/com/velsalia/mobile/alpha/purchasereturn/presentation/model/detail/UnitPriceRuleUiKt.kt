/*
 * Converts unit price rules between the Parcelable UI form and the repository's UnitPriceRule
 * model in both directions, field by field. The list versions map each element and keep the order.
 */
@file:JvmName("UnitPriceRuleUiKt")

package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import com.velsalia.mobile.core.repository.sales.model.UnitPriceRule

/**
 * Passes all six fields through unchanged, nulls included. asUiModel is its mirror, so a round
 * trip keeps every value.
 */
fun UnitPriceRuleUi.asModel() = UnitPriceRule(
    minQuantity = this.minQuantity,
    price = this.price,
    unitId = this.unitId,
    minimumPrice = this.minimumPrice,
    oldPrice = this.oldPrice,
    index = this.index
)

fun List<UnitPriceRuleUi>.asModels() = map {  it.asModel() }

fun UnitPriceRule.asUiModel() = UnitPriceRuleUi(
    minQuantity = this.minQuantity,
    price = this.price,
    unitId = this.unitId,
    minimumPrice = this.minimumPrice,
    oldPrice = this.oldPrice,
    index = this.index
)

fun List<UnitPriceRule>.asUiModels() = map { it.asUiModel() }
