/*
 * Builds a SalesInvoiceModel from a SerializableSalesInvoiceModel, keeping id, number, transDate
 * and primeOwing; dueDate becomes today, customer empty and branch null.
 */
@file:JvmName("SalesInvoiceModelKt")

package com.velsalia.mobile.core.repository.sales.model

import org.threeten.bp.LocalDate

fun SerializableSalesInvoiceModel.asSalesInvoice(): SalesInvoiceModel = SalesInvoiceModel(
    id = id,
    number = number,
    transDate = transDate,
    primeOwing = primeOwing,
    dueDate = LocalDate.now(),
    customer = Customer.createEmpty(),
    branch = null
)
