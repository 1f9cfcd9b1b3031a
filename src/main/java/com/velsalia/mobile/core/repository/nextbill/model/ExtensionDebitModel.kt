/*
 * Holds one debit extension's amount, description and three lists, whose JSON keys are mapped by
 * the Json annotations. getUsageDetail returns a new list of components followed by add-on
 * components, treating a null list as empty, so two null lists give an empty list.
 */
package com.velsalia.mobile.core.repository.nextbill.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class ExtensionDebitModel(
    val amount: BigDecimal?,
    val description : String?,
    @param:Json(name = "billingDebitDetailList") val billingDetails : List<BillingDetailModel>?,
    @param:Json(name = "billingDebitComponentList") val componentList : List<BillingComponentModel>?,
    @param:Json(name = "billingDebitAddOnComponentList") val billingDebitAddOnComponentList : List<BillingComponentModel>?
) {
    fun convertedAmount(): String? {
        return amount.formatCurrency()
    }

    fun getUsageDetail() : List<BillingComponentModel> {
        val usage = componentList.orEmpty().toMutableList()
        val addOns = billingDebitAddOnComponentList.orEmpty()
        // The add-ons are appended after the base components on a mutable copy, so neither source
        // list is changed.
        usage += addOns
        return usage
    }

}
