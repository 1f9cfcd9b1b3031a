/*
 * Summarises a customer's outstanding sales balance, with its count, age and due date, and is
 * parsed by Moshi through a generated adapter. Extension functions copy it to and from
 * ParcelSalesOutstanding and convert it to GenericDueDateModel.
 */
package com.velsalia.mobile.core.repository.sales.model

import androidx.annotation.ColorRes

import com.velsalia.mobile.core.R
import com.velsalia.mobile.core.appmodule.app
import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.formatCurrency
import com.velsalia.mobile.core.utlis.extension.orZero

import com.squareup.moshi.JsonClass

import java.io.Serializable
import java.math.BigDecimal

import org.threeten.bp.LocalDate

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
     * The count fills the customer_count string through the app's language context.
     */
    val countConverted: String get() = app().contextLanguage.getString(R.string.customer_count, count)

    fun getTotalPrimeOwingConverted(): String {
        return totalPrimeOwing.formatCurrency("#,###.##")
    }
}

/**
 * asData and asParcel pass the same five fields by position, so both types must keep this
 * parameter order.
 */
fun ParcelSalesOutstanding.asData() = SalesOutstandingAllModel(
    customer, totalPrimeOwing, count, age, dueDate
)

/**
 * A null total becomes zero, and a dueDate that stringToLocalDate turns into null falls back to
 * today's date.
 */
fun SalesOutstandingAllModel.asGenericDueDate() = GenericDueDateModel(
    totalPrimeOwing.orZero(),
    DateUtils.stringToLocalDate(dueDate) ?: LocalDate.now(),
    age = age
)

fun SalesOutstandingAllModel.asParcel() = ParcelSalesOutstanding(
    customer, totalPrimeOwing, count, age, dueDate
)
