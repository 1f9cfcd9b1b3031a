package com.velsalia.mobile.core.repository.sales.model

import com.velsalia.mobile.core.generalmodel.GenericDueDateModel
import com.velsalia.mobile.core.utlis.DateUtils
import com.velsalia.mobile.core.utlis.extension.orZero

import org.threeten.bp.LocalDate

/**
 * asData and asParcel pass the same five fields in the same order, so a round trip keeps every
 * value.
 */
fun ParcelSalesOutstanding.asData() = SalesOutstandingAllModel(
    customer, totalPrimeOwing, count, age, dueDate
)

/**
 * A null amount becomes zero, and an unparsable or missing due date falls back to today.
 */
fun SalesOutstandingAllModel.asGenericDueDate() = GenericDueDateModel(
    totalPrimeOwing.orZero(),
    DateUtils.stringToLocalDate(dueDate) ?: LocalDate.now(),
    age = age
)

fun SalesOutstandingAllModel.asParcel() = ParcelSalesOutstanding(
    customer, totalPrimeOwing, count, age, dueDate
)
