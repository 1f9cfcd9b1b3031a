package com.velsalia.mobile.core.repository.sales.model

import androidx.annotation.ColorRes

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.utlis.extension.formatCurrency

import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class SalesOutstandingAllModel(
    val customer: Customer,
    val totalPrimeOwing: BigDecimal? = BigDecimal.ZERO,
    val count: Int,
    val age: Int,
    val dueDate: String,
) : Serializable {
    @get:ColorRes
    val ageColor: Int = R.color.failed

    /**
     * The customer count is substituted into the localized string.
     */
    val countConverted: String get() = app().contextLanguage.getString(R.string.customer_count, count)

    fun getTotalPrimeOwingConverted(): String {
        return totalPrimeOwing.formatCurrency("#,###.##")
    }
}
