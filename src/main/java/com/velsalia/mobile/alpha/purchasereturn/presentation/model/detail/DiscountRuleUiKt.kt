/*
 * Converts discount rules in both directions between DiscountRuleUi and the core DiscountRule,
 * copying the same five fields in the same order. The list helpers map each element and keep list
 * order.
 */
package com.velsalia.mobile.alpha.purchasereturn.presentation.model.detail

import com.velsalia.mobile.core.repository.sales.model.DiscountRule

fun DiscountRuleUi.asModel(): DiscountRule {
    return DiscountRule(
        minQuantity,
        discount,
        unitId,
        oldDiscount,
        index
    )
}

fun List<DiscountRuleUi>.asModels(): List<DiscountRule> {
    return map(DiscountRuleUi::asModel)
}

fun DiscountRule.asUiModel(): DiscountRuleUi {
    return DiscountRuleUi(
        minQuantity,
        discount,
        unitId,
        oldDiscount,
        index
    )
}

/**
 * An empty input list yields an empty list.
 */
fun List<DiscountRule>.asUiModels(): List<DiscountRuleUi> {
    return map(DiscountRule::asUiModel)
}
